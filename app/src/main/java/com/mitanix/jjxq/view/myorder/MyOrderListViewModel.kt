/*
 * Backs an order list screen by loading paged orders of a given type and by confirming receipt,
 * paying, fetching cancel reasons and cancelling orders through the repository. Each request is
 * bound to the lifecycle provider and passes errors to handleNetworkResponse; all but the
 * cancel-reason fetch show loading on subscribe and hide it on result or error. Paging state is
 * shared: mNextPageNo moves forward only when a page reports more, and loadMoreGoods reads it, so
 * a first-page load should come before any load-more. Results reach the view through LiveData:
 * ordersList holds the accumulated pages, payOrderData carries a payment result, and cancelSuccess
 * with cancelFailMsg report a cancellation.
 */
package com.mitanix.jjxq.view.myorder

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.mitanix.jjxq.base.MyFragmentBaseViewModel
import com.mitanix.jjxq.data.MyRepository
import com.mitanix.jjxq.data.event.OrderRefreshEvent
import com.mitanix.jjxq.network.base.BaseListResponse
import com.mitanix.jjxq.network.base.BasePageResponseData
import com.mitanix.jjxq.network.base.BaseRequestBody
import com.mitanix.jjxq.network.base.BaseResponse
import com.mitanix.jjxq.network.bean.BaseResponseBean
import com.mitanix.jjxq.network.response.CancelReasonResponse
import com.mitanix.jjxq.network.response.MyOrderItemResponse
import com.mitanix.jjxq.network.response.PayOrderResponse
import com.mitanix.jjxq.utils.ext.handleNetworkResponse

import me.goldze.mvvmhabit.bus.RxBus
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent
import me.goldze.mvvmhabit.utils.RxUtils

class MyOrderListViewModel(application: Application, repository: MyRepository) : MyFragmentBaseViewModel(application, repository) {

    /**
     * Copied from the latest page response, so it reflects the last page that loaded; only this
     * class can set it.
     */
    var hasMore: Boolean = false
        private set

    /**
     * A SingleLiveEvent, so a payment result is meant to be delivered once rather than handed
     * again to a later observer.
     */
    val payOrderData = SingleLiveEvent<PayOrderResponse>()

    val cancelData=MutableLiveData<List<CancelReasonResponse>>()

    val cancelSuccess= MutableLiveData<Boolean>()
    val cancelFailMsg= MutableLiveData<String>()


    val ordersList: MutableLiveData<BasePageResponseData<MyOrderItemResponse>> by lazy {
        MutableLiveData<BasePageResponseData<MyOrderItemResponse>>()
    }

    val PAGE_SIZE = 10
    /**
     * Page that loadMoreGoods will ask for next. It is updated only when a response reports more
     * pages; otherwise it keeps its earlier value.
     */
    var mNextPageNo = 1
    /**
     * Set from each response's current_page: true when the result replaced the list with a first
     * page, false when it was built on the held list.
     */
    var isRefresh = true

    fun loadMoreGoods(type: String) {
        getOrderListByCode(type, mNextPageNo)
    }


    /**
     * With the default pageNo of 1, a call that gives no page reloads the list from the start.
     */
    fun getOrderListByCode(type: String, pageNo: Int = 1) {
        val mapData = BaseRequestBody().anyMap
        mapData.put("type", type)
        mapData.put("page", pageNo)
        mapData.put("page_size", PAGE_SIZE)
        model.getOrderListByCode(mapData).compose(RxUtils.bindToLifecycle(lifecycleProvider))
                .doOnSubscribe { showLoading() }
                .subscribe({ data: BasePageResponseData<MyOrderItemResponse> ->
                    hideLoading()
                    hasMore = data.hasMore
                    if (data.hasMore) {
                        // For example, page 2 reporting more sets mNextPageNo to 3, so the next
                        // loadMoreGoods asks for page 3.
                        mNextPageNo = data.current_page + 1
                    }
                    // Pages after the first are appended into the list already held by ordersList,
                    // so it grows across loads. A first page, empty or not, replaces it instead.
                    val list = this.ordersList.value?.data ?: arrayListOf()

                    // An empty page above page 1 keeps the shown list; an empty first page
                    // replaces it with the empty result.
                    val result = if (data.data.isNotEmpty()) {
                        // 非第一页
                        if (data.current_page > 1) {
                            isRefresh = false
                            list.addAll(data.data)
                            data.copy(data = list)
                        } else {
                            isRefresh = true
                            data
                        }
                    } else if (data.current_page > 1) {
                        isRefresh = false
                        data.copy(data = list)
                    } else {
                        isRefresh = true
                        data
                    }
                    this.ordersList.postValue(result)

                }, { throwable: Throwable ->
                    hideLoading()
                    // The shown list (an empty page before any came) is posted again, so the
                    // fragment closes its refresh or load-more.
                    this.ordersList.postValue(this.ordersList.value ?: BasePageResponseData())
                    // Runs after the repost, so the list is restored even if the handler reports
                    // the error.
                    handleNetworkResponse(throwable)
                }, {



                })
    }


    /**
     *确认收货
     *  @param order_number
     */
    fun confirmReceiveOrder(order_number: String, type: String) {
        val mapData = BaseRequestBody().anyMap
        mapData.put("order_number", order_number)
        model.confirmReceiveOrder(mapData).compose(RxUtils.bindToLifecycle(lifecycleProvider))
                .doOnSubscribe {
                    showLoading()
                }
                .subscribe({

                    //重新获取当前列表
                    hideLoading()

                    // Reloads the first page of the same type, so the confirmed order shows its
                    // new state.
                    getOrderListByCode(type)
                    //发送订单刷新消息
                    val orderRefreshEvent = OrderRefreshEvent()
                    orderRefreshEvent.type = 2
                    // Listeners to OrderRefreshEvent on the default RxBus are told that orders
                    // changed.
                    RxBus.getDefault().post(orderRefreshEvent)
                }, {
                    hideLoading()
                    handleNetworkResponse(it)
                }, {

                })
    }


    fun payOrder(orderNumber: String, payType: Int): Unit {
        val mapData = BaseRequestBody().anyMap
        mapData.put("PayType", payType)
        mapData.put("OrderNumber", orderNumber)
        mapData.put("BusinessType", 1)
        model.payOrder(mapData).compose(RxUtils.bindToLifecycle(lifecycleProvider)).doOnSubscribe {
            showLoading()
        }.subscribe({
            hideLoading()
            // On any non-200 code the msg is shown as a toast and nothing is posted, so
            // payOrderData fires only on success.
            if (it.code == 200) {
                payOrderData.postValue(it.data)
            } else {
                showToast(it.msg)
            }

        }, {
            hideLoading()
            handleNetworkResponse(it)
        })
    }




    fun getCancelReason(): Unit {
        val mapData = BaseRequestBody().anyMap
        model.getCancelReason(mapData).compose(RxUtils.bindToLifecycle(lifecycleProvider)).subscribe({
            // Non-200 codes show the message as a toast and leave cancelData unchanged.
            if (it.code==200){
                cancelData.postValue(it.data)
            }else{
                showToast(it.message)
            }

        }, {

            handleNetworkResponse(it)
        }, {})


    }


    fun cancelOrder(orderNumber: String, changeReasonId: Int): Unit {
        val mapData = BaseRequestBody().anyMap
        mapData.put("order_number",orderNumber)
        mapData.put("change_reason_id",changeReasonId)
        model.cancelOrder(mapData).compose(RxUtils.bindToLifecycle(lifecycleProvider)).doOnSubscribe {
            showLoading()
        }.subscribe({
            hideLoading()
            if (it.code==200){
                cancelSuccess.postValue(true)
            }else{
                // The message is posted before false, so by the time cancelSuccess delivers false,
                // cancelFailMsg already holds the reason.
                cancelFailMsg.postValue(it.message)
                cancelSuccess.postValue(false)
            }

          },{
            hideLoading()
            handleNetworkResponse(it)
        },{})
    }


}
