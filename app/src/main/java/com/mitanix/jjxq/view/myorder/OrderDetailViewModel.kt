/*
 * Loads one order for the order-detail screen and acts on it: fetching its details, paying,
 * confirming receipt, cancelling with a chosen reason, and loading cancel reasons, a page of
 * recommended goods and the online-service contact. Each action builds a parameter map from
 * BaseRequestBody().anyMap, calls the matching MyRepository method, and binds the stream to
 * lifecycleProvider. Results are posted to the LiveData and SingleLiveEvent fields that the screen
 * observes. Most actions show the loading dialog when they subscribe and dismiss it on both
 * success and error. Network errors go to handleNetworkResponse rather than into any field.
 */
package com.mitanix.jjxq.view.myorder

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.mitanix.jjxq.base.MyBaseViewModel
import com.mitanix.jjxq.data.MyRepository
import com.mitanix.jjxq.network.base.BasePageResponseData
import com.mitanix.jjxq.network.base.BaseRequestBody
import com.mitanix.jjxq.network.bean.ClassificationGoodsBean
import com.mitanix.jjxq.network.bean.OnlineCallBean
import com.mitanix.jjxq.network.response.CancelReasonResponse
import com.mitanix.jjxq.network.response.OrderDetailResponse
import com.mitanix.jjxq.network.response.PayOrderResponse
import com.mitanix.jjxq.utils.ext.handleNetworkResponse

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent
import me.goldze.mvvmhabit.utils.RxUtils

class OrderDetailViewModel(
    application: Application,
    model: MyRepository?
) : MyBaseViewModel(application, model) {
    fun getMyOrderDetail(orderNumber: String) {
        val mapParams = BaseRequestBody().anyMap
        mapParams["order_number"] = orderNumber
        // The dialog appears when the request is subscribed and is dismissed in both the success
        // and the error branch. The data is posted without looking at the response code.
        model.getMyOrderDetail(mapParams)
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .doOnSubscribe { showDialog() }
            .subscribe({ bean ->
                dismissDialog()
                orderData.postValue(bean.data)

            }, {
                dismissDialog()
                it.handleNetworkResponse()
            })
    }

    /**
     * The SingleLiveEvent fields carry one-shot outcomes such as payment data and receipt results.
     * The MutableLiveData fields keep their last value for any observer that attaches later.
     */
    val payOrderData = SingleLiveEvent<PayOrderResponse>()
    val orderData = MutableLiveData<OrderDetailResponse>()
    val recommendList = MutableLiveData<BasePageResponseData<ClassificationGoodsBean>>()
    val receiveSuccess = SingleLiveEvent<Boolean>()
    val receiveSuccessMsg = SingleLiveEvent<String>()
    val cancelData = MutableLiveData<List<CancelReasonResponse>>()
    val cancelSuccess = MutableLiveData<Boolean>()
    val cancelFailMsg = MutableLiveData<String>()
    /**
     * Each recommendation page request sends this fixed size of 10.
     */
    val PAGE_SIZE = 10
    val serviceData = MutableLiveData<OnlineCallBean>()
    /**
     * Runs without a dialog. It posts the whole page response rather than only its data, so the
     * observer also gets the paging fields. pageNo defaults to 1, the first page.
     */
    fun getNewArrivalsProducts(pageNo: Int = 1) {
        model.getCategoryPageList(
            pageNo, PAGE_SIZE, "recommend_class"
        )
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .subscribe({
                recommendList.postValue(it)
            }, {
                it.handleNetworkResponse()
            }, {

            })
    }

    /**
     * 根据订单编号 发起支付，获取支付数据
     */
    fun payOrder(orderNumber: String, payType: Int) {
        val mapParams = BaseRequestBody().anyMap
        // These keys use a different spelling style from the snake_case keys of the other requests
        // in this class. BusinessType is always sent as 1.
        mapParams["PayType"] = payType
        mapParams["OrderNumber"] = orderNumber
        mapParams["BusinessType"] = 1
        model.payOrder(mapParams)
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .doOnSubscribe { showDialog() }
            .subscribe({ bean ->
                dismissDialog()
                // For a code other than 200, only a toast with bean.msg appears, and payOrderData
                // is not posted.
                if (bean.code == 200) {
                    payOrderData.postValue(bean.data)
                } else {
                    showToast(bean.msg)
                }
            }, {
                dismissDialog()
                it.handleNetworkResponse()
            })
    }

    fun confirmReceiveOrder(order_number: String) {
        val mapParams = BaseRequestBody().anyMap
        mapParams["order_number"] = order_number
        model.confirmReceiveOrder(mapParams)
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .doOnSubscribe { showDialog() }
            .subscribe({
                dismissDialog()
                // Both outcomes are posted, so the observer sees false rather than silence, and
                // the server message is toasted in either case.
                if (it.code == 200) {
                    receiveSuccess.postValue(true)
                } else {
                    receiveSuccess.postValue(false)
                }
                showToast(it.message)
            }, {
                dismissDialog()
                it.handleNetworkResponse()
            }, {
                dismissDialog()
            })
    }
    /**
     * Sends the base map with no extra keys and shows no dialog. A failed code only raises a toast
     * and leaves cancelData unchanged.
     */
    fun getCancelReason(){
        val mapParams = BaseRequestBody().anyMap
        model.getCancelReason(mapParams)
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .subscribe({ bean ->
                if (bean.code == 200) {
                    cancelData.postValue(bean.data)
                } else {
                    showToast(bean.message)
                }
            }, { it.handleNetworkResponse() }, {})
    }
    fun cancelOrder(orderNumber: String,changeReasonId: Int){
        val mapParams = BaseRequestBody().anyMap
        mapParams["order_number"] = orderNumber
        mapParams["change_reason_id"] = changeReasonId
        model.cancelOrder(mapParams)
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .doOnSubscribe { showDialog() }
            .subscribe({ bean ->
                dismissDialog()
                if (bean.code == 200) {
                    cancelSuccess.postValue(true)
                } else {
                    // The message is posted before false. It is therefore already set when an
                    // observer reacting to cancelSuccess reads it.
                    cancelFailMsg.postValue(bean.message)
                    cancelSuccess.postValue(false)
                }
            }, {
                dismissDialog()
                it.handleNetworkResponse()
            }, { dismissDialog() })
    }
    fun getOnlineCall() {
        val mapParams = BaseRequestBody().anyMap
        model.getOnlineCall(mapParams)
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .doOnSubscribe { showDialog() }
            .subscribe({
                dismissDialog()
                // For a code other than 200, nothing is posted and no message is shown.
                if (it.code == 200) {
                    serviceData.postValue(it.data)
                }
            }, {
                dismissDialog()
                it.handleNetworkResponse()
            })
    }
}
