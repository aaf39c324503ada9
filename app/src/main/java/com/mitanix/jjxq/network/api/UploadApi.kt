/*
 * Retrofit service that posts multipart file uploads to a single endpoint, each call returning an
 * unexecuted Call whose body is a LocalUploadResponse wrapped in BaseResponseBean.
 */
package com.mitanix.jjxq.network.api

import com.mitanix.jjxq.network.bean.BaseResponseBean
import com.mitanix.jjxq.network.response.LocalUploadResponse
import okhttp3.MultipartBody
import retrofit2.Call
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface UploadApi {

    /**
     * Sends every part of the list in one multipart request.
     */
    @POST("app/OrderAfterSaleApply/localUpload")
    @Multipart
    fun localUpload(
        @Part file: List<MultipartBody.Part>
    ): Call<BaseResponseBean<LocalUploadResponse>>


    /**
     * Same path for a single part, so a caller with one file need not wrap it in a list.
     */
    @POST("app/OrderAfterSaleApply/localUpload")
    @Multipart
    fun localUpload(
        @Part file: MultipartBody.Part
    ): Call<BaseResponseBean<LocalUploadResponse>>

}
