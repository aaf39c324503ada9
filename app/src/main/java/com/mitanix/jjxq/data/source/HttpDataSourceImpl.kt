/*
 * Implements HttpDataSource by turning each call into a request on CommonApi and returning an
 * RxJava Observable of the reply. Most methods start from a BaseRequestBody map, or a
 * BasePageRequestBody map for paged calls, add their own keys as strings, and call the matching
 * CommonApi method. Some methods instead forward a map or RequestBody that the caller built, and
 * changePassword and changeProductChecked serialize a map to a JSON body with Gson. Every request
 * then may be mapped through ResponseHandler or ListResponseHandler, and always gets the RxUtils
 * scheduler and exception transformers, in that order. One process-wide instance holds the
 * CommonApi that every method reads, so getInstance must run before any request method.
 */
package com.mitanix.jjxq.data.source

import com.mitanix.jjxq.app.AppApplication
import com.mitanix.jjxq.network.api.CommonApi
import com.mitanix.jjxq.network.base.BaseListResponse
import com.mitanix.jjxq.network.base.BaseListResponseData
import com.mitanix.jjxq.network.base.BasePageRequestBody
import com.mitanix.jjxq.network.base.BasePageResponseData
import com.mitanix.jjxq.network.base.BaseRequestBody
import com.mitanix.jjxq.network.base.BaseResponse
import com.mitanix.jjxq.network.base.BaseResponseData
import com.mitanix.jjxq.network.base.ListResponseHandler
import com.mitanix.jjxq.network.base.NewBaseListResponse
import com.mitanix.jjxq.network.base.ResponseHandler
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
import com.mitanix.jjxq.utils.SharedPrefsUtil
import com.google.gson.Gson

import io.reactivex.Observable

import me.goldze.mvvmhabit.utils.RxUtils

import okhttp3.MediaType
import okhttp3.RequestBody

/**
 * 远程数据源实现
 *
 */
class HttpDataSourceImpl constructor() : HttpDataSource {

    /**
     * Set only by the secondary constructor. An instance made through the no-argument primary
     * constructor has no api. On such an instance the first request throws
     * UninitializedPropertyAccessException, so obtain instances through getInstance.
     */
    private lateinit var commonApi: CommonApi

    /**
     * One instance per process. The first getInstance call fixes the CommonApi for the rest of the
     * process. Later calls return that same object and ignore the api they pass in.
     */
    companion object {
        /**
         * Volatile makes the write in getInstance visible to other threads. A thread on the
         * unlocked fast path therefore sees either null or a fully constructed object.
         */
        @Volatile
        var instance: HttpDataSourceImpl? = null

        /**
         * Double-checked locking. The outer read skips the lock once an instance exists. The inner
         * read runs under the class lock, so two threads that both saw null cannot each build an
         * instance.
         */
        fun getInstance(commonApi: CommonApi) =
            instance ?: synchronized(HttpDataSourceImpl::class) {
                // Assignment happens inside the lock, so at most one instance is ever published.
                instance ?: HttpDataSourceImpl(commonApi).also {
                    // Publishing happens inside also, after the constructor has returned. The
                    // volatile field is therefore only ever written with a finished object whose
                    // commonApi has already been set by the secondary constructor.
                    instance = it
                }
            }
    }

    /**
     * Runs the empty primary constructor first and then stores the api. Every request method below
     * reads commonApi, so this assignment must happen before any of them is called.
     */
    constructor(commonApi: CommonApi) : this() {
        // This is the only assignment to commonApi in the class. After construction the field is
        // never replaced, so every request made through an instance uses the same CommonApi for
        // that instance's whole life.
        this.commonApi = commonApi
    }

    //修改密码
    override fun changePassword(map: Map<String, Any>): Observable<BaseResponse<BaseResponseData>> {
        // Mutates the caller's map. The base entries are put after the caller's entries, so a
        // caller key that shares a name with a base key is overwritten by the base value.
        val map = map.toMutableMap(); map.putAll(BaseRequestBody().map)
        // The body is the merged map serialized as JSON. Most methods below instead pass the map
        // to CommonApi directly.
        val body = RequestBody.create(MediaType.parse("application/json"),Gson().toJson(map))
        // Every method shares this pipeline: build the parameters, call CommonApi, optionally map
        // through a handler, then compose the scheduler transformer and the exception transformer.
        // The exception transformer is composed last. It sits downstream of the request, the
        // handler and the scheduling step, so an error raised in any of them reaches it. The
        // trailing cast is unchecked. Generic arguments are erased at run time, so a wrong type
        // argument only shows up when a subscriber uses an emitted item.
        return commonApi.changePassword(body).compose(RxUtils.schedulersTransformer())
            .compose(RxUtils.exceptionTransformer()) as Observable<BaseResponse<BaseResponseData>>
    }

    //    获取access_token换取accessToken
    override fun getAccessToken(accessTokenRequest: AccessTokenRequest): Observable<AccessTokenResponse> {
        // Some methods map through ResponseHandler or ListResponseHandler before the common
        // transformers. Others apply no handler and emit the response object exactly as CommonApi
        // returns it, so their callers read the status fields themselves. Keep each declared
        // return type consistent with which of the two a method does.
        return commonApi.getAccessToken(accessTokenRequest).map(ResponseHandler())
                .compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer()) as Observable<AccessTokenResponse>;
    }

    //    首页分类
    override fun getProductClass(): Observable<BaseListResponse<ProductClassResponse>> {
        // List endpoints use ListResponseHandler, while single-object and paged endpoints use
        // ResponseHandler.
        return commonApi.getProductClass(BaseRequestBody().map).map(ListResponseHandler())
                .compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer()) as Observable<BaseListResponse<ProductClassResponse>>
    }

    /**
     * Sends only the base fields and takes no arguments, so every call builds the same request.
     * The declared result is BannerAndBoutiqueResponse itself rather than an envelope, so whatever
     * ResponseHandler emits must be of that type for subscribers to use it.
     */
    override fun getBannerAndBoutiqueList(): Observable<BannerAndBoutiqueResponse> {
        // A new BaseRequestBody is constructed for this call, as in every method below that starts
        // from the base fields.
        return commonApi.getBannerAndBoutiqueList(BaseRequestBody().map).map(ResponseHandler())
                .compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer()) as Observable<BannerAndBoutiqueResponse>
    }

    /**
     * List counterpart of the banner call. It sends base fields only, passes the reply through
     * ListResponseHandler and emits it as BaseListResponse<BoutiqueResponse>.
     */
    override fun getBoutiqueList(): Observable<BaseListResponse<BoutiqueResponse>> {
        return commonApi.getBoutiqueList(BaseRequestBody().map).map(ListResponseHandler())
                .compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer()) as Observable<BaseListResponse<BoutiqueResponse>>
    }

    /**
     * Takes no arguments, so the request content depends only on the base fields. The reply is
     * emitted as a single FlashBuyResponse after ResponseHandler.
     */
    override fun getFlashList(): Observable<FlashBuyResponse> {
        return commonApi.getFlashList(BaseRequestBody().map).map(ResponseHandler())
                .compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer()) as Observable<FlashBuyResponse>
    }

    /**
     * BasePageRequestBody supplies the paging keys, and only the category filter is added here.
     */
    override fun getCategoryPageList(page:Int,pageSize:Int,last_category: String): Observable<BasePageResponseData<ClassificationGoodsBean>> {
        // Starting from BasePageRequestBody means page and pageSize go out under whatever keys
        // that class writes, not the hand-written Page/PageSize or page/page_size keys used by
        // other methods in this class.
        val params = BasePageRequestBody(page, pageSize).map
        // The category is sent exactly as the caller gives it. An empty string still produces the
        // LastCategory key, only with an empty value.
        params["LastCategory"] = last_category
        // Paged replies go through ResponseHandler and are emitted as BasePageResponseData. The
        // class keeps no paging state, so the caller passes the next page number on each call.
        return commonApi.getCategoryPageList(params).map(ResponseHandler())
            .compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer()) as Observable<BasePageResponseData<ClassificationGoodsBean>>
    }

    //发送验证码
    override fun sendSms(Telephone: String): Observable<BaseResponse<BaseResponseData>> {
        // The request carries the base fields minus user_token, plus Telephone. No handler runs,
        // so the caller reads the send status from the returned BaseResponse itself.
        val params = BaseRequestBody().map
        // Sent without user_token, even when the base body carries one.
        params.remove("user_token")
        // The phone number is sent exactly as given, with no trimming or format check in this
        // method.
        params["Telephone"] = Telephone
        return commonApi.sendSms(params).compose(RxUtils.schedulersTransformer())
            .compose(RxUtils.exceptionTransformer()) as Observable<BaseResponse<BaseResponseData>>
    }

    //一键登录注册
    override fun registerAndLogin(map: Map<String, String>): Observable<LoginResponse> {
        // registerAndLogin, accountRegister and weChatLogin all call the same CommonApi method.
        // They differ only in how the parameter map is built and in whether the reply is unwrapped
        // by ResponseHandler.
        val params = BaseRequestBody().map
        // The caller's entries go in after the base entries, so the caller's value wins on a key
        // clash.
        params.putAll(map)

        // This runs after the merge, so a user_token the caller placed in map is dropped too.
        // remove does nothing when the key is absent.
        if (params.containsKey("user_token")) {
            params.remove("user_token")
        }

        // ResponseHandler unwraps the reply, so this method emits a bare LoginResponse.
        // accountRegister calls the same endpoint with the same map but keeps the BaseResponse
        // envelope.
        return commonApi.registerAndLogin(params).map(ResponseHandler())
                .compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer()) as Observable<LoginResponse>
    }

    //账户注册
    override fun accountRegister(map: Map<String, String>): Observable<BaseResponse<LoginResponse>> {
        // The map is reduced exactly as in registerAndLogin. For example, a caller map holding
        // Telephone, Code and user_token goes out as the base fields plus Telephone and Code, with
        // no user_token at all.
        val params = BaseRequestBody().map
        params.putAll(map)
        if (params.containsKey("user_token")) {
            params.remove("user_token")
        }
        // Same endpoint and parameter handling as registerAndLogin. No handler is applied, so the
        // caller receives the whole response including its status.
        return commonApi.registerAndLogin(params).compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer()) as Observable<BaseResponse<LoginResponse>>
    }

    /**
     * Builds the registerAndLogin request from explicit third-party profile fields instead of a
     * caller map. The declared result keeps the BaseResponse envelope because no handler is
     * applied.
     */
    override fun weChatLogin(
        OpenId: String,
        NickName: String,
        PhotoPath: String,
        UnionId: String,
        RegisterType: String,
    ): Observable<BaseResponse<LoginResponse>> {
        // Unlike registerAndLogin and accountRegister, which call the same endpoint, this method
        // does not remove user_token from the base map.
        val params = BaseRequestBody().map
        // Each argument becomes one key with the same name as the parameter. Empty strings are
        // still sent as keys with empty values, and no field is checked here.
        params["OpenId"] = OpenId
        params["NickName"] = NickName
        params["PhotoPath"] = PhotoPath
        params["UnionId"] = UnionId
        params["RegisterType"] = RegisterType
        return commonApi.registerAndLogin(params)
            .compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer()) as Observable<BaseResponse<LoginResponse>>
    }

    /**
     * No handler runs, so the emitted BaseResponse carries both the status and the
     * WechatUserInfoResponse, and the caller must check the status before using the data.
     */
    override fun getWechatUserInfoByCode(code: String): Observable<BaseResponse<WechatUserInfoResponse>> {
        val params = BaseRequestBody().map
        // The code is sent under a lowercase key, unlike most keys in this class.
        params["code"] = code
        return commonApi.getWechatUserInfoByCode(params).compose(RxUtils.schedulersTransformer())
            .compose(RxUtils.exceptionTransformer()) as Observable<BaseResponse<WechatUserInfoResponse>>
    }

    /**
     * Every argument is placed into the map, and none are optional. A caller that wants no
     * category filter still passes the two filter strings, which then go out empty.
     */
    override fun searchByType(Keyword: String, searchType: Int, SortType: String, page: Int, pageSize: Int,FilterCategoryId:String,FilterCategoryLevel:String): Observable<BasePageResponseData<SearchGoodsBean>> {
        // BasePageRequestBody supplies the paging keys. Numbers are sent as decimal strings, so
        // searchType 2 becomes "2". Empty filter strings are still sent as keys with empty values.
        val params = BasePageRequestBody(page, pageSize).map
        params["Keyword"] = Keyword
        params["SearchType"] = searchType.toString()
        params["SortType"] = SortType
        params["FilterCategoryId"] = FilterCategoryId
        params["FilterCategoryLevel"] = FilterCategoryLevel
        // ResponseHandler turns the reply into BasePageResponseData<SearchGoodsBean>. The sort
        // order is whatever SortType string the caller passes, forwarded unchanged.
        return commonApi.searchByType(params).map(ResponseHandler())
                .compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer()) as Observable<BasePageResponseData<SearchGoodsBean>>
    }

    /**
     * Same keys as searchByType except SortType, which is not sent for shop search.
     */
    override fun searchShopList(Keyword: String, page: Int, pageSize: Int,searchType:Int ,FilterCategoryId:String,FilterCategoryLevel:String): Observable<BasePageResponseData<SearchShopResponse>> {
        // Product search and shop search use separate CommonApi methods. A screen that shows both
        // for one keyword needs two calls with the same Keyword and filter values.
        val params = BasePageRequestBody(page, pageSize).map
        params["Keyword"] = Keyword
        params["SearchType"] = searchType.toString()
        params["FilterCategoryId"] = FilterCategoryId
        params["FilterCategoryLevel"] = FilterCategoryLevel
        // Shop results are emitted as BasePageResponseData<SearchShopResponse> after
        // ResponseHandler, the same paged shape as product search.
        return commonApi.searchShopList(params).map(ResponseHandler())
                .compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer()) as Observable<BasePageResponseData<SearchShopResponse>>
    }

    //    搜索热词
    override fun getSearchHotWords(StoreId: String): Observable<BaseListResponse<HotSearchResponse>> {
        // StoreId is a String here. getShopProductCount and setShopFollow take an Int store id and
        // convert it, so callers may hold the id in either form.
        val params = BaseRequestBody().map
        params["StoreId"] = StoreId
        // Hot words come back as a list, so ListResponseHandler is used here rather than
        // ResponseHandler.
        return commonApi.getSearchHotWords(params).map(ListResponseHandler())
                .compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer()) as Observable<BaseListResponse<HotSearchResponse>>
    }

    //    商品详情
    override fun getBaseSpuInfo(ProductId: String): Observable<GoodsSupInfoResponse> {
        // Product detail is the one request in this class that reads stored settings at call time
        // and does not only use its arguments and the base fields.
        val params = BaseRequestBody().map
        // The city is read at request time and defaults to "" when none is stored, so City is
        // always sent.
        var city = SharedPrefsUtil.getValue(AppApplication.appContext, "location_city_key", "")
        params["ProductId"] = ProductId
        // The stored city is read on every call. A change to location_city_key therefore affects
        // the next detail request without any change to the arguments.
        params["City"] = city
        // Product detail is a single object, emitted as GoodsSupInfoResponse after
        // ResponseHandler.
        return commonApi.getBaseSpuInfo(params).map(ResponseHandler())
                .compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer()) as Observable<GoodsSupInfoResponse>
    }

    /**
     * Sends base fields plus ProductId and returns the product's TwoEvaluationResponse list
     * through ListResponseHandler.
     */
    override fun getTwoEvaluation(ProductId: String): Observable<BaseListResponse<TwoEvaluationResponse>> {
        val params = BaseRequestBody().map
        params["ProductId"] = ProductId
        return commonApi.getTwoEvaluation(params).map(ListResponseHandler())
                .compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer()) as Observable<BaseListResponse<TwoEvaluationResponse>>
    }

    /**
     * Paged recommendations for one product. The paging keys come from BasePageRequestBody, and
     * ProductId uses the same key as the detail calls.
     */
    override fun getGoodsDetailRecommendList(page: Int, pageSize: Int, ProductId: String): Observable<BasePageResponseData<ClassificationGoodsBean>> {
        val params = BasePageRequestBody(page, pageSize).map
        params["ProductId"] = ProductId
        return commonApi.getGoodsDetailRecommendList(params).map(ResponseHandler())
                .compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer()) as Observable<BasePageResponseData<ClassificationGoodsBean>>
    }

    //  商品详情是否收藏
    override fun skuIsWish(productId: String, skuId: String): Observable<BaseResponseBean<String>> {
        // skuIsWish, skuAddWish and skuDelWish send the same two keys, ProductId and SkuId. They
        // differ only in the CommonApi method they call and in the declared result type.
        val params = BaseRequestBody().map
        params["ProductId"] = productId
        params["SkuId"] = skuId
        // The String result stays inside BaseResponseBean. No handler runs, so the caller decides
        // what the returned string means for the wish state.
        return commonApi.skuIsWish(params).compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer()) as Observable<BaseResponseBean<String>>
    }

    override fun skuAddWish(productId: String, skuId: String): Observable<BaseResponse<BaseResponseData>> {
        val params = BaseRequestBody().map
        params["ProductId"] = productId
        params["SkuId"] = skuId
        // Adding to and removing from the wish list both return the plain envelope. Callers decide
        // success from its status fields.
        return commonApi.skuAddWish(params).compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer()) as Observable<BaseResponse<BaseResponseData>>
    }

    override fun skuDelWish(productId: String, skuId: String): Observable<BaseResponse<BaseResponseData>> {
        val params = BaseRequestBody().map
        params["ProductId"] = productId
        params["SkuId"] = skuId
        return commonApi.skuDelWish(params).compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer()) as Observable<BaseResponse<BaseResponseData>>

    }

    /**
     * Both arguments are Strings and are copied into the map without conversion. The store id here
     * is a String, while the two methods below take an Int.
     */
    override fun getShopBase(storeId: String, limit: String): Observable<ShopBaseResponse> {
        val params = BaseRequestBody().map
        params["StoreId"] = storeId
        // limit is already a string and is sent exactly as given.
        params["Limit"] = limit
        // The shop header data is unwrapped by ResponseHandler into a single ShopBaseResponse.
        return commonApi.getShopBase(params).map(ResponseHandler())
                .compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer()) as Observable<ShopBaseResponse>
    }

    /**
     * The Int store id is sent as decimal text, so 42 becomes "42". The product count stays inside
     * BaseResponseBean<Int>, and no handler runs.
     */
    override fun getShopProductCount(storeId: Int): Observable<BaseResponseBean<Int>> {
        val params = BaseRequestBody().map
        params["StoreId"] = storeId.toString()
        return commonApi.getShopProductCount(params).compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer()) as Observable<BaseResponseBean<Int>>
    }

    /**
     * Status is sent as decimal text next to StoreId. This method only forwards the value, and the
     * endpoint decides what each status number means.
     */
    override fun setShopFollow(storeId: Int, status: Int): Observable<BaseResponseBean<Int>> {
        val params = BaseRequestBody().map
        params["StoreId"] = storeId.toString()
        params["Status"] = status.toString()
        return commonApi.setShopFollow(params).compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer()) as Observable<BaseResponseBean<Int>>
    }

    /**
     * Paging keys are set by hand here instead of through BasePageRequestBody. Their spelling
     * differs between endpoints: "Page"/"PageSize" here, "page"/"page_size" in getVipIntegralList,
     * getCustomerBankCardList and getWithdrawList, and "page"/"pageSize" in getRedPacketList. Each
     * endpoint receives exactly the spelling written for it, so do not unify them.
     */
    override fun getPointShopProductList(page: Int, pageSize: Int): Observable<PointShopProductListResponse> {
        val params = BaseRequestBody().map
        params["Page"] = page.toString()
        params["PageSize"] = pageSize.toString()
        // The whole reply is unwrapped to one PointShopProductListResponse. Most other paged calls
        // here instead emit BasePageResponseData.
        return commonApi.getPointShopProductList(params).map(ResponseHandler())
                .compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer()) as Observable<PointShopProductListResponse>
    }

    /**
     * ActivityId, Page and PageSize are all Ints sent as decimal text. For activity 5, page 1 and
     * size 20, the map gains "5", "1" and "20" under those three keys.
     */
    override fun getLimitedTimeFlashPurchaseProductPageList(activityId:Int,page: Int, pageSize: Int): Observable<BasePageResponseData<FlashPurchaseProductPageListResponse>> {
        val params = BaseRequestBody().map
        params["ActivityId"] = activityId.toString()
        params["Page"] = page.toString()
        params["PageSize"] = pageSize.toString()
        // The page is unwrapped by ResponseHandler into
        // BasePageResponseData<FlashPurchaseProductPageListResponse>.
        return commonApi.getLimitedTimeFlashPurchaseProductPageList(params).map(ResponseHandler())
                .compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer()) as Observable<BasePageResponseData<FlashPurchaseProductPageListResponse>>
    }

    /**
     * Sends only base fields. The local params map is passed as it is, and nothing is added to it.
     */
    override fun getLimitedTimeFlashPurchaseActivity(): Observable<BaseListResponse<FlashPurchaseActivityResponse>> {
        val params = BaseRequestBody().map
        // The activities come back as a list, so ListResponseHandler is used here.
        return commonApi.getLimitedTimeFlashPurchaseActivity(params).map(ListResponseHandler())
                .compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer()) as Observable<BaseListResponse<FlashPurchaseActivityResponse>>
    }

    /**
     * A single-object result through ResponseHandler. There are no arguments, so every call sends
     * the same base fields.
     */
    override fun getVipIntegral(): Observable<VipIntegralResponse> {
        val params = BaseRequestBody().map
        return commonApi.getVipIntegral(params).map(ResponseHandler())
                .compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer()) as Observable<VipIntegralResponse>
    }

    /**
     * Uses the snake-case paging keys page and page_size, plus the 7_day_expire key. All three
     * values are decimal text.
     */
    override fun getVipIntegralList(page: Int, pageSize: Int, sevenDayExpire: Int): Observable<BasePageResponseData<VipIntegralListResponse>> {
        val params = BaseRequestBody().map
        params["page"] = page.toString()
        params["page_size"] = pageSize.toString()
        // The key starts with a digit and is sent exactly as written. The value is the decimal
        // form of sevenDayExpire, so 1 is sent as "1".
        params["7_day_expire"] = sevenDayExpire.toString()
        return commonApi.getVipIntegralList(params).map(ResponseHandler())
                .compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer()) as Observable<BasePageResponseData<VipIntegralListResponse>>
    }

    /**
     * Status, page and pageSize are all Ints turned into decimal text. For example, status 0 on
     * page 2 sends "0" and "2".
     */
    override fun getRedPacketList(page: Int, pageSize: Int, status: Int): Observable<BasePageResponseData<RedPacketListResponse>> {
        val params = BaseRequestBody().map
        // This endpoint gets lowercase "page" with camel-case "pageSize", unlike the snake-case
        // "page_size" used nearby.
        params["Status"] = status.toString()
        params["page"] = page.toString()
        params["pageSize"] = pageSize.toString()
        // The red-packet page is unwrapped by ResponseHandler into
        // BasePageResponseData<RedPacketListResponse>.
        return commonApi.getRedPacketList(params).map(ResponseHandler())
                .compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer()) as Observable<BasePageResponseData<RedPacketListResponse>>
    }

    /**
     * Bank cards are paged with page and page_size only. No filter keys are added, so every call
     * returns pages of the same list.
     */
    override fun getCustomerBankCardList(page: Int, pageSize: Int): Observable<BasePageResponseData<BankcardListResponse>> {
        val params = BaseRequestBody().map
        params["page"] = page.toString()
        params["page_size"] = pageSize.toString()
        return commonApi.getCustomerBankCardList(params).map(ResponseHandler())
                .compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer()) as Observable<BasePageResponseData<BankcardListResponse>>
    }

    /**
     * Sends base fields only. The team statistics come back unwrapped as a single
     * TeamManagerResponse.
     */
    override fun getUserTeamStatistics(): Observable<TeamManagerResponse> {
        val params = BaseRequestBody().map
        return commonApi.getUserTeamStatistics(params).map(ResponseHandler())
                .compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer()) as Observable<TeamManagerResponse>
    }

    /**
     * ProductId is sent under the same key as in getBaseSpuInfo, but this request does not add
     * City.
     */
    override fun getSpuDescriptions(productId: String): Observable<ProductDescResponse> {
        val params = BaseRequestBody().map
        params["ProductId"] = productId
        // The description is unwrapped by ResponseHandler into one ProductDescResponse.
        return commonApi.getSpuDescriptions(params).map(ResponseHandler())
                .compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer()) as Observable<ProductDescResponse>
    }

    /**
     * The quantity goes out under the key Qty as decimal text, so 2 becomes "2". The product and
     * sku ids are Strings and are copied unchanged.
     */
    override fun addCart(productId: String, skuId: String, quantity: Int): Observable<AddCartResponse> {
        val params = BaseRequestBody().map
        params["ProductId"] = productId
        params["SkuId"] = skuId
        params["Qty"] = quantity.toString()
        // The reply is emitted without a handler and cast to AddCartResponse. CommonApi.addCart
        // must therefore produce items of that type for subscribers to use them.
        return commonApi.addCart(params).compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer()) as Observable<AddCartResponse>
    }

    /**
     * The caller's map is sent as given and no BaseRequestBody fields are added here. Any base
     * fields the request needs must already be in map. The other methods below that take a map and
     * forward it unchanged follow the same rule.
     */
    override fun addToCartBuyNow(map: Map<String, Any>): Observable<AddCartResponse> {
        // toMutableMap gives CommonApi a new copy of the caller's map. The caller's own map object
        // is not changed by this call.
        return commonApi.addToCartBuyNow(map.toMutableMap()).compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer()) as Observable<AddCartResponse>
    }

    override fun goToSettleAccounts(map: Map<String, Any>): Observable<OrderSettleAccountsResponse> {
        // Unlike addToCartBuyNow, this reply is unwrapped by ResponseHandler before it reaches the
        // caller. The caller receives only the OrderSettleAccountsResponse and not its envelope.
        return commonApi.goToSettleAccounts(map.toMutableMap()).map(ResponseHandler())
                .compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer()) as Observable<OrderSettleAccountsResponse>
    }


    /**
     * Shop product pages come entirely from the caller's map. The caller sets the paging keys and
     * any store id itself, and this method adds none of them.
     */
    override fun getShopProductList(map: Map<String, Any>): Observable<BasePageResponseData<ClassificationGoodsBean>> {
        return commonApi.getShopProductList(map.toMutableMap()).map(ResponseHandler())
            .compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer()) as Observable<BasePageResponseData<ClassificationGoodsBean>>
    }

    /**
     * Has the same result type as getShopProductList but calls a different CommonApi method. The
     * search terms are whatever keys the caller put in map.
     */
    override fun getShopProductBySearch(map: Map<String, Any>): Observable<BasePageResponseData<ClassificationGoodsBean>> {
        return commonApi.getShopProductBySearch(map.toMutableMap()).map(ResponseHandler())
            .compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer()) as Observable<BasePageResponseData<ClassificationGoodsBean>>
    }

    /**
     * A list result through ListResponseHandler, with all parameters taken from map.
     */
    override fun getFirstGroupListWithProduct(map: Map<String, Any>): Observable<BaseListResponse<ShopClassfiyResponse>> {
        return commonApi.getFirstGroupListWithProduct(map.toMutableMap()).map(ListResponseHandler())
            .compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer()) as Observable<BaseListResponse<ShopClassfiyResponse>>
    }

    /**
     * The caller's map is the whole request. The reply is unwrapped by ListResponseHandler into a
     * list of AddressBeanResponse.
     */
    override fun getChinaRegionList(map: Map<String, Any>): Observable<BaseListResponse<AddressBeanResponse>> {
        return commonApi.getChinaRegionList(map.toMutableMap()).map(ListResponseHandler())
            .compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer()) as Observable<BaseListResponse<AddressBeanResponse>>
    }

    /**
     * addAddress and editAddress share a result type and both skip the handler. The
     * BaseResponseBean envelope reaches the caller, who reads both status and data from it.
     */
    override fun addAddress(map: Map<String, Any>): Observable<BaseResponseBean<AddAddreeResponse>> {
        return commonApi.addAddress(map.toMutableMap())
            .compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer()) as Observable<BaseResponseBean<AddAddreeResponse>>
    }

    override fun editAddress(map: Map<String, Any>): Observable<BaseResponseBean<AddAddreeResponse>> {
        return commonApi.editAddress(map.toMutableMap())
            .compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer()) as Observable<BaseResponseBean<AddAddreeResponse>>
    }

    /**
     * The address list is unwrapped through ListResponseHandler.
     */
    override fun getAddress(map: Map<String, Any>): Observable<BaseListResponse<AddressDetailResponse>> {
        return commonApi.getAddress(map.toMutableMap()).map(ListResponseHandler())
            .compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer()) as Observable<BaseListResponse<AddressDetailResponse>>
    }

    /**
     * setDefault and delAddress pass their replies through ListResponseHandler, even though the
     * element type is only BaseListResponseData.
     */
    override fun setDefault(map: Map<String, Any>): Observable<BaseListResponse<BaseListResponseData>> {
        return commonApi.setDefault(map.toMutableMap()).map(ListResponseHandler())
            .compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer()) as Observable<BaseListResponse<BaseListResponseData>>
    }

    override fun delAddress(map: Map<String, Any>): Observable<BaseListResponse<BaseListResponseData>> {
        return commonApi.delAddress(map.toMutableMap()).map(ListResponseHandler())
            .compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer()) as Observable<BaseListResponse<BaseListResponseData>>
    }

    /**
     * The cart is fetched with base fields only and unwrapped to one ShoppingCartListResponse.
     */
    override fun getShoppingCartList(): Observable<ShoppingCartListResponse> {
        return commonApi.getShoppingCartList(BaseRequestBody().map).map(ResponseHandler())
            .compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer()) as Observable<ShoppingCartListResponse>
    }

    override fun changeProductNums(
        productId: Int,
        storeId: Int,
        skuId: Int,
        qty: Int
    ): Observable<BaseResponse<ShoppingCartListResponse>> {
        // Every id and the quantity are sent as decimal strings. For example, qty 3 is sent as
        // "3".
        val params = BaseRequestBody().map
        params["ProductId"] = productId.toString()
        params["StoreId"] = storeId.toString()
        params["SkuId"] = skuId.toString()
        params["Qty"] = qty.toString()
        // The reply keeps its envelope, typed as BaseResponse<ShoppingCartListResponse>. The
        // caller gets the cart data together with the status.
        return commonApi.changeProductNums(params)
            .compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer()) as Observable<BaseResponse<ShoppingCartListResponse>>
    }

    /**
     * Takes the whole list of checked states at once, so several items can change in one request.
     */
    override fun changeProductChecked(data: ArrayList<GoodsCheckedBean>): Observable<BaseResponse<ShoppingCartListResponse>> {
        val params = BaseRequestBody().map
        // LinkedHashMap keeps insertion order, so the JSON has the base fields first and "data"
        // last, as in {<base fields>, "data":[...]}. put runs after putAll, so the list replaces
        // any "data" key that came from the base map.
        val hashMap = LinkedHashMap<String, Any>()
        val json = Gson().toJson(hashMap.apply {
            putAll(params)
            // Gson writes the list as a JSON array. An empty list is sent as "data": [].
            put("data", data)
        })
        // The JSON text built above becomes the request body with the application/json media type.
        val requestBody = RequestBody.create(MediaType.parse("application/json"), json)
        // Sent as a JSON body so that data stays a nested array instead of being flattened into a
        // field map.
        return commonApi.changeProductChecked(requestBody)
                .compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer()) as Observable<BaseResponse<ShoppingCartListResponse>>
    }

    /**
     * Only SkuInfo is added to the base fields. The reply is unwrapped to a
     * ShoppingCartListResponse by ResponseHandler.
     */
    override fun deleteProduct(skuInfo: String): Observable<ShoppingCartListResponse> {
        val params = BaseRequestBody().map
        // skuInfo is passed through unchanged in whatever format the caller built it.
        params["SkuInfo"] = skuInfo
        return commonApi.deleteProduct(params).map(ResponseHandler())
            .compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer()) as Observable<ShoppingCartListResponse>
    }

    override fun clearCart(): Observable<BaseResponseBean<Int>> {
        // No handler is applied, so the caller reads the Int result from the response wrapper
        // itself.
        return commonApi.clearCart(BaseRequestBody().map)
            .compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer()) as Observable<BaseResponseBean<Int>>
    }

    /**
     * Both ids are Ints sent as decimal text. The envelope is kept for the caller.
     */
    override fun moveProductToCollect(productId: Int, skuId: Int): Observable<BaseResponse<ShoppingCartListResponse>> {
        val params = BaseRequestBody().map
        params["ProductId"] = productId.toString()
        params["SkuId"] = skuId.toString()
        return commonApi.moveProductToCollect(params)
                .compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer()) as Observable<BaseResponse<ShoppingCartListResponse>>
    }

    /**
     * StoreId is sent as decimal text. The coupon data stays inside the BaseResponse envelope.
     */
    override fun getCartAllCouponList(storeId: Int): Observable<BaseResponse<CartCouponResponse>> {
        val params = BaseRequestBody().map
        params["StoreId"] = storeId.toString()
        return commonApi.getCartAllCouponList(params)
                .compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer()) as Observable<BaseResponse<CartCouponResponse>>
    }

    /**
     * Order pages come from a caller-built map and are unwrapped to
     * BasePageResponseData<MyOrderItemResponse>.
     */
    override fun getOrderListByCode(map: Map<String, Any>): Observable<BasePageResponseData<MyOrderItemResponse>> {
        return commonApi.getOrderListByCode(map.toMutableMap()).map(ResponseHandler())
            .compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer()) as Observable<BasePageResponseData<MyOrderItemResponse>>
    }

    /**
     * Forwards the caller's map and returns the plain envelope, so the caller sees the outcome
     * status.
     */
    override fun confirmReceiveOrder(map: Map<String, Any>): Observable<BaseResponse<BaseResponseData>> {
        return commonApi.confirmReceiveOrder(map.toMutableMap())
            .compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer()) as Observable<BaseResponse<BaseResponseData>>
    }

    /**
     * Returns the waiting-review data inside BaseResponseBean, with no handler.
     */
    override fun getOrderSkuWaitReviewByOrderId(map: Map<String, Any>): Observable<BaseResponseBean<WaitEvaluateResponse>> {
        return commonApi.getOrderSkuWaitReviewByOrderId(map.toMutableMap())
            .compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer()) as Observable<BaseResponseBean<WaitEvaluateResponse>>
    }

    /**
     * The submitted review's result stays inside BaseResponseBean. The caller's map is the whole
     * request.
     */
    override fun addReview(map: Map<String, Any>): Observable<BaseResponseBean<GoodsReviewResponse>> {
        return commonApi.addReview(map.toMutableMap())
            .compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer()) as Observable<BaseResponseBean<GoodsReviewResponse>>
    }

    /**
     * History pages are unwrapped by ResponseHandler. The paging keys come from the caller's map.
     */
    override fun getHistoryList(map: Map<String, Any>): Observable<BasePageResponseData<PersonalHistoryResponse>> {
        return commonApi.getHistoryList(map.toMutableMap()).map(ResponseHandler())
            .compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer()) as Observable<BasePageResponseData<PersonalHistoryResponse>>
    }

    /**
     * page and page_size here use the same snake-case spelling as getCustomerBankCardList. Both
     * values are decimal text.
     */
    override fun getUserTransactionList(page: Int, pageSize: Int): Observable<BasePageResponseData<PersonalIncomeListResponse>> {
        val params = BaseRequestBody().map
        params["page"] = page.toString()
        params["page_size"] = pageSize.toString()
        return commonApi.getUserTransactionList(params).map(ResponseHandler())
            .compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer()) as Observable<BasePageResponseData<PersonalIncomeListResponse>>
    }

    /**
     * Collected products and collected shops, the next method, both send Page and PageSize in
     * PascalCase.
     */
    override fun getMyCollectProducts(page: Int, pageSize: Int): Observable<BasePageResponseData<PersonalMyCollectProductResponse>> {
        val params = BaseRequestBody().map
        params["Page"] = page.toString()
        params["PageSize"] = pageSize.toString()
        return commonApi.getMyCollectProducts(params).map(ResponseHandler())
            .compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer()) as Observable<BasePageResponseData<PersonalMyCollectProductResponse>>
    }

    /**
     * Same paging keys as getMyCollectProducts. The shop page is unwrapped by ResponseHandler.
     */
    override fun getMyCollectShops(page: Int, pageSize: Int): Observable<BasePageResponseData<PersonalMyCollectShopResponse>> {
        val params = BaseRequestBody().map
        params["Page"] = page.toString()
        params["PageSize"] = pageSize.toString()
        return commonApi.getMyCollectShops(params).map(ResponseHandler())
            .compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer()) as Observable<BasePageResponseData<PersonalMyCollectShopResponse>>
    }

    /**
     * Sends base fields only and returns the order-status counts as a single object.
     */
    override fun getMyOrderStatusNum(): Observable<MyOrderStatusNumResponse> {
        val params = BaseRequestBody().map
        return commonApi.getMyOrderStatusNum(params).map(ResponseHandler())
            .compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer()) as Observable<MyOrderStatusNumResponse>
    }

    /**
     * Sends base fields only. The account amounts are unwrapped by ResponseHandler.
     */
    override fun getAccountByCustomerId(): Observable<AccountAmountResponse> {
        val params = BaseRequestBody().map
        return commonApi.getAccountByCustomerId(params).map(ResponseHandler())
            .compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer()) as Observable<AccountAmountResponse>
    }

    override fun getCustomerInfo(): Observable<CustomerInfoResponse> {
        val params = BaseRequestBody().map
        return commonApi.getCustomerInfo(params).map(ResponseHandler())
            .compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer()) as Observable<CustomerInfoResponse>
    }

    /**
     * Same endpoint and parameters as getCustomerInfo, but without the handler. The caller gets
     * the response envelope with its status as well as the customer data.
     */
    override fun getCustomerInfoAndCode(): Observable<BaseResponse<CustomerInfoResponse>> {
        val params = BaseRequestBody().map
        return commonApi.getCustomerInfo(params)
            .compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer()) as Observable<BaseResponse<CustomerInfoResponse>>
    }

    override fun saveCustomerInfo(
        telephone: String,
        code: String,
        birthday: String,
        nickName: String,
        gender: String,
        photoPath: String
    ): Observable<BaseResponse<BaseResponseData>> {
        // Every field is sent even when it is empty. Blank strings are not dropped here.
        val params = BaseRequestBody().map
        params["Telephone"] = telephone
        params["Code"] = code
        params["Birthday"] = birthday
        params["NickName"] = nickName
        params["Gender"] = gender
        params["PhotoPath"] = photoPath
        // No handler runs. The BaseResponse carries the endpoint's status for the save, which the
        // caller must check.
        return commonApi.saveCustomerInfo(params)
            .compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer()) as Observable<BaseResponse<BaseResponseData>>
    }

    /**
     * The code is sent with the original number, and CheckType is forwarded as a String exactly as
     * given.
     */
    override fun checkPhoneNumber(
        originTelephone: String,
        code: String,
        checkType: String
    ): Observable<BaseResponse<BaseResponseData>> {
        val params = BaseRequestBody().map
        params["OriginTelephone"] = originTelephone
        params["Code"] = code
        params["CheckType"] = checkType
        return commonApi.checkPhoneNumber(params)
            .compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer()) as Observable<BaseResponse<BaseResponseData>>
    }

    /**
     * Sends the same keys as checkPhoneNumber plus the new Telephone. Both methods keep the
     * envelope.
     */
    override fun changePhoneNumber(
        telephone: String,
        code: String,
        originTelephone: String,
        checkType: String
    ): Observable<BaseResponse<BaseResponseData>> {
        val params = BaseRequestBody().map
        params["Telephone"] = telephone
        params["Code"] = code
        params["OriginTelephone"] = originTelephone
        params["CheckType"] = checkType
        return commonApi.changePhoneNumber(params)
            .compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer()) as Observable<BaseResponse<BaseResponseData>>
    }

    override fun getOrderLogisticDetail(
        orderNumber: String,
        packageId: String
    ): Observable<BaseResponse<OrderLogisticDetailResponse>> {
        val params = BaseRequestBody().map
        // This endpoint uses snake-case keys, unlike the PascalCase keys used by most others.
        params["order_number"] = orderNumber
        params["package_id"] = packageId
        return commonApi.getOrderLogisticDetail(params)
            .compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer()) as Observable<BaseResponse<OrderLogisticDetailResponse>>
    }

    /**
     * getVipUserRights and getUserRights return the same type. They call different CommonApi
     * methods with identical base-only maps.
     */
    override fun getVipUserRights(): Observable<VipUserRightsResponse> {
        val params = BaseRequestBody().map
        return commonApi.getVipUserRights(params).map(ResponseHandler())
                .compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer()) as Observable<VipUserRightsResponse>
    }

    /**
     * Unwrapped by ResponseHandler, like getVipUserRights.
     */
    override fun getUserRights(): Observable<VipUserRightsResponse> {
        val params = BaseRequestBody().map
        return commonApi.getUserRights(params).map(ResponseHandler())
            .compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer()) as Observable<VipUserRightsResponse>
    }

    /**
     * The list is emitted without ListResponseHandler, unlike most list calls here. The caller
     * gets the whole BaseListResponse as CommonApi returns it.
     */
    override fun getUserRedPacketList(): Observable<BaseListResponse<RedPacketResponse>> {
        val params = BaseRequestBody().map
        return commonApi.getUserRedPacketList(params)
            .compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer()) as Observable<BaseListResponse<RedPacketResponse>>
    }

    /**
     * Sends base fields only and keeps the envelope around the income count.
     */
    override fun getUserEstimatedIncomeCount(): Observable<BaseResponse<UserEstimatedIncomeCountResponse>> {
        val params = BaseRequestBody().map
        return commonApi.getUserEstimatedIncomeCount(params)
            .compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer()) as Observable<BaseResponse<UserEstimatedIncomeCountResponse>>
    }

    /**
     * Sends base fields only. The parent customer data stays inside BaseResponse.
     */
    override fun getParentCustomerInfoById(): Observable<BaseResponse<ParentCustomerInfoResponse>> {
        val params = BaseRequestBody().map
        return commonApi.getParentCustomerInfoById(params)
            .compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer()) as Observable<BaseResponse<ParentCustomerInfoResponse>>
    }

    override fun getDirectSunUserList(map: Map<String, String>): Observable<BasePageResponseData<DirectSunUserResponse>> {
        // The caller's entries go in after the base entries, so they override base keys with the
        // same name.
        val params = BaseRequestBody().map
        params.putAll(map)
        // ResponseHandler unwraps the page. The String values from the caller's map are the only
        // keys beyond the base fields.
        return commonApi.getDirectSunUserList(params).map(ResponseHandler())
            .compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer()) as Observable<BasePageResponseData<DirectSunUserResponse>>
    }

    /**
     * The card details come entirely from the caller's map, and the result stays inside
     * BaseResponseBean.
     */
    override fun saveBankCard(map: Map<String, Any>): Observable<BaseResponseBean<AddBankCardResponse>> {
        return commonApi.saveBankCard(map.toMutableMap())
            .compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer()) as Observable<BaseResponseBean<AddBankCardResponse>>
    }

    /**
     * The card id goes out under the lowercase key id. setDefaultBankCard and delCustomerBankCard
     * use the same key.
     */
    override fun getBankCardOne(id: String): Observable<BaseResponse<BankCardDetailResponse>> {
        val params = BaseRequestBody().map
        params["id"] = id
        return commonApi.getBankCardOne(params)
            .compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer()) as Observable<BaseResponse<BankCardDetailResponse>>
    }

    /**
     * Same single id key as getBankCardOne, with the envelope kept so the caller sees the status.
     */
    override fun setDefaultBankCard(id: String): Observable<BaseResponse<BaseResponseData>> {
        val params = BaseRequestBody().map
        params["id"] = id
        return commonApi.setDefaultBankCard(params)
            .compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer()) as Observable<BaseResponse<BaseResponseData>>
    }

    override fun delCustomerBankCard(id: String): Observable<BaseResponse<BaseResponseData>> {
        val params = BaseRequestBody().map
        params["id"] = id
        return commonApi.delCustomerBankCard(params)
            .compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer()) as Observable<BaseResponse<BaseResponseData>>
    }

    /**
     * Uses lowercase status as well as page and page_size, all three as decimal text. For example,
     * status 1 on page 3 sends "1" and "3".
     */
    override fun getWithdrawList(page: Int, pageSize: Int, status: Int): Observable<BasePageResponseData<WithdrawListResponse>> {
        val params = BaseRequestBody().map
        params["page"] = page.toString()
        params["page_size"] = pageSize.toString()
        params["status"] = status.toString()
        return commonApi.getWithdrawList(params).map(ResponseHandler())
            .compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer()) as Observable<BasePageResponseData<WithdrawListResponse>>
    }

    /**
     * Sends base fields only. The cash data stays inside BaseResponseBean.
     */
    override fun getCustomerCash(): Observable<BaseResponseBean<CustomerCashResponse>> {
        val params = BaseRequestBody().map
        return commonApi.getCustomerCash(params)
            .compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer()) as Observable<BaseResponseBean<CustomerCashResponse>>
    }

    /**
     * addApplyWithdraw and applyAffiliate forward their maps and keep the BaseResponseBean
     * envelope.
     */
    override fun addApplyWithdraw(map: Map<String, Any>): Observable<BaseResponseBean<BaseResponseData>> {
        return commonApi.addApplyWithdraw(map.toMutableMap())
            .compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer()) as Observable<BaseResponseBean<BaseResponseData>>
    }

    override fun applyAffiliate(map: Map<String, Any>): Observable<BaseResponseBean<BaseResponseData>> {
        return commonApi.applyAffiliate(map.toMutableMap())
            .compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer()) as Observable<BaseResponseBean<BaseResponseData>>
    }

    /**
     * Sends base fields only. The application status stays inside BaseResponseBean.
     */
    override fun getApplyAffiliateStatus(): Observable<BaseResponseBean<ApplyAffiliateStatusResponse>> {
        val params = BaseRequestBody().map
        return commonApi.getApplyAffiliateStatus(params)
            .compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer()) as Observable<BaseResponseBean<ApplyAffiliateStatusResponse>>
    }

    override fun getCouponCenterList(page: Int, pageSize: Int): Observable<BasePageResponseData<CouponCenterBean>> {
        // Only the paging keys and base fields are sent, with no filters.
        return commonApi.getCouponCenterList(BasePageRequestBody(page,pageSize).map).map(ResponseHandler())
            .compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer()) as Observable<BasePageResponseData<CouponCenterBean>>
    }

    /**
     * CouponId is a String here, while getCouponProductList takes an Int coupon id and converts
     * it.
     */
    override fun addCoupon(couponId: String): Observable<BaseResponseBean<String>> {
        val params = BaseRequestBody().map
        params["CouponId"] = couponId
        return commonApi.addCoupon(params)
            .compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer()) as Observable<BaseResponseBean<String>>
    }

    /**
     * Only the caller's map is sent. The single default address stays inside BaseResponseBean.
     */
    override fun getDefaultAddress(map: Map<String, Any>): Observable<BaseResponseBean<AddressDetailResponse>> {
        return commonApi.getDefaultAddress(map.toMutableMap())
            .compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer()) as Observable<BaseResponseBean<AddressDetailResponse>>
    }

    override fun getUserCouponList(
        page: Int,
        pageSize: Int,
        is_used: Int,
    ): Observable<BasePageResponseData<UserCouponBean>> {
        val map = BasePageRequestBody(page,pageSize).map
        // is_used is snake-case, while the paging keys come from BasePageRequestBody.
        map["is_used"] = is_used.toString()
        // Unwrapped by ResponseHandler into BasePageResponseData<UserCouponBean>.
        return commonApi.getUserCouponList(map)
            .map(ResponseHandler()).compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer()) as Observable<BasePageResponseData<UserCouponBean>>
    }

    override fun getCouponProductList(
        page: Int,
        pageSize: Int,
        couponId: Int,
    ): Observable<BasePageResponseData<ClassificationGoodsBean>> {
        val map = BasePageRequestBody(page,pageSize).map
        // The coupon id is converted from Int, so 12 becomes "12". It is added after the paging
        // keys from BasePageRequestBody.
        map["CouponId"] = couponId.toString()
        return commonApi.getCouponProductList(map)
            .map(ResponseHandler()).compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer()) as Observable<BasePageResponseData<ClassificationGoodsBean>>
    }

    /**
     * Typed as BaseListResponse but with no ListResponseHandler. The caller receives the list
     * envelope unprocessed.
     */
    override fun getPayRedPacket(map: Map<String, Any>): Observable<BaseListResponse<RedPacketResponse>> {
        return commonApi.getPayRedPacket(map.toMutableMap())
            .compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer()) as Observable<BaseListResponse<RedPacketResponse>>

    }

    /**
     * The coupons usable at settlement stay inside BaseResponseBean, and the caller's map is the
     * whole request.
     */
    override fun getCustomerOrderSettleCouponList(map: Map<String, Any>): Observable<BaseResponseBean<OrderCouponResponse>> {
        return commonApi.getCustomerOrderSettleCouponList(map.toMutableMap())
            .compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer()) as Observable<BaseResponseBean<OrderCouponResponse>>
    }

    /**
     * Has the same VipIntegralResponse type as getVipIntegral, but comes from another endpoint
     * with a caller map and keeps the envelope.
     */
    override fun getPointsBasicInfo(map: Map<String, Any>): Observable<BaseResponseBean<VipIntegralResponse>> {
        return commonApi.getPointsBasicInfo(map.toMutableMap())
            .compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer()) as Observable<BaseResponseBean<VipIntegralResponse>>
    }

    /**
     * The resulting OrderAmount stays inside BaseResponseBean. No handler runs.
     */
    override fun useCancelCash(map: Map<String, Any>): Observable<BaseResponseBean<OrderAmount>> {
        return commonApi.useCancelCash(map.toMutableMap())
            .compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer()) as Observable<BaseResponseBean<OrderAmount>>
    }

    /**
     * placeOrder and payOrder forward the caller's map and keep the BaseResponseBean envelope. The
     * caller reads the order or payment data and the status from it.
     */
    override fun placeOrder(map: Map<String, Any>): Observable<BaseResponseBean<PlaceOrderResponse>> {
        return commonApi.placeOrder(map.toMutableMap())
            .compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer()) as Observable<BaseResponseBean<PlaceOrderResponse>>
    }

    override fun payOrder(map: Map<String, Any>): Observable<BaseResponseBean<PayOrderResponse>> {
        return commonApi.payOrder(map.toMutableMap())
            .compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer()) as Observable<BaseResponseBean<PayOrderResponse>>
    }

    override fun getGroupBuyingLeaderList(ProductId: String,
                                          limit:Int): Observable<BaseListResponse<GroupBuyInfoBean>> {
        val params = BaseRequestBody().map
        params["ProductId"] = ProductId
        // Limit is sent as a decimal string, so 3 becomes "3".
        params["Limit"] = limit.toString()
        // The leader list is unwrapped with ListResponseHandler. The paged form of this request is
        // getGroupBuyingLeaderPageList.
        return commonApi.getGroupBuyingLeaderList(params).map(ListResponseHandler())
                .compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer()) as Observable<BaseListResponse<GroupBuyInfoBean>>
    }

    override fun getGroupBuyingLeaderPageList(ProductId:String,
        page: Int,
        pageSize: Int,
    ): Observable<BasePageResponseData<GroupBuyInfoBean>> {
        // Paged counterpart of getGroupBuyingLeaderList, using the same ProductId key, with paging
        // from BasePageRequestBody.
        val params = BasePageRequestBody(page, pageSize).map
        params["ProductId"] = ProductId
        // The page is unwrapped by ResponseHandler into BasePageResponseData<GroupBuyInfoBean>.
        return commonApi.getGroupBuyingLeaderPageList(params).map(ResponseHandler())
            .compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer()) as Observable<BasePageResponseData<GroupBuyInfoBean>>
    }

    override fun getProductDetailCouponInfo(productId: String,
                                            skuId: Int): Observable<DetailCouponInfoResponse> {
        val params = BaseRequestBody().map
        // productId is already a String, so toString returns the same text unchanged.
        params["ProductId"] = productId.toString()
        // The Int sku id is sent as a decimal string.
        params["SkuId"] = skuId.toString()
        // Unwrapped by ResponseHandler into a single DetailCouponInfoResponse.
        return commonApi.getProductDetailCouponInfo(params).map(ResponseHandler())
                .compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer()) as Observable<DetailCouponInfoResponse>
    }

    /**
     * Returned without ListResponseHandler, so the reasons arrive inside the full
     * BaseListResponse.
     */
    override fun getCancelReason(map: Map<String, Any>): Observable<BaseListResponse<CancelReasonResponse>> {
        return commonApi.getCancelReason(map.toMutableMap())
            .compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer()) as Observable<BaseListResponse<CancelReasonResponse>>
    }

    /**
     * Forwards the caller's map and keeps the plain envelope, so the caller checks the status.
     */
    override fun cancelOrder(map: Map<String, Any>): Observable<BaseResponse<BaseResponseData>> {
        return commonApi.cancelOrder(map.toMutableMap())
            .compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer()) as Observable<BaseResponse<BaseResponseData>>
    }

    /**
     * The order detail keeps its BaseResponseBean envelope. All keys come from map.
     */
    override fun getMyOrderDetail(map: Map<String, Any>): Observable<BaseResponseBean<OrderDetailResponse>> {
        return commonApi.getMyOrderDetail(map.toMutableMap())
            .compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer()) as Observable<BaseResponseBean<OrderDetailResponse>>
    }

    /**
     * The review page type ProductReviewResponseData sits inside BaseResponse and is left
     * unwrapped.
     */
    override fun getProductReviewList(map: Map<String, Any>): Observable<BaseResponse<ProductReviewResponseData<ProductReviewBean>>> {
        return commonApi.getProductReviewList(map.toMutableMap())
            .compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer()) as Observable<BaseResponse<ProductReviewResponseData<ProductReviewBean>>>
    }

    /**
     * The Int result stays inside BaseResponseBean. No handler runs.
     */
    override fun clickReviewPro(map: Map<String, Any>): Observable<BaseResponseBean<Int>> {
        return commonApi.clickReviewPro(map.toMutableMap())
            .compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer()) as Observable<BaseResponseBean<Int>>
    }

    /**
     * The body is built by the caller and forwarded unchanged.
     */
    override fun goToCheckOut(body: RequestBody): Observable<BaseResponse<BaseResponseData>> {
        // changePassword and changeProductChecked build their JSON bodies themselves. This method
        // expects the caller to have done so, including any base fields the endpoint needs.
        return commonApi.goToCheckOut(body)
                .compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer()) as Observable<BaseResponse<BaseResponseData>>
    }

    /**
     * Forwards the caller's map and returns the plain envelope.
     */
    override fun autoUseCartCoupon(map: Map<String, Any>): Observable<BaseResponse<BaseResponseData>> {
        return commonApi.autoUseCartCoupon(map.toMutableMap())
            .compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer()) as Observable<BaseResponse<BaseResponseData>>
    }

    /**
     * The address stays inside BaseResponse. The caller's map chooses which address is fetched.
     */
    override fun getAddressByAddressId(map: Map<String, Any>): Observable<BaseResponse<AddressResponse>> {
        return commonApi.getAddressByAddressId(map.toMutableMap())
            .compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer()) as Observable<BaseResponse<AddressResponse>>
    }

    /**
     * The share code data stays inside BaseResponse. No handler runs.
     */
    override fun getShareCodeImgUrl(map: Map<String, Any>): Observable<BaseResponse<ShareCodeResponse>> {
        return commonApi.getShareCodeImgUrl(map.toMutableMap())
            .compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer()) as Observable<BaseResponse<ShareCodeResponse>>
    }

    /**
     * Sends base fields only. The Int switch value stays inside BaseResponseBean.
     */
    override fun getSwitchStatus(): Observable<BaseResponseBean<Int>> {
        val params = BaseRequestBody().map
        return commonApi.getSwitchStatus(params)
            .compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer()) as Observable<BaseResponseBean<Int>>
    }

    override fun getOrderAfterSaleConfig(): Observable<BaseListResponse<RefundReasonResponse>> {
        val params = BaseRequestBody().map
        // The type value is fixed here, and callers cannot request another one.
        params["type"] = "1"
        // The reasons list is returned without ListResponseHandler, so the caller unpacks the
        // BaseListResponse.
        return commonApi.getOrderAfterSaleConfig(params)
            .compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer()) as Observable<BaseListResponse<RefundReasonResponse>>
    }

    /**
     * The after-sale methods from here to addReturnProductExpressage all forward a caller map and
     * keep the envelope. Only their CommonApi method and result type differ.
     */
    override fun getOrderAfterSaleApplyData(map: Map<String, Any>): Observable<BaseResponse<SaleApplyServiceResponse>> {
        return commonApi.getOrderAfterSaleApplyData(map.toMutableMap())
            .compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer()) as Observable<BaseResponse<SaleApplyServiceResponse>>
    }

    /**
     * The submitted application's ApplyRefundBean stays inside BaseResponse.
     */
    override fun submitOrderAfterSaleApply(map: Map<String, Any>): Observable<BaseResponse<ApplyRefundBean>> {
        return commonApi.submitOrderAfterSaleApply(map.toMutableMap())
            .compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer()) as Observable<BaseResponse<ApplyRefundBean>>
    }

    /**
     * The status comes back as ApplyStatusBean inside BaseResponse.
     */
    override fun getOrderAfterSaleApplyStatus(map: Map<String, Any>): Observable<BaseResponse<ApplyStatusBean>> {
        return commonApi.getOrderAfterSaleApplyStatus(map.toMutableMap())
            .compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer()) as Observable<BaseResponse<ApplyStatusBean>>
    }

    /**
     * Returns the plain envelope, so the caller checks whether the cancel was accepted.
     */
    override fun cancelOrderAfterSaleApply(map: Map<String, Any>): Observable<BaseResponse<BaseResponseData>> {
        return commonApi.cancelOrderAfterSaleApply(map.toMutableMap())
            .compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer()) as Observable<BaseResponse<BaseResponseData>>
    }

    /**
     * The detail stays inside BaseResponse, with no handler.
     */
    override fun afterSaleApplyDetails(map: Map<String, Any>): Observable<BaseResponse<RefundDetailResponse>> {
        return commonApi.afterSaleApplyDetails(map.toMutableMap())
            .compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer()) as Observable<BaseResponse<RefundDetailResponse>>
    }

    /**
     * Express companies come back as a BaseListResponse without any handler.
     */
    override fun getExpressCompany(map: Map<String, Any>): Observable<BaseListResponse<ExpressCompanyBean>> {
        return commonApi.getExpressCompany(map.toMutableMap())
            .compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer()) as Observable<BaseListResponse<ExpressCompanyBean>>
    }

    /**
     * Returns the plain envelope for the submitted return shipment.
     */
    override fun addReturnProductExpressage(map: Map<String, Any>): Observable<BaseResponse<BaseResponseData>> {
        return commonApi.addReturnProductExpressage(map.toMutableMap())
            .compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer()) as Observable<BaseResponse<BaseResponseData>>
    }

    /**
     * The express item stays inside BaseResponse.
     */
    override fun getExpressItem(map: Map<String, Any>): Observable<BaseResponse<RefundExpressItemResponse>> {
        return commonApi.getExpressItem(map.toMutableMap())
            .compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer()) as Observable<BaseResponse<RefundExpressItemResponse>>
    }

    /**
     * The team explanation stays inside BaseResponse, and the caller's map is the whole request.
     */
    override fun getTeamManage(map: Map<String, Any>): Observable<BaseResponse<TeamExplainBean>> {
        return commonApi.getTeamManage(map.toMutableMap())
                .compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer()) as Observable<BaseResponse<TeamExplainBean>>
    }

    /**
     * The benefits data stays inside BaseResponse, with no handler.
     */
    override fun getNewcomerBenefits(map: Map<String, Any>): Observable<BaseResponse<NewcomerBenefitsBean>> {
        return commonApi.getNewcomerBenefits(map.toMutableMap())
                .compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer()) as Observable<BaseResponse<NewcomerBenefitsBean>>
    }

    /**
     * Forwards the caller's map and returns the plain envelope.
     */
    override fun cancelApplyWithdrawById(map: Map<String, Any>): Observable<BaseResponse<BaseResponseData>> {
        return commonApi.cancelApplyWithdrawById(map.toMutableMap())
                .compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer()) as Observable<BaseResponse<BaseResponseData>>
    }

    /**
     * The points data stays inside BaseResponseBean.
     */
    override fun getPayPoints(map: Map<String, Any>): Observable<BaseResponseBean<IntegralResponse>> {
        return commonApi.getPayPoints(map.toMutableMap())
                .compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer()) as Observable<BaseResponseBean<IntegralResponse>>
    }

    /**
     * Returns the plain envelope. Which history entries go is decided by the caller's map.
     */
    override fun deleteHistory(map: Map<String, Any>): Observable<BaseResponse<BaseResponseData>> {
        return commonApi.deleteHistory(map.toMutableMap())
                .compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer()) as Observable<BaseResponse<BaseResponseData>>
    }

    /**
     * Returns the plain envelope for the account request, built entirely by the caller.
     */
    override fun accountCancel(map: Map<String, Any>): Observable<BaseResponse<BaseResponseData>> {
        return commonApi.accountCancel(map.toMutableMap())
                .compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer()) as Observable<BaseResponse<BaseResponseData>>
    }

    /**
     * The home page, startup, version and online-call configs are all fetched with caller maps and
     * left in their BaseResponse envelopes.
     */
    override fun getHomePageConfig(map: Map<String, Any>): Observable<BaseResponse<HomePageConfigBean>> {
        return commonApi.getHomePageConfig(map.toMutableMap())
            .compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer()) as Observable<BaseResponse<HomePageConfigBean>>
    }

    /**
     * A list typed as BaseListResponse but emitted without ListResponseHandler.
     */
    override fun getNewUserProducts(map: Map<String, Any>): Observable<BaseListResponse<ClassificationGoodsBean>> {
        return commonApi.getNewUserProducts(map.toMutableMap())
                .compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer()) as Observable<BaseListResponse<ClassificationGoodsBean>>
    }

    /**
     * The online-call data stays inside BaseResponse.
     */
    override fun getOnlineCall(map: Map<String, Any>): Observable<BaseResponse<OnlineCallBean>> {
        return commonApi.getOnlineCall(map.toMutableMap())
                .compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer()) as Observable<BaseResponse<OnlineCallBean>>
    }

    /**
     * The startup config stays inside BaseResponse, and the caller's map is the whole request.
     */
    override fun getStartupConfig(map: Map<String, Any>): Observable<BaseResponse<StartupConfigBean>> {
        return commonApi.getStartupConfig(map.toMutableMap())
            .compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer()) as Observable<BaseResponse<StartupConfigBean>>
    }

    /**
     * The version data stays inside BaseResponse, and the caller checks its status.
     */
    override fun getAppVersion(map: Map<String, Any>): Observable<BaseResponse<UpdateVersionBean>> {
        return commonApi.getAppVersion(map.toMutableMap())
            .compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer()) as Observable<BaseResponse<UpdateVersionBean>>
    }

    /**
     * No handler is applied, so the NewBaseListResponse reaches the caller as CommonApi returns
     * it.
     */
    override fun getStockList(map: Map<String, Any>): Observable<NewBaseListResponse<String>> {
        return commonApi.getStockList(map.toMutableMap())
            .compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer()) as Observable<NewBaseListResponse<String>>
    }


}
