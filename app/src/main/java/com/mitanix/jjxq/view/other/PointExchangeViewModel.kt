/*
 * Loads the member's points balance and a paged list of products bought with points, and drives a
 * points purchase, with results published through LiveData for an activity to observe.
 * getPointShopProductList fetches one page and records page and hasMore from the response, so
 * loadMore asks for the page after the last one that succeeded. The purchase runs two requests in
 * a fixed order: addToCartBuyNow must return code 200 before autoUseCartCoupon runs, and only that
 * second request's 200 opens OrderConfirmActivity. Every request is bound to lifecycleProvider,
 * and every error goes to handleNetworkResponse.
 */
package com.mitanix.jjxq.view.other

import android.app.Application
import android.os.Bundle

import androidx.lifecycle.MutableLiveData

import com.mitanix.jjxq.base.MyBaseViewModel
import com.mitanix.jjxq.data.MyRepository
import com.mitanix.jjxq.network.base.BaseRequestBody
import com.mitanix.jjxq.network.bean.PointShopProductList
import com.mitanix.jjxq.network.response.VipIntegralResponse
import com.mitanix.jjxq.utils.ext.handleNetworkResponse
import com.mitanix.jjxq.view.myorder.OrderConfirmActivity

import me.goldze.mvvmhabit.utils.RxUtils.bindToLifecycle

class PointExchangeViewModel(application: Application, repository: MyRepository?) :
    MyBaseViewModel(application, repository) {

    /**
     * Copied from each successful page response and read back when deciding whether page moves
     * forward.
     */
    var hasMore = false
    val vipIntegral = MutableLiveData<VipIntegralResponse>()
    val pointShopProductList = MutableLiveData<PointShopProductList>()
    val userPoints = MutableLiveData<String>()
    val pointTis = MutableLiveData<String>()
    val pointsDeductionAmount = MutableLiveData<Double>()
    // 当前页码
    var page = 1
    // 每页大小
    val pageSize = 10

    /**
     * On success the whole response is posted to vipIntegral; on error vipIntegral keeps its old
     * value.
     */
    fun getVipIntegral() {
        model.getVipIntegral()
                .compose<VipIntegralResponse>(
                    bindToLifecycle(
                        lifecycleProvider
                    )
                )
                .subscribe({ vipIntegralResponse ->
                    vipIntegral.postValue(vipIntegralResponse)
                }, {
                    handleNetworkResponse(it)
                })
    }

    /**
     * pageNo defaults to 1, so a call without arguments reloads from the start. The page field is
     * not reset here; it is rewritten only from the response.
     */
    fun getPointShopProductList(pageNo: Int = 1) {
        model.getPointShopProductList(pageNo, pageSize)
            .compose(bindToLifecycle(lifecycleProvider))
            .subscribe({ response->
                hasMore =response.product.hasMore
                // Example: a response with current_page 2 and hasMore true sets page to 3, which
                // loadMore requests next. When hasMore is false, page keeps its previous value.
                if (hasMore)page =response.product.current_page+1
                // Later pages, even empty ones, are added to the list held by the current value. A
                // page 1 response replaces the list.
                val productData=pointShopProductList.value?.data ?: arrayListOf()
                val product:PointShopProductList
                // 非首页时把新数据追加到已有列表
                if (response.product.current_page>1){
                    // This addAll changes the list inside the LiveData's current value in place,
                    // unless that value was null and a new list was made. The copy then wraps that
                    // same list.
                    productData.addAll(response.product.data)
                    product=response.product.copy(data = productData)
                }else product=response.product
                // postValue is used for all four values, so they reach observers on the main
                // thread whatever thread subscribe runs on.
                userPoints.postValue(response.points)
                pointsDeductionAmount.postValue(response.pointsDeductionAmount)
                pointShopProductList.postValue(product)
                pointTis.postValue(response.pointsRulesText)
            }, {
                // The shown list (an empty page before any came) is posted again, so the activity
                // closes its refresh or load-more.
                pointShopProductList.postValue(pointShopProductList.value ?: PointShopProductList(
                    current_page = 1, last_page = 1, per_page = "$pageSize", total = 0))
                handleNetworkResponse(it)
            })
    }

    /**
     * Relies on page as set by the last successful getPointShopProductList call. It starts at 1
     * before any load.
     */
    fun loadMore() {
        getPointShopProductList(page)
    }

    /**
     * The three string flags are written into the request body exactly as passed, next to the
     * store, product, SKU and quantity.
     */
    fun addToCartBuyNow(
        storeId: Int,
        productId: String,
        skuId: String,
        quantity: Int,
        IsGroupBuying: String = "",
        LeaderId: String = "",
        IsPointsBuying: String = ""
    ) {
        val map = BaseRequestBody().anyMap
        map["StoreId"] = storeId
        map["ProductId"] = productId
        map["SkuId"] = skuId
        map["Qty"] = quantity
        map["IsPointsBuying"] = IsPointsBuying
        map["IsGroupBuying"] = IsGroupBuying
        map["LeaderId"] = LeaderId
        model.addToCartBuyNow(map)
            .compose(bindToLifecycle(lifecycleProvider))
            .doOnSubscribe { showDialog() }
            .subscribe({ response->
                dismissDialog()
                // The dialog opened in doOnSubscribe is dismissed before the code is checked, so
                // it closes on success, on an error code and on a network error.
                when(response.code){
                    // The same store, product, SKU and quantity go on to the second request.
                    200->{
                        //积分兑换商品，直接进行订单确认
                            autoUseCartCoupon(storeId, productId, skuId, quantity)
                    }
                    else->{
                        // Any non-200 code stops the flow. Network errors close the dialog and are reported.
                        showToast(response.msg)
                    }
                }
            }, {
                dismissDialog()
                handleNetworkResponse(it)
            }, {})
    }

    /**
     * i is the store id. The item is sent again with BuyOperateType 1. A 200 opens order
     * confirmation with the SKU, the matching buy operate type "1", use_integral_key set to true
     * and an empty leader id. Other codes show it.message. No dialog is shown for this request.
     */
    private fun autoUseCartCoupon(i: Int, productId: String, skuId: String, quantity: Int) {
        val map = BaseRequestBody().anyMap
        map["StoreId"] = i
        map["ProductId"] = productId
        map["SkuId"] = skuId
        map["Qty"] = quantity
        map["BuyOperateType"] = 1
        model.autoUseCartCoupon(map)
            .compose(bindToLifecycle(lifecycleProvider))
            .doOnSubscribe {  }
            .subscribe({
                when(it.code){
                    200->{
                        val bundle = Bundle()
                        bundle.putString("order_sku_id_key", skuId)
                        bundle.putString("buy_operate_type_key", "1")
                        bundle.putBoolean("use_integral_key", true)
                        bundle.putString("leader_id_key", "")
                        startActivity(OrderConfirmActivity::class.java, bundle)
                    }
                    else->showToast(it.message)
                }
            }, { handleNetworkResponse(it) })
    }

}
