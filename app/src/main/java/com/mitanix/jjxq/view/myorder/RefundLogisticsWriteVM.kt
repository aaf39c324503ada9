/*
 * Backs the screen where a user enters return shipping details. It loads the existing express
 * record for an after-sale id and the list of express companies, submits the entered details, and
 * uploads picked images. The three repository calls share one shape: each is bound to the
 * lifecycle provider, and a body with code 200 posts its data to a LiveData. Any other code shows
 * its message as a toast, and errors go to handleNetworkResponse. Image upload skips the
 * repository and calls a Retrofit service directly through an enqueue callback.
 */
package com.mitanix.jjxq.view.myorder

import android.app.Application
import android.os.Handler
import android.os.Looper

import androidx.lifecycle.MutableLiveData

import com.mitanix.jjxq.base.MyBaseViewModel
import com.mitanix.jjxq.data.MyRepository
import com.mitanix.jjxq.network.api.UploadApi
import com.mitanix.jjxq.network.base.BaseRequestBody
import com.mitanix.jjxq.network.bean.BaseResponseBean
import com.mitanix.jjxq.network.bean.ExpressCompanyBean
import com.mitanix.jjxq.network.response.LocalUploadResponse
import com.mitanix.jjxq.network.response.RefundExpressItemResponse
import com.mitanix.jjxq.retrofit.RetrofitFactory
import com.mitanix.jjxq.utils.ext.handleNetworkResponse

import java.io.File

import me.goldze.mvvmhabit.utils.RxUtils

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RefundLogisticsWriteVM(application: Application, repository: MyRepository) : MyBaseViewModel(application, repository) {

    val companyData = MutableLiveData<List<ExpressCompanyBean>>()

    /**
     * Only ever posted true, after a successful submit, so observers take any emission as the
     * success signal.
     */
    val addEditData = MutableLiveData<Boolean>()
    val localUploadBean = MutableLiveData<LocalUploadResponse>()
    val expressData = MutableLiveData<RefundExpressItemResponse>()

    fun getExpressItem(afterSaleId: String) {
        // Starts from the map BaseRequestBody supplies and adds after_sale_id; getExpressCompany
        // sends that map with nothing added.
        val postMap = BaseRequestBody().anyMap
        postMap["after_sale_id"] = afterSaleId
        model.getExpressItem(postMap)
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .subscribe({ response ->
                if (response.code == 200) {
                    expressData.postValue(response.data)
                } else {
                    showToast(response.message)
                }
            }, { throwable ->
                handleNetworkResponse(throwable)
            }, {})
    }

    fun getExpressCompany() {
        val postMap = BaseRequestBody().anyMap
        model.getExpressCompany(postMap)
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .subscribe({ response ->
                if (response.code == 200) {
                    companyData.postValue(response.data)
                } else {
                    showToast(response.message)
                }
            }, { throwable ->
                handleNetworkResponse(throwable)
            }, {})
    }

    /**
     * Sends the caller's map unchanged. The progress dialog opens on subscribe and is dismissed in
     * both the success and error callbacks, so it closes however the call ends; the empty
     * completion callback adds nothing.
     */
    fun addReturnProductExpressage(map: Map<String, Any>) {
        model.addReturnProductExpressage(map)
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .doOnSubscribe { showDialog() }
            .subscribe({ response ->
                dismissDialog()
                if (response.code == 200) {
                    addEditData.postValue(true)
                } else {
                    showToast(response.message)
                }
            }, { throwable ->
                dismissDialog()
                handleNetworkResponse(throwable)
            }, {})
    }

    /**
     * position is copied onto the result so the observer knows which image slot it belongs to.
     * Uploads go one at a time (RetrofitFactory), so results come back in the order picked.
     */
    fun localUpload(position: Int, imgurl: String) {
        val service = RetrofitFactory.factory().create(UploadApi::class.java)
        val file = File(imgurl)
        // The part is typed image/jpeg whatever the file's actual format.
        val requestFile: RequestBody = RequestBody.create(MediaType.parse("image/jpeg"), file)
        // Sent under the form field "file", with the local file name as the part's filename.
        val body: MultipartBody.Part = MultipartBody.Part.createFormData("file", file.name, requestFile)
        val uploadImage = service.localUpload(body)
        uploadImage.enqueue(object : Callback<BaseResponseBean<LocalUploadResponse>> {
            override fun onResponse(call: Call<BaseResponseBean<LocalUploadResponse>>, response: Response<BaseResponseBean<LocalUploadResponse>>) {
                // Two checks apply: isSuccessful covers the HTTP status (2xx), then the body's own
                // code must be 200. An HTTP failure toasts the status message, and a business
                // failure toasts the body's msg.
                if (response.isSuccessful) {
                    if (response.body()!!.code == 200) {
                        val data = response.body()!!.data
                        data.position = position
                        // Set on the main thread one by one: postValue keeps only the last of the
                        // results that arrive before the screen reads them.
                        Handler(Looper.getMainLooper()).post { localUploadBean.value = data }
                        // 上传成功
                    } else {
                        showToast(response.body()!!.msg)
                    }
                } else {
                    showToast(response.message())
                }
            }

            // Reached when no HTTP response arrives, for example on a connection error; it goes
            // through the same handler as the Rx error paths.
            override fun onFailure(call: Call<BaseResponseBean<LocalUploadResponse>>, t: Throwable) {
                handleNetworkResponse(t)
            }
        })
    }

}
