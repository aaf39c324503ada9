/*
 * Gives view models one shared object for both remote and local data. It implements the HTTP and
 * local source contracts itself and forwards each call to the matching injected delegate. Every
 * remote method passes its arguments unchanged to the HTTP source and returns that source's RxJava
 * Observable as is, so subscribing, threading and error handling stay with the caller. Only the
 * product class fetch touches both sources: each list it fetches is posted into the LiveData that
 * the local source returns. Instances are meant to come from the companion factory, which wires in
 * both delegates before any method reads them.
 */
package com.mitanix.jjxq.data

import androidx.lifecycle.MutableLiveData

import com.mitanix.jjxq.data.source.HttpDataSource
import com.mitanix.jjxq.data.source.LocalDataSource
import com.mitanix.jjxq.network.base.BaseListResponse
import com.mitanix.jjxq.network.base.BaseListResponseData
import com.mitanix.jjxq.network.base.BasePageResponseData
import com.mitanix.jjxq.network.base.BaseResponse
import com.mitanix.jjxq.network.base.BaseResponseData
import com.mitanix.jjxq.network.base.NewBaseListResponse
import com.mitanix.jjxq.network.bean.ApplyRefundBean
import com.mitanix.jjxq.network.bean.ApplyStatusBean
import com.mitanix.jjxq.network.bean.BaseResponseBean
import com.mitanix.jjxq.network.bean.ClassificationGoodsBean
import com.mitanix.jjxq.network.bean.CouponCenterBean
import com.mitanix.jjxq.network.bean.ExpressCompanyBean
import com.mitanix.jjxq.network.bean.GoodsCheckedBean
import com.mitanix.jjxq.network.bean.GroupBuyInfoBean
import com.mitanix.jjxq.network.bean.HomePageConfigBean
import com.mitanix.jjxq.network.bean.NewcomerBenefitsBean
import com.mitanix.jjxq.network.bean.OnlineCallBean
import com.mitanix.jjxq.network.bean.PointShopProductListResponse
import com.mitanix.jjxq.network.bean.ProductReviewBean
import com.mitanix.jjxq.network.bean.SearchGoodsBean
import com.mitanix.jjxq.network.bean.StartupConfigBean
import com.mitanix.jjxq.network.bean.TeamExplainBean
import com.mitanix.jjxq.network.bean.UpdateVersionBean
import com.mitanix.jjxq.network.bean.UserCouponBean
import com.mitanix.jjxq.network.request.AccessTokenRequest
import com.mitanix.jjxq.network.response.AccessTokenResponse
import com.mitanix.jjxq.network.response.AccountAmountResponse
import com.mitanix.jjxq.network.response.AddAddreeResponse
import com.mitanix.jjxq.network.response.AddBankCardResponse
import com.mitanix.jjxq.network.response.AddCartResponse
import com.mitanix.jjxq.network.response.AddressBeanResponse
import com.mitanix.jjxq.network.response.AddressDetailResponse
import com.mitanix.jjxq.network.response.AddressResponse
import com.mitanix.jjxq.network.response.ApplyAffiliateStatusResponse
import com.mitanix.jjxq.network.response.BankCardDetailResponse
import com.mitanix.jjxq.network.response.BankcardListResponse
import com.mitanix.jjxq.network.response.BannerAndBoutiqueResponse
import com.mitanix.jjxq.network.response.BoutiqueResponse
import com.mitanix.jjxq.network.response.CancelReasonResponse
import com.mitanix.jjxq.network.response.CartCouponResponse
import com.mitanix.jjxq.network.response.CustomerCashResponse
import com.mitanix.jjxq.network.response.CustomerInfoResponse
import com.mitanix.jjxq.network.response.DetailCouponInfoResponse
import com.mitanix.jjxq.network.response.DirectSunUserResponse
import com.mitanix.jjxq.network.response.FlashBuyResponse
import com.mitanix.jjxq.network.response.FlashPurchaseActivityResponse
import com.mitanix.jjxq.network.response.FlashPurchaseProductPageListResponse
import com.mitanix.jjxq.network.response.GoodsReviewResponse
import com.mitanix.jjxq.network.response.GoodsSupInfoResponse
import com.mitanix.jjxq.network.response.HotSearchResponse
import com.mitanix.jjxq.network.response.IntegralResponse
import com.mitanix.jjxq.network.response.LoginResponse
import com.mitanix.jjxq.network.response.MyOrderItemResponse
import com.mitanix.jjxq.network.response.MyOrderStatusNumResponse
import com.mitanix.jjxq.network.response.OrderAmount
import com.mitanix.jjxq.network.response.OrderCouponResponse
import com.mitanix.jjxq.network.response.OrderDetailResponse
import com.mitanix.jjxq.network.response.OrderLogisticDetailResponse
import com.mitanix.jjxq.network.response.OrderSettleAccountsResponse
import com.mitanix.jjxq.network.response.ParentCustomerInfoResponse
import com.mitanix.jjxq.network.response.PayOrderResponse
import com.mitanix.jjxq.network.response.PersonalHistoryResponse
import com.mitanix.jjxq.network.response.PersonalIncomeListResponse
import com.mitanix.jjxq.network.response.PersonalMyCollectProductResponse
import com.mitanix.jjxq.network.response.PersonalMyCollectShopResponse
import com.mitanix.jjxq.network.response.PlaceOrderResponse
import com.mitanix.jjxq.network.response.ProductClassResponse
import com.mitanix.jjxq.network.response.ProductDescResponse
import com.mitanix.jjxq.network.response.ProductReviewResponseData
import com.mitanix.jjxq.network.response.RedPacketListResponse
import com.mitanix.jjxq.network.response.RedPacketResponse
import com.mitanix.jjxq.network.response.RefundDetailResponse
import com.mitanix.jjxq.network.response.RefundExpressItemResponse
import com.mitanix.jjxq.network.response.RefundReasonResponse
import com.mitanix.jjxq.network.response.SaleApplyServiceResponse
import com.mitanix.jjxq.network.response.SearchShopResponse
import com.mitanix.jjxq.network.response.ShareCodeResponse
import com.mitanix.jjxq.network.response.ShopBaseResponse
import com.mitanix.jjxq.network.response.ShopClassfiyResponse
import com.mitanix.jjxq.network.response.ShoppingCartListResponse
import com.mitanix.jjxq.network.response.TeamManagerResponse
import com.mitanix.jjxq.network.response.TwoEvaluationResponse
import com.mitanix.jjxq.network.response.UserEstimatedIncomeCountResponse
import com.mitanix.jjxq.network.response.VipIntegralListResponse
import com.mitanix.jjxq.network.response.VipIntegralResponse
import com.mitanix.jjxq.network.response.VipUserRightsResponse
import com.mitanix.jjxq.network.response.WaitEvaluateResponse
import com.mitanix.jjxq.network.response.WechatUserInfoResponse
import com.mitanix.jjxq.network.response.WithdrawListResponse

import io.reactivex.Observable

import me.goldze.mvvmhabit.base.BaseModel

import okhttp3.RequestBody

/**
 * The no-argument primary constructor leaves both lateinit delegates unset. Any method called on
 * an instance built with it throws UninitializedPropertyAccessException as soon as it reads a
 * delegate.
 */
class MyRepository() : BaseModel(), HttpDataSource, LocalDataSource {

    /**
     * Remote delegate read by every Observable-returning method below; it holds a value only after
     * the private constructor has run.
     */
    private lateinit var mHttpDS: HttpDataSource
    /**
     * Local delegate, read only through getProductClassList, either directly or from the side
     * effect in getProductClass.
     */
    private lateinit var mLocalDS: LocalDataSource

    /**
     * Chains to the empty primary constructor and then assigns both delegates, so an instance
     * built here is fully wired before getInstance stores it.
     */
    private constructor(
        httpDataSource: HttpDataSource,
        localDataSource: LocalDataSource
    ) : this() {
        mHttpDS = httpDataSource
        mLocalDS = localDataSource
    }

    companion object {
        /**
         * Volatile makes a write to INSTANCE in one thread visible to readers in others. The
         * unlocked first check in getInstance relies on this so it does not act on a stale null.
         */
        @Volatile
        private var INSTANCE: MyRepository? = null

        /**
         * Creates the repository only on the first call; later arguments are ignored. For example,
         * a first call with sources A and B builds the instance around them, and a later call with
         * C and D still returns that same instance wired to A and B.
         */
        fun getInstance(
            httpDataSource: HttpDataSource,
            localDataSource: LocalDataSource
        ): MyRepository {
            // This lock-free check lets every call after creation skip synchronization entirely.
            if (INSTANCE == null)
                // Locking on the class object serializes threads that all saw null at the same
                // moment.
                synchronized(MyRepository::class.java) {
                    // The second check inside the lock stops a thread that was waiting for the
                    // lock from building another instance after an earlier thread already stored
                    // one.
                    if (INSTANCE == null) {
                        INSTANCE = MyRepository(httpDataSource, localDataSource)
                    }
                }
            // The assertion cannot fail here. Either the field was already set, or this call or a
            // competing one set it inside the lock, and nothing in this class clears it.
            return INSTANCE!!
        }
    }

    /**
     * Served from the local source, not the network. Observers of the returned LiveData get
     * product classes only when some caller runs getProductClass, which pushes fetched lists into
     * it.
     */
    override fun getProductClassList(): MutableLiveData<List<ProductClassResponse>> =
        mLocalDS.getProductClassList()


    /**
     * Like the other remote methods, this returns the HTTP source's Observable untouched. No
     * scheduler, retry or error mapping is added here, so a failed request reaches the
     * subscriber's onError directly.
     */
    override fun getAccessToken(accessTokenRequest: AccessTokenRequest): Observable<AccessTokenResponse> =
        mHttpDS.getAccessToken(accessTokenRequest)

    /**
     * Map entries are forwarded as given. The repository does no key or value checks, so what is
     * sent depends entirely on what the caller puts in the map, and the same holds for every
     * map-based method below.
     */
    override fun changePassword(map: Map<String, Any>): Observable<BaseResponse<BaseResponseData>> =
        mHttpDS.changePassword(map)

    /**
     * Fetches product classes over HTTP and mirrors each emitted list into the local LiveData as a
     * side effect.
     */
    override fun getProductClass(): Observable<BaseListResponse<ProductClassResponse>> =
        mHttpDS.getProductClass().doAfterNext {
            // doAfterNext runs only after the downstream subscriber has handled the item, so that
            // subscriber sees the response before LiveData observers do. postValue may be called
            // from any thread and delivers on the main thread, so this works whatever scheduler
            // the caller subscribes on. Observers of an earlier getProductClassList result receive
            // the list only if the local source returns the same LiveData on each call.
            getProductClassList().postValue(it.data)
        }

    /**
     * Nothing is cached or combined here. Each call asks the HTTP source for a new Observable, and
     * earlier results are not kept.
     */
    override fun getBannerAndBoutiqueList(): Observable<BannerAndBoutiqueResponse> =
        mHttpDS.getBannerAndBoutiqueList()

    override fun getBoutiqueList(): Observable<BaseListResponse<BoutiqueResponse>> =
        mHttpDS.getBoutiqueList()

    /**
     * Has no parameters and adds no mapping, so the emitted FlashBuyResponse is exactly what the
     * HTTP source produced.
     */
    override fun getFlashList(): Observable<FlashBuyResponse> = mHttpDS.getFlashList()

    /**
     * Paging values pass through unchanged: with page 2 and pageSize 20, the HTTP source receives
     * exactly 2 and 20. Zero or negative values are not checked, and there is no conversion
     * between zero-based and one-based pages.
     */
    override fun getCategoryPageList(
        page: Int,
        pageSize: Int,
        last_category: String
    ): Observable<BasePageResponseData<ClassificationGoodsBean>> =
        mHttpDS.getCategoryPageList(page, pageSize, last_category)

    /**
     * The argument is passed by position, so the parameter's spelling has no effect on the call;
     * only argument order matters.
     */
    override fun sendSms(Telephone: String): Observable<BaseResponse<BaseResponseData>> =
        mHttpDS.sendSms(Telephone)

    /**
     * Takes a String-only map, unlike most map methods here, which accept Any values. Callers must
     * convert numbers to text before calling.
     */
    override fun registerAndLogin(map: Map<String, String>): Observable<LoginResponse> =
        mHttpDS.registerAndLogin(map)

    /**
     * Uses the same String-only map contract as registerAndLogin, but the result is wrapped in
     * BaseResponse instead of arriving as a bare LoginResponse, so callers unwrap the two
     * differently.
     */
    override fun accountRegister(map: Map<String, String>): Observable<BaseResponse<LoginResponse>> =
        mHttpDS.accountRegister(map)

    /**
     * All five String fields are forwarded by position in declared order. Swapping two of them at
     * a call site would still compile and would send the wrong values.
     */
    override fun weChatLogin(
        OpenId: String,
        NickName: String,
        PhotoPath: String,
        UnionId: String,
        RegisterType: String
    ): Observable<BaseResponse<LoginResponse>> =
        mHttpDS.weChatLogin(OpenId, NickName, PhotoPath, UnionId, RegisterType)

    /**
     * Passes the code straight through; the repository keeps neither the code nor the returned
     * user info.
     */
    override fun getWechatUserInfoByCode(code: String): Observable<BaseResponse<WechatUserInfoResponse>> =
        mHttpDS.getWechatUserInfoByCode(code)

    /**
     * All seven arguments are forwarded in this signature's own order, so any reordering has to be
     * made in both the parameter list and the delegate call.
     */
    override fun searchByType(
        Keyword: String,
        type: Int,
        SortType: String,
        page: Int,
        pageSize: Int,
        FilterCategoryId: String,
        FilterCategoryLevel: String
    ): Observable<BasePageResponseData<SearchGoodsBean>> =
        mHttpDS.searchByType(
            Keyword,
            type,
            SortType,
            page,
            pageSize,
            FilterCategoryId,
            FilterCategoryLevel
        )

    /**
     * Unlike searchByType, type comes after page and pageSize here. The delegate call mirrors this
     * method's parameter order, so callers moving between the two searches must not copy argument
     * lists blindly.
     */
    override fun searchShopList(
        Keyword: String,
        page: Int,
        pageSize: Int,
        type: Int,
        FilterCategoryId: String,
        FilterCategoryLevel: String
    ): Observable<BasePageResponseData<SearchShopResponse>> = mHttpDS.searchShopList(
        Keyword,
        page,
        pageSize,
        type,
        FilterCategoryId,
        FilterCategoryLevel
    )

    /**
     * An empty identifier is not rejected here; it reaches the HTTP source as given.
     */
    override fun getSearchHotWords(StoreId: String): Observable<BaseListResponse<HotSearchResponse>> =
        mHttpDS.getSearchHotWords(StoreId)

    override fun getBaseSpuInfo(ProductId: String): Observable<GoodsSupInfoResponse> =
        mHttpDS.getBaseSpuInfo(ProductId)

    /**
     * An empty list is not treated specially here and reaches the subscriber as an ordinary
     * emission.
     */
    override fun getTwoEvaluation(ProductId: String): Observable<BaseListResponse<TwoEvaluationResponse>> =
        mHttpDS.getTwoEvaluation(ProductId)

    /**
     * Returns the same paged item type as getCategoryPageList, with page and pageSize placed
     * before the product identifier.
     */
    override fun getGoodsDetailRecommendList(
        page: Int,
        pageSize: Int,
        ProductId: String
    ): Observable<BasePageResponseData<ClassificationGoodsBean>> =
        mHttpDS.getGoodsDetailRecommendList(page, pageSize, ProductId)

    /**
     * The wish state arrives as a String payload inside BaseResponseBean; the repository does not
     * interpret it.
     */
    override fun skuIsWish(
        productId: String,
        skuId: String
    ): Observable<BaseResponseBean<String>> = mHttpDS.skuIsWish(productId, skuId)

    /**
     * skuAddWish and skuDelWish take the same product and sku pair. The repository keeps no local
     * wish state, so a screen must query skuIsWish again or track the outcome itself.
     */
    override fun skuAddWish(
        productId: String,
        skuId: String
    ): Observable<BaseResponse<BaseResponseData>> = mHttpDS.skuAddWish(productId, skuId)

    override fun skuDelWish(
        productId: String,
        skuId: String
    ): Observable<BaseResponse<BaseResponseData>> = mHttpDS.skuDelWish(productId, skuId)

    /**
     * limit is typed as a String, while the neighbouring shop calls take storeId as an Int.
     * Callers holding numbers must convert them for this call.
     */
    override fun getShopBase(storeId: String, limit: String): Observable<ShopBaseResponse> =
        mHttpDS.getShopBase(storeId, limit)

    override fun getShopProductCount(storeId: Int): Observable<BaseResponseBean<Int>> =
        mHttpDS.getShopProductCount(storeId)

    /**
     * status is forwarded as a raw Int; no mapping or range check of its values happens here.
     */
    override fun setShopFollow(storeId: Int, status: Int): Observable<BaseResponseBean<Int>> =
        mHttpDS.setShopFollow(storeId, status)

    override fun getPointShopProductList(
        page: Int,
        pageSize: Int
    ): Observable<PointShopProductListResponse> =
        mHttpDS.getPointShopProductList(page, pageSize)

    /**
     * The delegate call keeps the order activity id, page, pageSize, matching this signature.
     */
    override fun getLimitedTimeFlashPurchaseProductPageList(
        activityId: Int,
        page: Int,
        pageSize: Int
    ): Observable<BasePageResponseData<FlashPurchaseProductPageListResponse>> =
        mHttpDS.getLimitedTimeFlashPurchaseProductPageList(activityId, page, pageSize)

    override fun getLimitedTimeFlashPurchaseActivity(): Observable<BaseListResponse<FlashPurchaseActivityResponse>> =
        mHttpDS.getLimitedTimeFlashPurchaseActivity()

    override fun getVipIntegral(): Observable<VipIntegralResponse> =
        mHttpDS.getVipIntegral()

    /**
     * type is forwarded with no range check, so any Int the caller passes reaches the HTTP source.
     */
    override fun getVipIntegralList(
        page: Int,
        pageSize: Int,
        type: Int
    ): Observable<BasePageResponseData<VipIntegralListResponse>> =
        mHttpDS.getVipIntegralList(page, pageSize, type)

    override fun getSpuDescriptions(productId: String): Observable<ProductDescResponse> =
        mHttpDS.getSpuDescriptions(productId)

    /**
     * Unlike getRedPacketList, getUserRedPacketList further down takes no paging and returns a
     * plain list wrapper.
     */
    override fun getRedPacketList(
        page: Int,
        pageSize: Int,
        status: Int
    ): Observable<BasePageResponseData<RedPacketListResponse>> =
        mHttpDS.getRedPacketList(page, pageSize, status)

    override fun getUserTeamStatistics(): Observable<TeamManagerResponse> =
        mHttpDS.getUserTeamStatistics()

    override fun getCustomerBankCardList(
        page: Int,
        pageSize: Int
    ): Observable<BasePageResponseData<BankcardListResponse>> =
        mHttpDS.getCustomerBankCardList(page, pageSize)

    /**
     * quantity is not checked for zero or negative values here. addToCartBuyNow takes a map
     * instead but returns the same AddCartResponse type.
     */
    override fun addCart(productId: String, skuId: String, quantity: Int): Observable<AddCartResponse> =
        mHttpDS.addCart(productId, skuId, quantity)

    override fun addToCartBuyNow(map: Map<String, Any>): Observable<AddCartResponse> =
        mHttpDS.addToCartBuyNow(map)

    override fun goToSettleAccounts(map: Map<String, Any>): Observable<OrderSettleAccountsResponse> =
        mHttpDS.goToSettleAccounts(map)

    override fun getShopProductList(map: Map<String, Any>): Observable<BasePageResponseData<ClassificationGoodsBean>> =
        mHttpDS.getShopProductList(map)

    override fun getShopProductBySearch(map: Map<String, Any>): Observable<BasePageResponseData<ClassificationGoodsBean>> =
        mHttpDS.getShopProductBySearch(map)

    override fun getFirstGroupListWithProduct(map: Map<String, Any>): Observable<BaseListResponse<ShopClassfiyResponse>> =
        mHttpDS.getFirstGroupListWithProduct(map)

    override fun getChinaRegionList(map: Map<String, Any>): Observable<BaseListResponse<AddressBeanResponse>> =
        mHttpDS.getChinaRegionList(map)

    override fun addAddress(map: Map<String, Any>): Observable<BaseResponseBean<AddAddreeResponse>> =
        mHttpDS.addAddress(map)

    override fun editAddress(map: Map<String, Any>): Observable<BaseResponseBean<AddAddreeResponse>> =
        mHttpDS.editAddress(map)

    override fun getAddress(map: Map<String, Any>): Observable<BaseListResponse<AddressDetailResponse>> =
        mHttpDS.getAddress(map)

    /**
     * Setting a default and deleting an address both return BaseListResponse of
     * BaseListResponseData, while adding and editing return BaseResponseBean. Success handling
     * therefore differs between the two pairs.
     */
    override fun setDefault(map: Map<String, Any>): Observable<BaseListResponse<BaseListResponseData>> =
        mHttpDS.setDefault(map)

    override fun delAddress(map: Map<String, Any>): Observable<BaseListResponse<BaseListResponseData>> =
        mHttpDS.delAddress(map)

    override fun getShoppingCartList(): Observable<ShoppingCartListResponse> =
        mHttpDS.getShoppingCartList()

    /**
     * All four identifiers and the quantity are Ints. The result carries a
     * ShoppingCartListResponse payload wrapped in BaseResponse, unlike getShoppingCartList, which
     * returns it bare.
     */
    override fun changeProductNums(
        productId: Int,
        storeId: Int,
        skuId: Int,
        qty: Int
    ): Observable<BaseResponse<ShoppingCartListResponse>> =
        mHttpDS.changeProductNums(productId, storeId, skuId, qty)

    /**
     * Accepts an ArrayList, not a general List, so callers holding a read-only list must build an
     * ArrayList first. That list object is handed straight to the HTTP source.
     */
    override fun changeProductChecked(data: ArrayList<GoodsCheckedBean>): Observable<BaseResponse<ShoppingCartListResponse>> =
        mHttpDS.changeProductChecked(data)

    /**
     * skuInfo is a single String, so callers removing several items must encode them into one
     * string in whatever format the HTTP source expects.
     */
    override fun deleteProduct(skuInfo: String): Observable<ShoppingCartListResponse> =
        mHttpDS.deleteProduct(skuInfo)

    /**
     * Returns an Int payload rather than a cart list, so a screen that shows the cart has to fetch
     * it again after clearing.
     */
    override fun clearCart(): Observable<BaseResponseBean<Int>> = mHttpDS.clearCart()

    override fun moveProductToCollect(
        productId: Int,
        skuId: Int
    ): Observable<BaseResponse<ShoppingCartListResponse>> =
        mHttpDS.moveProductToCollect(productId, skuId)

    override fun getCartAllCouponList(storeId: Int): Observable<BaseResponse<CartCouponResponse>> =
        mHttpDS.getCartAllCouponList(storeId)

    /**
     * Filtering and paging for orders both travel in the map. No defaults are added here, so a key
     * the caller leaves out is simply absent from the request.
     */
    override fun getOrderListByCode(map: Map<String, Any>): Observable<BasePageResponseData<MyOrderItemResponse>> =
        mHttpDS.getOrderListByCode(map)

    override fun confirmReceiveOrder(map: Map<String, Any>): Observable<BaseResponse<BaseResponseData>> =
        mHttpDS.confirmReceiveOrder(map)

    override fun getOrderSkuWaitReviewByOrderId(map: Map<String, Any>): Observable<BaseResponseBean<WaitEvaluateResponse>> =
        mHttpDS.getOrderSkuWaitReviewByOrderId(map)

    override fun addReview(map: Map<String, Any>): Observable<BaseResponseBean<GoodsReviewResponse>> =
        mHttpDS.addReview(map)

    override fun getHistoryList(map: Map<String, Any>): Observable<BasePageResponseData<PersonalHistoryResponse>> =
        mHttpDS.getHistoryList(map)

    override fun getUserTransactionList(page: Int, pageSize: Int): Observable<BasePageResponseData<PersonalIncomeListResponse>> =
        mHttpDS.getUserTransactionList(page, pageSize)

    override fun getMyCollectProducts(page: Int, pageSize: Int): Observable<BasePageResponseData<PersonalMyCollectProductResponse>> =
        mHttpDS.getMyCollectProducts(page, pageSize)

    override fun getMyCollectShops(page: Int, pageSize: Int): Observable<BasePageResponseData<PersonalMyCollectShopResponse>> =
        mHttpDS.getMyCollectShops(page, pageSize)

    override fun getMyOrderStatusNum(): Observable<MyOrderStatusNumResponse> =
        mHttpDS.getMyOrderStatusNum()

    override fun getAccountByCustomerId(): Observable<AccountAmountResponse> =
        mHttpDS.getAccountByCustomerId()

    override fun getCustomerInfo(): Observable<CustomerInfoResponse> =
        mHttpDS.getCustomerInfo()

    override fun getCustomerInfoAndCode(): Observable<BaseResponse<CustomerInfoResponse>> =
        mHttpDS.getCustomerInfoAndCode()
    /**
     * Six String fields are forwarded by position. Because they share one type, the compiler
     * cannot catch a swapped pair at call sites.
     */
    override fun saveCustomerInfo(
        telephone: String, code: String, birthday: String, nickName: String, gender: String, photoPath: String
    ): Observable<BaseResponse<BaseResponseData>> = mHttpDS.saveCustomerInfo(telephone, code, birthday, nickName, gender, photoPath)
    /**
     * checkPhoneNumber and changePhoneNumber are independent calls. The repository does not order
     * them, so any verify-then-change sequence must be enforced by the caller.
     */
    override fun checkPhoneNumber(
        originTelephone: String, code: String, checkType: String
    ): Observable<BaseResponse<BaseResponseData>> = mHttpDS.checkPhoneNumber(originTelephone, code, checkType)
    override fun changePhoneNumber(
        telephone: String, code: String, originTelephone: String, checkType: String
    ): Observable<BaseResponse<BaseResponseData>> = mHttpDS.changePhoneNumber(telephone, code, originTelephone, checkType)
    /**
     * Both identifiers are forwarded by position, order number first, matching the parameter
     * order.
     */
    override fun getOrderLogisticDetail(
        orderNumber: String, packageId: String
    ): Observable<BaseResponse<OrderLogisticDetailResponse>> = mHttpDS.getOrderLogisticDetail(orderNumber, packageId)

    /**
     * getVipUserRights and getUserRights are separate HTTP calls that produce the same response
     * type; the repository neither merges nor chooses between them.
     */
    override fun getVipUserRights(): Observable<VipUserRightsResponse> =
        mHttpDS.getVipUserRights()

    override fun getUserRights(): Observable<VipUserRightsResponse> =
        mHttpDS.getUserRights()

    override fun getUserRedPacketList(): Observable<BaseListResponse<RedPacketResponse>> = mHttpDS.getUserRedPacketList()
    override fun getUserEstimatedIncomeCount(): Observable<BaseResponse<UserEstimatedIncomeCountResponse>> = mHttpDS.getUserEstimatedIncomeCount()
    override fun getParentCustomerInfoById(): Observable<BaseResponse<ParentCustomerInfoResponse>> = mHttpDS.getParentCustomerInfoById()
    /**
     * One of the two String-only map methods, alongside registerAndLogin, so numeric values must
     * be converted to text by the caller.
     */
    override fun getDirectSunUserList(map: Map<String, String>): Observable<BasePageResponseData<DirectSunUserResponse>> =
        mHttpDS.getDirectSunUserList(map)
    override fun saveBankCard(map: Map<String, Any>): Observable<BaseResponseBean<AddBankCardResponse>> =
        mHttpDS.saveBankCard(map)
    /**
     * getBankCardOne, setDefaultBankCard and delCustomerBankCard all take the card id as a String,
     * while the card list above is paged by Int page and pageSize.
     */
    override fun getBankCardOne(id: String): Observable<BaseResponse<BankCardDetailResponse>> =
        mHttpDS.getBankCardOne(id)
    override fun setDefaultBankCard(id: String): Observable<BaseResponse<BaseResponseData>> =
        mHttpDS.setDefaultBankCard(id)
    override fun delCustomerBankCard(id: String): Observable<BaseResponse<BaseResponseData>> =
        mHttpDS.delCustomerBankCard(id)

    /**
     * Paging and status pass through unchanged, in the same page, pageSize, status order as
     * getRedPacketList.
     */
    override fun getWithdrawList(
        page: Int,
        pageSize: Int,
        status: Int
    ): Observable<BasePageResponseData<WithdrawListResponse>> =
        mHttpDS.getWithdrawList(page, pageSize, status)

    override fun getCustomerCash(): Observable<BaseResponseBean<CustomerCashResponse>> =
        mHttpDS.getCustomerCash()

    override fun addApplyWithdraw(map: Map<String, Any>): Observable<BaseResponseBean<BaseResponseData>> =
        mHttpDS.addApplyWithdraw(map)

    override fun applyAffiliate(map: Map<String, Any>): Observable<BaseResponseBean<BaseResponseData>> =
        mHttpDS.applyAffiliate(map)

    override fun getApplyAffiliateStatus(): Observable<BaseResponseBean<ApplyAffiliateStatusResponse>> =
        mHttpDS.getApplyAffiliateStatus()

    override fun getCouponCenterList(
        page: Int,
        pageSize: Int
    ): Observable<BasePageResponseData<CouponCenterBean>> =
        mHttpDS.getCouponCenterList(page, pageSize)

    override fun addCoupon(couponId: String): Observable<BaseResponseBean<String>> =
        mHttpDS.addCoupon(couponId)

    /**
     * is_used is forwarded as a raw Int with no mapping, in the same position that other paged
     * calls use for type or status.
     */
    override fun getUserCouponList(
        page: Int,
        pageSize: Int,
        is_used: Int
    ): Observable<BasePageResponseData<UserCouponBean>> =
        mHttpDS.getUserCouponList(page, pageSize, is_used)

    override fun getCouponProductList(
        page: Int,
        pageSize: Int,
        type: Int
    ): Observable<BasePageResponseData<ClassificationGoodsBean>> =
        mHttpDS.getCouponProductList(page, pageSize, type)

    override fun getDefaultAddress(map: Map<String, Any>): Observable<BaseResponseBean<AddressDetailResponse>> =
        mHttpDS.getDefaultAddress(map)

    override fun getPayRedPacket(map: Map<String, Any>): Observable<BaseListResponse<RedPacketResponse>> =
        mHttpDS.getPayRedPacket(map)

    override fun getCustomerOrderSettleCouponList(map: Map<String, Any>): Observable<BaseResponseBean<OrderCouponResponse>> =
        mHttpDS.getCustomerOrderSettleCouponList(map)

    override fun getPointsBasicInfo(map: Map<String, Any>): Observable<BaseResponseBean<VipIntegralResponse>> =
        mHttpDS.getPointsBasicInfo(map)

    override fun useCancelCash(map: Map<String, Any>): Observable<BaseResponseBean<OrderAmount>> =
        mHttpDS.useCancelCash(map)

    /**
     * placeOrder and payOrder are separate calls, and nothing here carries the placed order's
     * result into the pay request. The caller must copy any identifiers payOrder needs into its
     * map.
     */
    override fun placeOrder(map: Map<String, Any>): Observable<BaseResponseBean<PlaceOrderResponse>> =
        mHttpDS.placeOrder(map)

    override fun payOrder(map: Map<String, Any>): Observable<BaseResponseBean<PayOrderResponse>> =
        mHttpDS.payOrder(map)

    /**
     * The same product's group data is available either capped by limit or paged through
     * getGroupBuyingLeaderPageList. Both pass their numbers through unchecked.
     */
    override fun getGroupBuyingLeaderList(
        ProductId: String,
        limit: Int
    ): Observable<BaseListResponse<GroupBuyInfoBean>> =
        mHttpDS.getGroupBuyingLeaderList(ProductId, limit)

    override fun getGroupBuyingLeaderPageList(
        ProductId: String,
        page: Int,
        pageSize: Int
    ): Observable<BasePageResponseData<GroupBuyInfoBean>> =
        mHttpDS.getGroupBuyingLeaderPageList(ProductId,page,pageSize)

    /**
     * Here skuId is an Int, while skuIsWish and addCart take it as a String, so callers may need
     * to convert between the two forms.
     */
    override fun getProductDetailCouponInfo(
        productId: String,
        skuId: Int
    ): Observable<DetailCouponInfoResponse> = mHttpDS.getProductDetailCouponInfo(productId, skuId)

    override fun getCancelReason(map: Map<String, Any>): Observable<BaseListResponse<CancelReasonResponse>> =
        mHttpDS.getCancelReason(map)

    override fun cancelOrder(map: Map<String, Any>): Observable<BaseResponse<BaseResponseData>> =
        mHttpDS.cancelOrder(map)

    override fun getMyOrderDetail(map: Map<String, Any>): Observable<BaseResponseBean<OrderDetailResponse>> =
        mHttpDS.getMyOrderDetail(map)

    /**
     * The payload nests ProductReviewResponseData inside BaseResponse, so callers unwrap two
     * layers to reach ProductReviewBean items.
     */
    override fun getProductReviewList(map: Map<String, Any>): Observable<BaseResponse<ProductReviewResponseData<ProductReviewBean>>> =
        mHttpDS.getProductReviewList(map)

    override fun clickReviewPro(map: Map<String, Any>): Observable<BaseResponseBean<Int>> =
        mHttpDS.clickReviewPro(map)

    /**
     * The only method that takes a raw OkHttp RequestBody instead of a map. The caller builds the
     * body, including its media type, and the repository forwards it unread.
     */
    override fun goToCheckOut(body: RequestBody): Observable<BaseResponse<BaseResponseData>> =
        mHttpDS.goToCheckOut(body)

    override fun autoUseCartCoupon(map: Map<String, Any>): Observable<BaseResponse<BaseResponseData>> =
        mHttpDS.autoUseCartCoupon(map)

    override fun getAddressByAddressId(map: Map<String, Any>): Observable<BaseResponse<AddressResponse>> =
        mHttpDS.getAddressByAddressId(map)

    override fun getShareCodeImgUrl(map: Map<String, Any>): Observable<BaseResponse<ShareCodeResponse>> =
        mHttpDS.getShareCodeImgUrl(map)

    /**
     * Takes no arguments and returns an Int payload whose meaning is left to the caller.
     */
    override fun getSwitchStatus(): Observable<BaseResponseBean<Int>> =
        mHttpDS.getSwitchStatus()

    override fun getOrderAfterSaleConfig(): Observable<BaseListResponse<RefundReasonResponse>> =
        mHttpDS.getOrderAfterSaleConfig()

    override fun getOrderAfterSaleApplyData(map: Map<String, Any>): Observable<BaseResponse<SaleApplyServiceResponse>> =
        mHttpDS.getOrderAfterSaleApplyData(map)

    /**
     * The after-sale methods from here to getExpressItem are separate pass-throughs. Any order
     * between applying, checking status, cancelling and adding return shipping is kept by the
     * caller, not here.
     */
    override fun submitOrderAfterSaleApply(map: Map<String, Any>): Observable<BaseResponse<ApplyRefundBean>> =
        mHttpDS.submitOrderAfterSaleApply(map)

    override fun getOrderAfterSaleApplyStatus(map: Map<String, Any>): Observable<BaseResponse<ApplyStatusBean>> =
        mHttpDS.getOrderAfterSaleApplyStatus(map)

    override fun cancelOrderAfterSaleApply(map: Map<String, Any>): Observable<BaseResponse<BaseResponseData>> =
        mHttpDS.cancelOrderAfterSaleApply(map)

    override fun afterSaleApplyDetails(map: Map<String, Any>): Observable<BaseResponse<RefundDetailResponse>> =
        mHttpDS.afterSaleApplyDetails(map)

    override fun getExpressCompany(map: Map<String, Any>): Observable<BaseListResponse<ExpressCompanyBean>> =
        mHttpDS.getExpressCompany(map)

    override fun addReturnProductExpressage(map: Map<String, Any>): Observable<BaseResponse<BaseResponseData>> =
        mHttpDS.addReturnProductExpressage(map)

    override fun getExpressItem(map: Map<String, Any>): Observable<BaseResponse<RefundExpressItemResponse>> =
        mHttpDS.getExpressItem(map)

    override fun getTeamManage(map: Map<String, Any>): Observable<BaseResponse<TeamExplainBean>> =
        mHttpDS.getTeamManage(map)

    override fun getNewcomerBenefits(map: Map<String, Any>): Observable<BaseResponse<NewcomerBenefitsBean>> =
        mHttpDS.getNewcomerBenefits(map)

    override fun cancelApplyWithdrawById(map: Map<String, Any>): Observable<BaseResponse<BaseResponseData>> =
        mHttpDS.cancelApplyWithdrawById(map)

    override fun getPayPoints(map: Map<String, Any>): Observable<BaseResponseBean<IntegralResponse>> =
        mHttpDS.getPayPoints(map)

    override fun deleteHistory(map: Map<String, Any>): Observable<BaseResponse<BaseResponseData>> =
        mHttpDS.deleteHistory(map)

    /**
     * Forwarded like any other map call; the repository clears no local state and does not reset
     * INSTANCE when this succeeds.
     */
    override fun accountCancel(map: Map<String, Any>): Observable<BaseResponse<BaseResponseData>> =
        mHttpDS.accountCancel(map)

    override fun getHomePageConfig(map: Map<String, Any>): Observable<BaseResponse<HomePageConfigBean>> =
        mHttpDS.getHomePageConfig(map)

    override fun getNewUserProducts(map: Map<String, Any>): Observable<BaseListResponse<ClassificationGoodsBean>> =
        mHttpDS.getNewUserProducts(map)

    override fun getOnlineCall(map: Map<String, Any>): Observable<BaseResponse<OnlineCallBean>> =
        mHttpDS.getOnlineCall(map)

    /**
     * Startup config and app version are plain pass-throughs. Neither result is cached here, so
     * each call goes to the HTTP source again.
     */
    override fun getStartupConfig(map: Map<String, Any>): Observable<BaseResponse<StartupConfigBean>> =
        mHttpDS.getStartupConfig(map)

    override fun getAppVersion(map: Map<String, Any>): Observable<BaseResponse<UpdateVersionBean>> =
        mHttpDS.getAppVersion(map)

    /**
     * Uses NewBaseListResponse rather than the BaseListResponse wrapper used elsewhere, so code
     * reading this list must use that wrapper's fields.
     */
    override fun getStockList(map: Map<String, Any>): Observable<NewBaseListResponse<String>> =
        mHttpDS.getStockList(map)
}
