/*
 * Backs the after-sale apply screen: it loads refund reasons and the apply page data, submits the
 * apply form and uploads picked photos, handing each result to the screen through a LiveData
 * field. The first three calls go through the repository held as model and are bound to
 * lifecycleProvider, so each subscription ends with that lifecycle. On code 200 they post the
 * reply data, otherwise they toast the server message, and stream errors go to
 * handleNetworkResponse. The photo upload builds its own UploadApi from RetrofitFactory and
 * answers through a Retrofit callback instead.
 */
package com.mitanix.jjxq.view.myorder

import android.app.Application
import android.os.Handler
import android.os.Looper

import androidx.lifecycle.MutableLiveData

import com.mitanix.jjxq.base.MyBaseViewModel
import com.mitanix.jjxq.data.MyRepository
import com.mitanix.jjxq.network.api.UploadApi
import com.mitanix.jjxq.network.base.BaseListResponse
import com.mitanix.jjxq.network.base.BaseRequestBody
import com.mitanix.jjxq.network.base.BaseResponse
import com.mitanix.jjxq.network.bean.ApplyRefundBean
import com.mitanix.jjxq.network.bean.BaseResponseBean
import com.mitanix.jjxq.network.response.LocalUploadResponse
import com.mitanix.jjxq.network.response.RefundReasonResponse
import com.mitanix.jjxq.network.response.SaleApplyServiceResponse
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

class OrderApplyServiceSubmitVM : MyBaseViewModel {
    /**
     * Set only by getCancelReason, with the reason list from a code-200 reply.
     */
    val refundData: MutableLiveData<List<RefundReasonResponse>> = MutableLiveData()
    /**
     * Set only by getOrderAfterSaleApplyData.
     */
    val applyData: MutableLiveData<SaleApplyServiceResponse> = MutableLiveData()
    /**
     * Holds the latest uploaded photo, carrying its list position and local path.
     */
    val localUploadBean: MutableLiveData<LocalUploadResponse> = MutableLiveData()

    constructor(application: Application, repository: MyRepository) : super(application, repository)
    /**
     * Posted on a successful submit, just before the success toast.
     */
    val applySuccess: MutableLiveData<ApplyRefundBean> = MutableLiveData()

    /**
     *    获取退款原因
     */
    fun getCancelReason() {
        // model!! throws a NullPointerException if the base class holds no repository.
        model!!.getOrderAfterSaleConfig()
            .compose(RxUtils.bindToLifecycle<BaseListResponse<RefundReasonResponse>>(lifecycleProvider))
            .subscribe({ t ->
                if (t.code == 200) {
                    refundData.postValue(t.data)
                } else {
                    showToast(t.message)
                }
            }, { t ->
                t.handleNetworkResponse()
            }, {
            })
    }


    /**
     *   获取售后申请页面数据
     *
     *  @param  orderId          订单id
     *  @param  orderNumber      订单号
     *  @param  productId        商品id
     *  @param  skuId            商品规格id
     *  @param  afterSaleId      售后id，为空时不传
     *
     */
    fun getOrderAfterSaleApplyData(
        orderId: String, orderNumber: String, productId: String,
        skuId: String, afterSaleId: String
    ) {
        // Starts from the base body's map, so any fields BaseRequestBody puts there are sent along
        // with the order keys.
        val map: MutableMap<String, Any> = BaseRequestBody().anyMap
        map["order_id"] = orderId
        map["order_number"] = orderNumber
        map["product_id"] = productId
        map["sku_id"] = skuId
        // With an empty afterSaleId the key is left out entirely rather than sent empty.
        if (afterSaleId.isNotEmpty()) {
            map["after_sale_id"] = afterSaleId
        }
        // The loading dialog shows on subscribe and is dismissed in both the success and the error
        // callback, so it closes whatever the outcome.
        model!!.getOrderAfterSaleApplyData(map)
            .doOnSubscribe { showDialog() }
            .compose(RxUtils.bindToLifecycle<BaseResponse<SaleApplyServiceResponse>>(lifecycleProvider))
            .subscribe({ t ->
                dismissDialog()
                if (t.code == 200) {
                    applyData.postValue(t.data)
                } else {
                    showToast(t.message)
                }
            }, { t ->
                dismissDialog()
                t.handleNetworkResponse()
            }, {
            })
    }

    /**
     *  提交售后申请
     */
    fun submitOrderAfterSaleApply(
        map: Map<String, Any>
    ) {
        // The map is sent as given; the caller builds every field of the form.
        model!!.submitOrderAfterSaleApply(map)
            .compose(RxUtils.bindToLifecycle<BaseResponse<ApplyRefundBean>>(lifecycleProvider))
            .doOnSubscribe { showDialog() }
            .subscribe({ t ->
                dismissDialog()
                if (t.code == 200) {
                    applySuccess.postValue(t.data)
                    showToast("提交成功")
                } else {
                    showToast(t.message)
                }
            }, { t ->
                dismissDialog()
                t.handleNetworkResponse()
            }, {
            })

    }


    /**
     *   上传照片
     *
     */
    fun localUpload(position: Int, imgurl: String) {
        // Built per call outside the repository, so this upload has no lifecycle binding like the
        // other requests.
        val retrofit = RetrofitFactory.factory()
        val api = retrofit.create(UploadApi::class.java)
        val file = File(imgurl)
        // The part is always labelled image/jpeg and sent under the form field "file" with the
        // file's own name.
        val imageFile: RequestBody = RequestBody.create(MediaType.parse("image/jpeg"), file)
        val imageBody: MultipartBody.Part =
            MultipartBody.Part.createFormData("file", file.name, imageFile)
        api.localUpload(imageBody)
            .enqueue(object : Callback<BaseResponseBean<LocalUploadResponse>> {
                override fun onResponse(
                    call: Call<BaseResponseBean<LocalUploadResponse>>,
                    response: Response<BaseResponseBean<LocalUploadResponse>>
                ) {
                    // A non-2xx HTTP reply toasts the status message; a 2xx reply whose code is
                    // not 200 toasts the body's msg.
                    if (response.isSuccessful) {
                        // body()!! throws if a successful reply has no body.
                        if (response.body()!!.code == 200) {
                            val bean = response.body()!!.data
                            // Stamping the position and local path on the bean lets the observer
                            // match each result to the image that produced it. Uploads go one at a
                            // time, so results come in the order picked; each is set on the main
                            // thread, as postValue keeps only the last of those not yet read.
                            bean.position = position
                            bean.local_url = imgurl
                            // Setting value must happen on the main thread, hence the post through
                            // a main-looper Handler.
                            Handler(Looper.getMainLooper()).post { localUploadBean.value = bean }
                        } else {
                            showToast(response.body()!!.msg)
                        }
                    } else {
                        showToast(response.message())
                    }
                }

                override fun onFailure(
                    call: Call<BaseResponseBean<LocalUploadResponse>>,
                    t: Throwable
                ) {
                    // Transport failures go to the same shared handler the Rx calls use, with no
                    // extra toast here.
                    t.handleNetworkResponse()
                }
            })
    }
}
