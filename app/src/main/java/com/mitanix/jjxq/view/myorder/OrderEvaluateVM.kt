/*
 * Submits an order review and uploads the images or videos attached to it. addReview goes through
 * MyRepository with lifecycle binding and a loading dialog. On success it broadcasts an
 * OrderRefreshEvent over RxBus and closes the screen. localUpload bypasses the repository: it
 * builds an UploadApi from RetrofitFactory and sends one file as the multipart part named "file".
 * It then delivers the server's LocalUploadResponse, tagged with the caller's position, through
 * localUploadBean.
 */
package com.mitanix.jjxq.view.myorder

import android.app.Application
import android.os.Handler
import android.os.Looper

import androidx.lifecycle.MutableLiveData

import com.mitanix.jjxq.base.MyBaseViewModel
import com.mitanix.jjxq.data.MyRepository
import com.mitanix.jjxq.data.event.OrderRefreshEvent
import com.mitanix.jjxq.network.api.UploadApi
import com.mitanix.jjxq.network.bean.BaseResponseBean
import com.mitanix.jjxq.network.response.LocalUploadResponse
import com.mitanix.jjxq.retrofit.RetrofitFactory
import com.mitanix.jjxq.utils.ext.handleNetworkResponse

import java.io.File

import me.goldze.mvvmhabit.bus.RxBus
import me.goldze.mvvmhabit.utils.RxUtils

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class OrderEvaluateVM(application: Application, model: MyRepository?) : MyBaseViewModel(application, model) {

    /**
     * The screen observes this once per finished upload. Failed uploads never emit here.
     */
    val localUploadBean = MutableLiveData<LocalUploadResponse>()

    fun addReview(map: MutableMap<String, Any>) {
        model.addReview(map)
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .doOnSubscribe { showDialog() }
            .subscribe({
                dismissDialog()
                if (it.code == 200) {
                    // The event, with type set to 3, is posted before finish(), so
                    // OrderRefreshEvent subscribers hear of the new review as this screen closes.
                    val event = OrderRefreshEvent()
                    event.type = 3
                    RxBus.getDefault().post(event)
                    showToast("评价成功")
                    finish()
                } else {
                    showToast(it.msg)
                }
            }, {
                dismissDialog()
                it.handleNetworkResponse()
            }, {
            })

    }

    /**
     * position is copied onto the result so the observer can match it to its slot. Uploads go one
     * at a time (RetrofitFactory), so results come back in the order picked.
     */
    fun localUpload(position: Int, imgurl: String, isVideo: Boolean) {
        val uploadIDCardLocal = RetrofitFactory.factory().create(UploadApi::class.java)
        val file = File(imgurl)
        val requestFile: RequestBody =
            RequestBody.create(MediaType.parse(if (isVideo) "mp4/avi" else "image/jpeg"), file)
        // The part's filename is the last path segment of imgurl.
        val file1: MultipartBody.Part = MultipartBody.Part.createFormData("file", file.name, requestFile)
        val localUploadCall = uploadIDCardLocal.localUpload(file1)
        // Shown before the call is queued. Each callback below dismisses it, so it closes however
        // the upload ends.
        showDialog()
        localUploadCall.enqueue(object : Callback<BaseResponseBean<LocalUploadResponse>> {
            override fun onResponse(
                call: Call<BaseResponseBean<LocalUploadResponse>>,
                response: Response<BaseResponseBean<LocalUploadResponse>>
            ) {
                dismissDialog()
                // isSuccessful only covers the HTTP status. The server's own code inside the body
                // is checked separately, and a non-200 code toasts the body's msg.
                if (response.isSuccessful) {
                    if (response.body()!!.code == 200) {
                        val body = response.body()!!.data
                        body.position=position
                        // Set on the main thread one by one: postValue keeps only the last of the
                        // results that arrive before the screen reads them.
                        Handler(Looper.getMainLooper()).post { localUploadBean.value = body }
                    } else {
                        showToast(response.body()!!.msg)
                    }

                } else {
                    // For an unsuccessful HTTP status, the transport's status message is shown
                    // instead of a body field.
                    showToast(response.message())
                }
            }

            // Transport failures close the dialog and report the error. localUploadBean is not
            // updated.
            override fun onFailure(call: Call<BaseResponseBean<LocalUploadResponse>>, t: Throwable) {
                dismissDialog()
                t.handleNetworkResponse()
            }

        })

    }



}
