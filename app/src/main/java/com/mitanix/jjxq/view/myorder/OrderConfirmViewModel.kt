/*
 * Backs an order confirmation screen. Each public method builds a request map from
 * BaseRequestBody, calls the matching repository method bound to the screen's lifecycle, and
 * publishes the reply into a LiveData field the screen observes, while failures go to
 * handleNetworkResponse. Placing an order chains into payment: a 200 reply from placeOrder posts a
 * cart refresh event and then calls payOrder with the returned order number, whose result lands in
 * payOrderData. useCancelCash recalculates the amounts and reports the outcome through
 * isUseSuccess.
 */
package com.mitanix.jjxq.view.myorder

import android.annotation.SuppressLint
import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.mitanix.jjxq.base.MyBaseViewModel
import com.mitanix.jjxq.data.MyRepository
import com.mitanix.jjxq.data.event.ShoppingCartRefreshEvent
import com.mitanix.jjxq.network.base.BaseRequestBody
import com.mitanix.jjxq.network.response.AddressDetailResponse
import com.mitanix.jjxq.network.response.IntegralResponse
import com.mitanix.jjxq.network.response.OrderAmount
import com.mitanix.jjxq.network.response.OrderCouponResponse
import com.mitanix.jjxq.network.response.OrderSettleAccountsResponse
import com.mitanix.jjxq.network.response.PayOrderResponse
import com.mitanix.jjxq.network.response.RedPacketResponse
import com.mitanix.jjxq.utils.ext.handleNetworkResponse

import me.goldze.mvvmhabit.bus.RxBus
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent
import me.goldze.mvvmhabit.utils.RxUtils

/**
 * The Disposable returned by each subscribe is not stored; subscriptions are tied to the lifecycle
 * through RxUtils.bindToLifecycle instead.
 */
@SuppressLint("CheckResult")
class OrderConfirmViewModel(application: Application, repository: MyRepository) : MyBaseViewModel(application, repository) {

    val orderData = MutableLiveData<OrderSettleAccountsResponse>()
    val addressData = MutableLiveData<AddressDetailResponse>()
    val redPacketData = MutableLiveData<List<RedPacketResponse>>()
    val couponData = MutableLiveData<OrderCouponResponse>()
    val integralData = MutableLiveData<IntegralResponse>()
    /**
     * SingleLiveEvent hands each amount or payment result to observers once, so a re-subscribing
     * screen does not replay an old calculation or start payment twice.
     */
    val useCancelCashData = SingleLiveEvent<OrderAmount>()
    val payOrderData = SingleLiveEvent<PayOrderResponse>()
    /**
     * True only after useCancelCash gets a 200 reply; a non-200 code or a request error posts
     * false.
     */
    val isUseSuccess = MutableLiveData<Boolean>()

    /**
     * 获取数据
     */
    fun goToSettleAccounts(skuId:String) {
        val params = BaseRequestBody().anyMap
        // An empty skuId leaves SkuId out of the request entirely rather than sending an empty
        // value.
        if (skuId.isNotEmpty()) params["SkuId"] = skuId

        model.goToSettleAccounts(params)
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .doOnSubscribe { showDialog() }
            .subscribe({
                // The dialog opened in doOnSubscribe must be closed on both the success and the
                // error path, or it would stay on screen.
                dismissDialog()
                orderData.postValue(it)
            }, {
                dismissDialog()
                handleNetworkResponse(it)
            })
    }

    /**
     * 获取默认地址
     */
    fun getDefaultAddress(){
        val params = BaseRequestBody().anyMap
        model.getDefaultAddress(params)
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .subscribe({
                addressData.postValue(it.data)
            }, {
                handleNetworkResponse(it)
            })
    }

    /**
     * 获取可用红包
     */
    fun getPayRedPacket(skuId:String,type: String){
        val params = BaseRequestBody().anyMap

        // SkuId is sent only when type is "1"; any other type asks for red packets without a sku.
        if ("1" == type) {
            params["SkuId"] = skuId
        }
        model.getPayRedPacket(params)
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .subscribe({
                redPacketData.postValue(it.data)
            }, {
                handleNetworkResponse(it)
            })
    }

    /**
     * 获取现金券
     */
    fun getCustomerOrderSettleCouponList(skuId:String,type: String) {
        val params = BaseRequestBody().anyMap
        if (skuId.isNotEmpty()) params["SkuId"] = skuId
        // BuyOperateType is always sent, even when SkuId is left out.
        params["BuyOperateType"] = type
        model.getCustomerOrderSettleCouponList(params)
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .subscribe({
                couponData.postValue(it.data)
            }, {
                handleNetworkResponse(it)
            })
    }

    /**
     * 获取用户积分
     */
    fun getPayPoints() {
        val params = BaseRequestBody().anyMap
        model.getPayPoints(params)
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .subscribe({
                integralData.postValue(it.data)
            }, {
                handleNetworkResponse(it)
            })
    }

    /**
     * 计算金额
     */
    fun useCancelCash(sku_id:String,isUsedRedPacket:String,redPacketId:String,isUsePoints:String){
        val params = BaseRequestBody().anyMap
        if (sku_id.isNotEmpty()) params["sku_id"] = sku_id
        params["IsUsedRedPacket"] = isUsedRedPacket
        if (redPacketId.isNotEmpty()) params["RedPacketId"] = redPacketId
        params["IsUsePoints"] = isUsePoints
        model.useCancelCash(params)
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .doOnSubscribe { showDialog() }
            .subscribe({
                dismissDialog()
                // A reply can arrive without an error yet carry a non-200 code, so the code is
                // checked before the data is used.
                if (it.code == 200){
                    // setValue delivers at once, so observers see the new amounts before the
                    // posted isUseSuccess flag arrives.
                    useCancelCashData.value = it.data
                    isUseSuccess.postValue(true)
                }else {
                    isUseSuccess.postValue(false)
                    showToast(it.msg)
                }
            }, {
                dismissDialog()
                isUseSuccess.postValue(false)
                handleNetworkResponse(it)
            })
    }

    /**
     * 下单
     */
    fun placeOrder(skuId:String,addressId:String,redPacketId:String,points:String,orderMessage:String,payType:Int,leaderId:String,isGroupBuyGoods:Boolean,isUsePpoint:Boolean){
        val params = BaseRequestBody().anyMap
        if (skuId.isNotEmpty()) params["SkuId"] = skuId
        params["CustomerAddressId"] = addressId

        if (redPacketId.isNotEmpty()) params["RedPacketId"] = redPacketId

        if (orderMessage.isNotEmpty()) params["OrderMessage"] = orderMessage
        if (leaderId.isNotEmpty()) params["leader_id"] = leaderId
        // Points are sent only for goods that are not group-buy, and only when isUsePpoint is set
        // and points is non-empty; for example, a group-buy order with points "100" sends no
        // Points key.
        if (!isGroupBuyGoods){
            if (points.isNotEmpty() && isUsePpoint) params["Points"] = points
        }
        // The same payType is passed on to payOrder once the order is created.
        params["PayType"] = payType
        model.placeOrder(params)
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .doOnSubscribe { showDialog() }
            .subscribe({
                dismissDialog()
                if (it.code == 200){
                    // The cart refresh is posted before payment starts, because the order now
                    // exists whether or not payment succeeds.
                    RxBus.getDefault().post(ShoppingCartRefreshEvent())
                    // payOrder opens its own dialog, after this one has been dismissed.
                    payOrder(it.data.orderNumber, payType)
                }else{
                    showToast(it.msg)
                }

            }, {
                dismissDialog()
                handleNetworkResponse(it)
            })
    }

    /**
     * 发起支付
     */
    fun payOrder(orderNumber: String, payType: Int) {
        val params = BaseRequestBody().anyMap
        params["PayType"] = payType
        params["OrderNumber"] = orderNumber
        // BusinessType is sent as the fixed value 1 on every payment request.
        params["BusinessType"] = 1
        model.payOrder(params)
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .doOnSubscribe { showDialog() }
            .subscribe({
                dismissDialog()
                if (it.code == 200){
                    // Only a 200 reply reaches payOrderData; any other code shows the server
                    // message and leaves it unchanged.
                    payOrderData.postValue(it.data)
                }else{
                    showToast(it.msg)
                }

            }, {
                dismissDialog()
                handleNetworkResponse(it)
            })
    }
}
