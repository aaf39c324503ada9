/*
 * Backs the goods detail screen: each public method starts one repository request, binds it to the
 * lifecycle provider, and on success posts the result into a LiveData field that the view
 * observes, while most failures go to handleNetworkResponse. A few fields are shared state across
 * calls: isCollected decides whether setSkuCollect adds or removes the wish, and mNextPageNo,
 * hasMore and recommendList together carry the recommendation paging. Buying is a chain:
 * addToCartBuyNow sends the cart request, then either opens OrderConfirmActivity directly for a
 * group buy or first calls autoUseCartCoupon, which opens the same screen. setShopFollow ends by
 * reloading the shop base info.
 */
package com.mitanix.jjxq.view.goodsdetail

import android.app.Application
import android.os.Bundle

import androidx.lifecycle.MutableLiveData

import com.mitanix.jjxq.R
import com.mitanix.jjxq.base.MyBaseViewModel
import com.mitanix.jjxq.data.MyRepository
import com.mitanix.jjxq.network.base.BasePageResponseData
import com.mitanix.jjxq.network.base.BaseRequestBody
import com.mitanix.jjxq.network.bean.ClassificationGoodsBean
import com.mitanix.jjxq.network.bean.GroupBuyInfoBean
import com.mitanix.jjxq.network.bean.OnlineCallBean
import com.mitanix.jjxq.network.response.DetailCouponInfoResponse
import com.mitanix.jjxq.network.response.GoodsSupInfoResponse
import com.mitanix.jjxq.network.response.ProductDescResponse
import com.mitanix.jjxq.network.response.ShareCodeResponse
import com.mitanix.jjxq.network.response.ShopBaseResponse
import com.mitanix.jjxq.network.response.Sku
import com.mitanix.jjxq.network.response.TwoEvaluationResponse
import com.mitanix.jjxq.utils.ext.handleNetworkResponse
import com.mitanix.jjxq.view.myorder.OrderConfirmActivity

import me.goldze.mvvmhabit.utils.KLog
import me.goldze.mvvmhabit.utils.RxUtils

/**
 * model, lifecycleProvider, showDialog, dismissDialog, showToast and startActivity all come from
 * MyBaseViewModel. Every request here is composed with RxUtils.bindToLifecycle so it is tied to
 * that provider.
 */
class GoodsDetailViewModel(application: Application, repository: MyRepository) :
    MyBaseViewModel(application, repository) {

    // ==================== 属性 ====================

    /** 功能按钮列表 */
    val functionButtonList: MutableList<FunctionButton> = mutableListOf()

    /** SPU 信息 */
    val productSpuInfo: MutableLiveData<GoodsSupInfoResponse> = MutableLiveData()

    /** 是否为 SKU 数据 */
    var isSkuData: MutableLiveData<Boolean> = MutableLiveData(false)

    /** 商品描述 */
    val productDesc: MutableLiveData<ProductDescResponse> = MutableLiveData()

    /** 双评价信息 */
    val twoEvaluationInfo: MutableLiveData<ArrayList<TwoEvaluationResponse>> = MutableLiveData()

    /** 两组团购 */
    val twoGroupBuyInfo: MutableLiveData<ArrayList<GroupBuyInfoBean>> = MutableLiveData()

    /** 团购列表 */
    val groupBuyList: MutableLiveData<BasePageResponseData<GroupBuyInfoBean>> = MutableLiveData()

    /** 优惠券信息 */
    val couponData: MutableLiveData<DetailCouponInfoResponse> = MutableLiveData()

    /** 分享 */
    val shareData: MutableLiveData<ShareCodeResponse> = MutableLiveData()

    /** 选中的 SKU */
    val selectSku: MutableLiveData<Sku> by lazy { MutableLiveData<Sku>() }

    /**
     * 推荐商品列表
     */
    val recommendList: MutableLiveData<BasePageResponseData<ClassificationGoodsBean>> = MutableLiveData()

    /** 是否已收藏 */
    val isCollected: MutableLiveData<Boolean> = MutableLiveData(false)

    /** 店铺信息 */
    val shopINfo: MutableLiveData<ShopBaseResponse> = MutableLiveData()

    /** 店铺商品数量 */
    val shopProductCount: MutableLiveData<String> = MutableLiveData()

    /** 店铺关注状态 */
    val isShopCollected: MutableLiveData<Boolean> = MutableLiveData(false)

    /** 每页数量 */
    val PAGE_SIZE: Int = 10

    /** 最大页数 */
    val MAX_PAGE: Int = 5

    /** 下一次请求页码 */
    var mNextPageNo: Int = 1

    /** 是否还有更多数据 */
    var hasMore: Boolean = false
        /**
         * Only getRecommendProducts writes this, copying the flag from the latest page response,
         * so outside code can read it but not change it.
         */
        private set

    // ==================== 功能按钮 ====================

    /**
     * 初始化功能按钮列表
     */
    fun initFunctionList() {
        // Once the buttons have been added, later calls return here, so running init again does
        // not append a second set of entries.
        if (functionButtonList.size > 1) {
            return
        }
        // Each entry holds a title, a mipmap icon id and a position; the positions run 1 to 7 in
        // the same order the entries are added.
        functionButtonList.add(FunctionButton("店铺销售/店铺发货", R.mipmap.ic_wuliu, 1))
        functionButtonList.add(FunctionButton("特权保障", R.mipmap.ic_huangguan, 2))
        functionButtonList.add(FunctionButton("购酒无忧", R.mipmap.ic_goumai, 3))
        functionButtonList.add(FunctionButton("退换货运费险", R.mipmap.ic_baoyun, 4))
        functionButtonList.add(FunctionButton("破损包退换", R.mipmap.ic_baotui, 5))
        functionButtonList.add(FunctionButton("晚必赔", R.mipmap.ic_shalou, 6))
        functionButtonList.add(FunctionButton("支持7天无理由退换", R.mipmap.ic_qitian, 7))
    }

    // ==================== SPU 信息 ====================

    /**
     * 获取商品SPU信息（含SKU数据）
     */
    fun getBaseSpuInfo(productId: String, isSkuDialog: Boolean) {
        // isSkuData is posted before productSpuInfo, and posted values are applied on the main
        // thread in that order. So an observer of productSpuInfo already sees the isSkuDialog flag
        // that belongs to this response.
        model.getBaseSpuInfo(productId)
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .doOnSubscribe { }
            .subscribe(
                { response ->
                    isSkuData.postValue(isSkuDialog)
                    productSpuInfo.postValue(response)
                },
                { e -> handleNetworkResponse(e) },
                { }
            )
    }

    /**
     * 获取商品描述
     */
    fun getProductDesc(productId: String) {
        // The description response is posted unchanged.
        model.getSpuDescriptions(productId)
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .doOnSubscribe { }
            .subscribe(
                { response -> productDesc.postValue(response) },
                { e -> handleNetworkResponse(e) },
                { }
            )
    }

    /**
     * 获取双评价信息
     */
    fun getTwoEvaluation(productId: String) {
        // Only the response's data list is posted, not the wrapper around it.
        model.getTwoEvaluation(productId)
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .doOnSubscribe { }
            .subscribe(
                { response -> twoEvaluationInfo.postValue(response.data) },
                { e -> handleNetworkResponse(e) },
                { }
            )
    }

    // ==================== 推荐列表 ====================

    /**
     * 加载更多推荐商品
     */
    fun loadMoreRecommend(productId: String) {
        // mNextPageNo only moves forward while the server reports hasMore, so callers check
        // hasMore before asking for the next page.
        val pageNo = mNextPageNo
        getRecommendProducts(productId, pageNo)
    }

    /**
     * 获取推荐商品列表
     */
    fun getRecommendProducts(productId: String, pageNo: Int = 1) {
        // Each request asks for PAGE_SIZE items, which is 10.
        model
            .getGoodsDetailRecommendList(pageNo, PAGE_SIZE, productId)
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .subscribe(
                { data ->
                    hasMore = data.hasMore
                    // For example, a response with current_page 2 and hasMore true sets
                    // mNextPageNo to 3. When hasMore is false, mNextPageNo keeps its previous
                    // value.
                    if (data.hasMore) {
                        mNextPageNo = data.current_page + 1
                    }

                    // 合并数据
                    val currentData = recommendList.value?.data ?: arrayListOf()
                    // Any page after the first is appended to what is already shown.
                    // Page 1 replaces the whole list with the response as
                    // received.
                    val newData = if (data.current_page > 1) {
                        // currentData is the list held by the LiveData's current value, so the new
                        // items are appended to that same list object. copy then keeps the new
                        // page's other fields, such as current_page and hasMore. For example, 10
                        // shown items plus page 2's 10 items are posted as 20 items with
                        // current_page 2.
                        currentData.addAll(data.data)
                        data.copy(data = currentData)
                    } else {
                        data
                    }
                    recommendList.postValue(newData)
                },
                { e ->
                    // The shown list is posted again, so the activity closes its load-more.
                    recommendList.postValue(recommendList.value)
                    // The error is reported only after the list is re-posted, so the view gets
                    // both the repeated list and the error handling.
                    handleNetworkResponse(e)
                },
                { }
            )
    }

    // ==================== 收藏相关 ====================

    /**
     * 获取SKU是否被收藏
     */
    fun skuIsWish(productId: String, skuId: String) {
        // The server sends data as text, and only the exact string "true" counts as collected. Any
        // other value posts false.
        model.skuIsWish(productId, skuId)
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .subscribe(
                { bean ->
                    if ("true" == bean.data) {
                        isCollected.postValue(true)
                    } else {
                        isCollected.postValue(false)
                    }
                },
                { e -> handleNetworkResponse(e) }
            )
    }

    /**
     * 设置收藏/取消收藏
     */
    fun setSkuCollect(productId: String, skuId: String) {
        // The branch depends on the cached isCollected, set by skuIsWish or by an earlier toggle.
        // A null value, meaning nothing has loaded yet, takes the add path.
        if (isCollected.value == true) {
            // 取消收藏
            model.skuDelWish(productId, skuId)
                .compose(RxUtils.bindToLifecycle(lifecycleProvider))
                .subscribe(
                    { response ->
                        isCollected.postValue(false)
                        // In both branches a failure is only logged with KLog. No toast is shown
                        // and isCollected keeps its old value.
                        showToast("取消收藏成功")
                    },
                    { e -> KLog.e(e.message) }
                )
        } else {
            // 添加收藏
            model.skuAddWish(productId, skuId)
                .compose(RxUtils.bindToLifecycle(lifecycleProvider))
                .subscribe(
                    { response ->
                        isCollected.postValue(true)
                        showToast("收藏成功")
                    },
                    { e -> KLog.e(e.message) }
                )
        }
    }

    // ==================== 店铺相关 ====================

    /**
     * 获取店铺基础信息
     */
    fun getShopBase(storeId: String, limit: String = "3") {
        // limit is passed to the repository as a string, with "3" as the default.
        model.getShopBase(storeId, limit)
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .doOnSubscribe { }
            .subscribe(
                { response -> shopINfo.postValue(response) },
                { e -> handleNetworkResponse(e) }
            )
    }

    /**
     * 获取店铺商品数量
     */
    fun getShopProductCount(storeId: Int) {
        // The template turns whatever data holds into text; for example, 12 is posted as "12".
        model.getShopProductCount(storeId)
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .doOnSubscribe { }
            .subscribe(
                { bean -> shopProductCount.postValue("${bean.data}") },
                { e -> handleNetworkResponse(e) }
            )
    }

    /**
     * 设置店铺关注
     */
    fun setShopFollow(storeId: Int, status: Int) {
        // On success the shop base info is fetched again, with the id converted to a string and
        // the default limit, so shopINfo refreshes. isShopCollected is not written here.
        model.setShopFollow(storeId, status)
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .doOnSubscribe { }
            .subscribe(
                { bean -> getShopBase(storeId.toString()) },
                { e -> handleNetworkResponse(e) }
            )
    }

    // ==================== 购物车与下单 ====================

    /**
     * 添加到购物车
     */
    fun addCart(productId: String, skuId: String, quantity: Int) {
        // On success only the server's msg is shown as a toast; no LiveData changes.
        model.addCart(productId, skuId, quantity)
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .doOnSubscribe { }
            .subscribe(
                { response -> showToast(response.msg) },
                { e -> handleNetworkResponse(e) }
            )
    }

    /**
     * 立即购买
     *
     * @param storeId 店铺ID
     * @param productId 商品ID
     * @param skuId SKU ID
     * @param quantity 数量
     * @param isGroupBuy 是否为拼团购买
     */
    fun addToCartBuyNow(
        storeId: Int,
        productId: String,
        skuId: String,
        quantity: Int,
        isGroupBuy: Boolean = false
    ) {
        // With eight arguments this call resolves to the extended overload below. The
        // group-buying, leader and points fields are filled with empty strings.
        addToCartBuyNow(storeId, productId, skuId, quantity, "", "", "", isGroupBuy)
    }

    /**
     * 立即购买（扩展版）
     *
     * @param isGroupBuying 是否拼团
     * @param leaderId 团长ID
     * @param isPointsBuying 是否积分购买
     * @param isGroupBuy 是否为拼团购买
     */
    fun addToCartBuyNow(
        storeId: Int,
        productId: String,
        skuId: String,
        quantity: Int,
        isGroupBuying: String = "",
        leaderId: String = "",
        isPointsBuying: String = "",
        isGroupBuy: Boolean = false
    ) {
        // IsPointsBuying and IsGroupBuying are always sent, even when empty, while LeaderId is
        // added only when it is non-empty.
        val requestBody = BaseRequestBody().anyMap
        requestBody["StoreId"] = storeId
        requestBody["ProductId"] = productId
        requestBody["SkuId"] = skuId
        requestBody["Qty"] = quantity
        requestBody["IsPointsBuying"] = isPointsBuying
        requestBody["IsGroupBuying"] = isGroupBuying
        if (leaderId.isNotEmpty()) {
            requestBody["LeaderId"] = leaderId
        }

        // The loading dialog opens on subscribe, and both the success and error callbacks close
        // it.
        model.addToCartBuyNow(requestBody)
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .doOnSubscribe { showDialog() }
            .subscribe(
                { response ->
                    dismissDialog()
                    // Only code 200 counts as success; any other code shows the server's msg and
                    // navigates nowhere.
                    if (response.code == 200) {
                        // isGroupBuy chooses the route. A group buy opens the order confirmation
                        // directly, while a normal buy first goes through autoUseCartCoupon, which
                        // opens the same screen on its own success.
                        if (isGroupBuy) {
                            // This Bundle uses the same keys and values as the one in
                            // autoUseCartCoupon, except that leader_id_key carries the leaderId
                            // argument, which may be empty.
                            val data = Bundle().apply {
                                putString("order_sku_id_key", skuId)
                                putString("buy_operate_type_key", "1")
                                putString("leader_id_key", leaderId)
                                putBoolean("use_integral_key", false)
                            }
                            startActivity(OrderConfirmActivity::class.java, data)
                        } else {
                            // 普通购买
                            autoUseCartCoupon(storeId, productId, skuId, quantity)
                        }
                    } else {
                        showToast(response.msg)
                    }
                },
                { e ->
                    dismissDialog()
                    handleNetworkResponse(e)
                }
            )
    }

    // ==================== 团购相关 ====================

    /**
     * 获取拼团信息（两组）
     */
    fun getGroupBuyingLeaderList(productId: String, limit: Int = 2) {
        // With the default limit of 2 at most two groups are requested, and only the response's
        // data list is posted.
        model.getGroupBuyingLeaderList(productId, limit)
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .doOnSubscribe { }
            .subscribe(
                { response -> twoGroupBuyInfo.postValue(response.data) },
                { e -> handleNetworkResponse(e) }
            )
    }

    /**
     * 获取拼团列表
     */
    fun getGroupBuyingLeaderPageList(productId: String, page: Int = 1, pageSize: Int = 10) {
        // Each result replaces groupBuyList as a whole. Unlike the recommendations, pages are not
        // merged here.
        model.getGroupBuyingLeaderPageList(productId, page, pageSize)
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .doOnSubscribe { showDialog() }
            .subscribe(
                { data ->
                    dismissDialog()
                    groupBuyList.postValue(data)
                },
                { e ->
                    dismissDialog()
                    handleNetworkResponse(e)
                }
            )
    }

    // ==================== 优惠券 ====================

    /**
     * 获取商品优惠券信息
     */
    fun getCouponProductList(productId: String, skuId: Int) {
        // skuId is an Int here, while the other SKU calls in this class take it as a String.
        model.getProductDetailCouponInfo(productId, skuId)
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .doOnSubscribe { }
            .subscribe(
                { response -> couponData.postValue(response) },
                { e -> handleNetworkResponse(e) }
            )
    }

    /**
     * 自动使用购物车优惠券（直接购买时调用）
     */
    private fun autoUseCartCoupon(storeId: Int, productId: String, skuId: String, quantity: Int) {
        // BuyOperateType 1 matches the "1" passed under buy_operate_type_key when the confirmation
        // screen is opened.
        val requestBody = BaseRequestBody().anyMap
        requestBody["StoreId"] = storeId
        requestBody["ProductId"] = productId
        requestBody["SkuId"] = skuId
        requestBody["Qty"] = quantity
        requestBody["BuyOperateType"] = 1

        // No dialog is shown for this request; the one from addToCartBuyNow has already been
        // dismissed before this runs.
        model.autoUseCartCoupon(requestBody)
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .doOnSubscribe { }
            .subscribe(
                { response ->
                    if (response.code == 200) {
                        // For a normal buy the leader id is empty and use_integral_key is false.
                        val data = Bundle().apply {
                            putString("order_sku_id_key", skuId)
                            putString("buy_operate_type_key", "1")
                            putString("leader_id_key", "")
                            putBoolean("use_integral_key", false)
                        }
                        startActivity(OrderConfirmActivity::class.java, data)
                    } else {
                        // On a non-200 code this shows response.message.
                        showToast(response.message)
                    }
                },
                { e -> handleNetworkResponse(e) }
            )
    }

    // ==================== 分享 ====================

    /**
     * 获取分享二维码图片
     */
    fun getShareCodeImgUrl(productId: String, shareType: String) {
        // These keys start in lower case, unlike the capitalised keys in the cart requests.
        val requestBody = BaseRequestBody().anyMap
        requestBody["shareType"] = shareType
        requestBody["productId"] = productId

        model.getShareCodeImgUrl(requestBody)
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .doOnSubscribe { }
            .subscribe(
                { response ->
                    if (response.code == 200) {
                        // A non-200 code leaves shareData unchanged and shows nothing.
                        shareData.postValue(response.data)
                    }
                },
                { e -> handleNetworkResponse(e) }
            )
    }

    // ==================== 客服 ====================

    private val serviceData: MutableLiveData<OnlineCallBean> = MutableLiveData()

    /**
     * The same mutable instance is returned, so callers can observe it and also post to it.
     */
    fun getServiceData(): MutableLiveData<OnlineCallBean> = serviceData

    /**
     * 获取在线客服信息
     */
    fun getOnlineCall() {
        // The request is sent with the base body map alone; no fields are added.
        val requestBody = BaseRequestBody().anyMap
        model.getOnlineCall(requestBody)
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .doOnSubscribe { showDialog() }
            .subscribe(
                { response ->
                    dismissDialog()
                    // On a non-200 code the dialog is still closed, but nothing is posted and no
                    // message is shown.
                    if (response.code == 200) {
                        serviceData.postValue(response.data)
                    }
                },
                { e ->
                    dismissDialog()
                    handleNetworkResponse(e)
                }
            )
    }

    // ==================== 数据类 ====================

    /**
     * 功能按钮
     */
    data class FunctionButton(
        val title: String,
        val img: Int,
        val position: Int
    )
}
