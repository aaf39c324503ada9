/*
 * Declares the Retrofit endpoints this shopping app calls for login, the home page, search, the
 * cart, checkout and payment, orders, after-sale refunds, coupons, red packets, points, addresses,
 * bank cards, withdrawals and team earnings. Each method names a relative path and returns an
 * RxJava Observable of one of the envelope types: BaseResponse, BaseListResponse,
 * BaseResponseBean, NewBaseListResponse, or a bare AddCartResponse for the two cart-add calls. The
 * interface holds no state and no call depends on another being made first; the caller fills the
 * parameter map and subscribes.
 */
package com.mitanix.jjxq.network.api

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

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.QueryMap

interface CommonApi {

    /**
     * 请求alpha接口获取accessToken(公共接口)
     */
    @Multipart
    @POST("demo/auth/getAccessToken")
    fun getAccessToken(
        @Part("body") body: AccessTokenRequest
    ): Observable<BaseResponse<AccessTokenResponse>>

    /**
     * 注册并登录
     */
    @POST("app/Customer/registerCustomer")
    @FormUrlEncoded
    fun registerAndLogin(
        @FieldMap map: MutableMap<String, String>
    ): Observable<BaseResponse<LoginResponse>>

    /**
     * 请求账号信息
     */
    @POST("app/Customer/getCustomerByToken")
    @FormUrlEncoded
    fun getCustomerInfo(
        @FieldMap map: MutableMap<String, String>
    ): Observable<BaseResponse<CustomerInfoResponse>>

    /**
     * 开关状态
     */
    @GET("app/index/getSwitchStatus")
    fun getSwitchStatus(
        @QueryMap map: MutableMap<String, String>
    ): Observable<BaseResponseBean<Int>>

    /**
     * 请求banner图,爆款图
     *
     */
    @GET("app/Index/getAppIndexInfo")
    fun getBannerAndBoutiqueList(
        @QueryMap map: MutableMap<String, String>
    ): Observable<BaseResponse<BannerAndBoutiqueResponse>>

    /**
     * 请求爆款商品
     *
     */
    @GET("app/Boutique/getBoutiqueList")
    fun getBoutiqueList(
        @QueryMap map: MutableMap<String, String>
    ): Observable<BaseListResponse<BoutiqueResponse>>

    /**
     * 秒杀列表
     *
     */
    @GET("app/ProductActivity/getHomeIndexFlashList")
    fun getFlashList(
        @QueryMap map: MutableMap<String, String>
    ): Observable<BaseResponse<FlashBuyResponse>>

    /**
     * 获取产品所有者信息
     *
     *
     */
    @FormUrlEncoded
    @POST("app/Product/getBaseSpuInfo")
    fun getBaseSpuInfo(
        @FieldMap map: MutableMap<String, String>
    ): Observable<BaseResponse<GoodsSupInfoResponse>>

    /**
     * 获取首页配置信息
     * 微信公众号地址
     */
    @FormUrlEncoded
    @POST("app/Index/getHomePageConfig")
    fun getHomePageConfig(
        @FieldMap map: MutableMap<String, Any>
    ): Observable<BaseResponse<HomePageConfigBean>>

    /**
     * 获取在线客服电话，微信号
     */
    @FormUrlEncoded
    @POST("app/Index/getOnlineCall")
    fun getOnlineCall(
        @FieldMap map: MutableMap<String, Any>
    ): Observable<BaseResponse<OnlineCallBean>>

    /**
     * 商品分类首页列表
     */
    @FormUrlEncoded
    @POST("app/Shop/getFirstGroupListWithProduct")
    fun getFirstGroupListWithProduct(
        @FieldMap map: MutableMap<String, Any>
    ): Observable<BaseListResponse<ShopClassfiyResponse>>

    /**
     * 搜索店铺
     */
    @FormUrlEncoded
    @POST("app/Search/searchByType")
    fun searchShopList(
        @FieldMap map: MutableMap<String, String>
    ): Observable<BaseResponse<BasePageResponseData<SearchShopResponse>>>

    /**
     * 获取库存
     */
    @FormUrlEncoded
    @POST("app/Stock/GetStockList")
    fun getStockList(
        @FieldMap map: MutableMap<String, Any>
    ): Observable<NewBaseListResponse<String>>

    /**
     * 热门搜索关键词列表
     */
    @GET("app/Search/getSearchHotWords")
    fun getSearchHotWords(
        @QueryMap map: MutableMap<String, String>
    ): Observable<BaseListResponse<HotSearchResponse>>

    /**
     * 佣金收入总额/团队统计数据
     */
    @FormUrlEncoded
    @POST("app/TeamManage/getUserTeamStatistics")
    fun getUserTeamStatistics(
        @FieldMap map: MutableMap<String, String>
    ): Observable<BaseResponse<TeamManagerResponse>>

    /**
     * 预估收益统计
     */
    @FormUrlEncoded
    @POST("app/TeamManage/getUserEstimatedIncomeCount")
    fun getUserEstimatedIncomeCount(
        @FieldMap map: MutableMap<String, String>
    ): Observable<BaseResponse<UserEstimatedIncomeCountResponse>>

    /**
     * 可领取红包列表
     */
    @FormUrlEncoded
    @POST("app/RedPacket/getUserRedPacketPageList")
    fun getRedPacketList(
        @FieldMap map: MutableMap<String, String>
    ): Observable<BaseResponse<BasePageResponseData<RedPacketListResponse>>>

    /**
     * 用户红包列表
     */
    @FormUrlEncoded
    @POST("app/RedPacket/getUserRedPacketList")
    fun getUserRedPacketList(
        @FieldMap map: MutableMap<String, String>
    ): Observable<BaseListResponse<RedPacketResponse>>

    /**
     * 分享二维码信息
     */
    @FormUrlEncoded
    @POST("app/Customer/getShareCodeImgUrl")
    fun getShareCodeImgUrl(
        @FieldMap map: MutableMap<String, Any>
    ): Observable<BaseResponse<ShareCodeResponse>>

    /**
     * 微信获取UnionId
     */
    @FormUrlEncoded
    @POST("app/Customer/getWechatUserInfoByCode")
    fun getWechatUserInfoByCode(
        @FieldMap map: MutableMap<String, String>
    ): Observable<BaseResponse<WechatUserInfoResponse>>

    /**
     * 会员权益
     */
    @FormUrlEncoded
    @POST("app/Customer/getUserRights")
    fun getUserRights(
        @FieldMap map: MutableMap<String, String>
    ): Observable<BaseResponse<VipUserRightsResponse>>

    /**
     * 完善用户信息
     */
    @FormUrlEncoded
    @POST("app/Customer/saveCustomerInfo")
    fun saveCustomerInfo(
        @FieldMap map: MutableMap<String, String>
    ): Observable<BaseResponse<BaseResponseData>>

    /**
     * 修改手机号码/检测手机号码
     */
    @FormUrlEncoded
    @POST("app/Customer/checkPhoneNumber")
    fun checkPhoneNumber(
        @FieldMap map: MutableMap<String, String>
    ): Observable<BaseResponse<BaseResponseData>>

    /**
     * 自动使用购物车优惠券
     */
    @FormUrlEncoded
    @POST("app/Coupon/autoUseCartCoupon")
    fun autoUseCartCoupon(
        @FieldMap map: MutableMap<String, Any>
    ): Observable<BaseResponse<BaseResponseData>>

    /**
     * 检测用户是否申请过多次分销商
     */
    @FormUrlEncoded
    @POST("app/Customer/getApplyAffiliateStatus")
    fun getApplyAffiliateStatus(
        @FieldMap map: MutableMap<String, String>
    ): Observable<BaseResponseBean<ApplyAffiliateStatusResponse>>

    /**
     * 分销商列表
     */
    @FormUrlEncoded
    @POST("app/TeamManage/getDirectSunUserList")
    fun getDirectSunUserList(
        @FieldMap map: MutableMap<String, String>
    ): Observable<BaseResponse<BasePageResponseData<DirectSunUserResponse?>>>

    /**
     * 登陆验证码
     */
    @FormUrlEncoded
    @POST("app/Customer/sendSms")
    fun sendSms(
        @FieldMap map: MutableMap<String, String>
    ): Observable<BaseResponse<BaseResponseData>>

    /**
     * 申请分销
     */
    @FormUrlEncoded
    @POST("app/Customer/applyAffiliate")
    fun applyAffiliate(
        @FieldMap map: MutableMap<String, Any>
    ): Observable<BaseResponseBean<BaseResponseData>>

    /**
     * 可提现金额
     */
    @FormUrlEncoded
    @POST("app/Customer/countAccountByCustomerId")
    fun getAccountByCustomerId(
        @FieldMap map: MutableMap<String, String>
    ): Observable<BaseResponse<AccountAmountResponse>>

    /**
     * 收益列表
     */
    @FormUrlEncoded
    @POST("app/TeamManage/getUserTransactionList")
    fun getUserTransactionList(
        @FieldMap map: MutableMap<String, String>
    ): Observable<BaseResponse<BasePageResponseData<PersonalIncomeListResponse>>>

    /**
     * 申请提现
     */
    @FormUrlEncoded
    @POST("app/Withdraw/addApplyWithdraw")
    fun addApplyWithdraw(
        @FieldMap map: MutableMap<String, Any>
    ): Observable<BaseResponseBean<BaseResponseData>>

    /**
     * 组员收益列表
     */
    @FormUrlEncoded
    @POST("app/Withdraw/getCustomerCash")
    fun getCustomerCash(
        @FieldMap map: MutableMap<String, String>
    ): Observable<BaseResponseBean<CustomerCashResponse>>

    /**
     * 组员说明
     */
    @FormUrlEncoded
    @POST("app/TeamManage/getTeamManage")
    fun getTeamManage(
        @FieldMap map: MutableMap<String, Any>
    ): Observable<BaseResponse<TeamExplainBean>>

    /**
     * 购物车列表
     */
    @FormUrlEncoded
    @POST("app/Cart/getCart")
    fun getShoppingCartList(
        @FieldMap map: MutableMap<String, String>
    ): Observable<BaseResponse<ShoppingCartListResponse>>

    /**
     * 修改产品数量
     */
    @FormUrlEncoded
    @POST("app/Cart/changeProductNums")
    fun changeProductNums(
        @FieldMap map: MutableMap<String, String>
    ): Observable<BaseResponse<ShoppingCartListResponse>>

    /**
     * 删除购物车产品
     */
    @FormUrlEncoded
    @POST("app/Cart/removeFromCart")
    fun deleteProduct(
        @FieldMap map: MutableMap<String, String>
    ): Observable<BaseResponse<ShoppingCartListResponse>>

    /**
     * 收藏购物车产品
     */
    @FormUrlEncoded
    @POST("app/Cart/moveProductToCollect")
    fun moveProductToCollect(
        @FieldMap map: MutableMap<String, String>
    ): Observable<BaseResponse<ShoppingCartListResponse>>

    /**
     * 选中购物车产品
     */
    @Headers("Content-type: application/json")
    @POST("app/Cart/checkedCartList")
    fun changeProductChecked(
        @Body req: RequestBody
    ): Observable<BaseResponse<ShoppingCartListResponse>>


    /**
     * 列表猜你喜欢
     */
    @FormUrlEncoded
    @POST("app/Product/getCategoryPageList")
    fun getCategoryPageList(
        @FieldMap map: MutableMap<String, String>
    ): Observable<BaseResponse<BasePageResponseData<ClassificationGoodsBean?>>>

    /**
     * 分销用户
     */
    @FormUrlEncoded
    @POST("app/Customer/getParentCustomerInfoById")
    fun getParentCustomerInfoById(
        @FieldMap map: MutableMap<String, String>
    ): Observable<BaseResponse<ParentCustomerInfoResponse>>

    /**
     * 银行卡列表
     */
    @FormUrlEncoded
    @POST("app/BankCard/getCustomerBankCardList")
    fun getCustomerBankCardList(
        @FieldMap map: MutableMap<String, String>
    ): Observable<BaseResponse<BasePageResponseData<BankcardListResponse>>>

    /**
     * 银行卡详情
     */
    @FormUrlEncoded
    @POST("app/BankCard/getBankCardOne")
    fun getBankCardOne(
        @FieldMap map: MutableMap<String, String>
    ): Observable<BaseResponse<BankCardDetailResponse>>

    /**
     * 添加银行卡
     */
    @FormUrlEncoded
    @POST("app/BankCard/saveBankCard")
    fun saveBankCard(
        @FieldMap map: MutableMap<String, Any>
    ): Observable<BaseResponseBean<AddBankCardResponse>>

    /**
     * 设置默认银行卡
     */
    @FormUrlEncoded
    @POST("app/BankCard/setDefaultBankCard")
    fun setDefaultBankCard(
        @FieldMap map: MutableMap<String, String>
    ): Observable<BaseResponse<BaseResponseData>>

    /**
     * 删除银行卡
     */
    @FormUrlEncoded
    @POST("app/BankCard/delCustomerBankCard")
    fun delCustomerBankCard(
        @FieldMap map: MutableMap<String, String>
    ): Observable<BaseResponse<BaseResponseData>>

    /**
     * 提交售后退货申请
     */
    @FormUrlEncoded
    @POST("app/OrderAfterSaleApply/submitOrderAfterSaleApply")
    fun submitOrderAfterSaleApply(
        @FieldMap map: MutableMap<String, Any>
    ): Observable<BaseResponse<ApplyRefundBean>>

    /**
     * 提现申请列表
     */
    @FormUrlEncoded
    @POST("app/Withdraw/getWithdrawList")
    fun getWithdrawList(
        @FieldMap map: MutableMap<String, String>
    ): Observable<BaseResponse<BasePageResponseData<WithdrawListResponse>>>

    /**
     * 积分列表
     */
    @FormUrlEncoded
    @POST("app/Points/getPointsBasicInfo")
    fun getPointsBasicInfo(
        @FieldMap map: MutableMap<String, Any>
    ): Observable<BaseResponseBean<VipIntegralResponse>>

    /**
     * app提现取消
     */
    @FormUrlEncoded
    @POST("app/Withdraw/cancelApplyWithdrawById")
    fun cancelApplyWithdrawById(
        @FieldMap map: MutableMap<String, Any>
    ): Observable<BaseResponse<BaseResponseData>>

    /**
     * 商品详情里优惠券请求列表
     */
    @FormUrlEncoded
    @POST("app/Coupon/getCouponList")
    fun getProductDetailCouponInfo(
        @FieldMap map: MutableMap<String, String>
    ): Observable<BaseResponse<DetailCouponInfoResponse>>

    /**
     * 优惠券提领
     */
    @FormUrlEncoded
    @POST("app/Coupon/addCoupon")
    fun addCoupon(
        @FieldMap map: MutableMap<String, String>
    ): Observable<BaseResponseBean<String>>

    /**
     * 控制版本
     */
    @FormUrlEncoded
    @POST("app/Index/getAppVersion")
    fun getAppVersion(
        @FieldMap map: MutableMap<String, Any>
    ): Observable<BaseResponse<UpdateVersionBean>>

    /**
     * 客运列表
     */
    @FormUrlEncoded
    @POST("app/OrderAfterSaleApply/getOrderAfterSaleApplyPageData")
    fun getOrderAfterSaleApplyData(
        @FieldMap map: MutableMap<String, Any>
    ): Observable<BaseResponse<SaleApplyServiceResponse>>

    /**
     * 客运状态
     */
    @FormUrlEncoded
    @POST("app/OrderAfterSaleApply/getSaleApplyPageBtnState")
    fun getOrderAfterSaleApplyStatus(
        @FieldMap map: MutableMap<String, Any>
    ): Observable<BaseResponse<ApplyStatusBean>>


    /**
     * 物流单列表
     */
    @FormUrlEncoded
    @POST("app/OrderAfterSaleApply/getExpressCompany")
    fun getExpressCompany(
        @FieldMap map: MutableMap<String, Any>
    ): Observable<BaseListResponse<ExpressCompanyBean>>

    /**
     * 填写快递单
     */
    @FormUrlEncoded
    @POST("app/OrderAfterSaleApply/addReturnProductExpressage")
    fun addReturnProductExpressage(
        @FieldMap map: MutableMap<String, Any>
    ): Observable<BaseResponse<BaseResponseData>>

    /**
     * 退货快递信息
     */
    @FormUrlEncoded
    @POST("app/OrderAfterSaleApply/getExpressItem")
    fun getExpressItem(
        @FieldMap map: MutableMap<String, Any>
    ): Observable<BaseResponse<RefundExpressItemResponse>>


    /** ----------------------------------- personal -----------------------------------------------------------------*/

    /**
     * 注销账号
     */
    @FormUrlEncoded
    @POST("app/Customer/accountCancel")
    fun accountCancel(
        @FieldMap map: MutableMap<String, Any>
    ): Observable<BaseResponse<BaseResponseData>>

    /**
     * 修改手机号码
     */
    @FormUrlEncoded
    @POST("app/Customer/changePhoneNumber")
    fun changePhoneNumber(
        @FieldMap map: MutableMap<String, String>
    ): Observable<BaseResponse<BaseResponseData>>

    /**
     * 新手专享
     */
    @FormUrlEncoded
    @POST("app/TeamManage/getNewcomerBenefits")
    fun getNewcomerBenefits(
        @FieldMap map: MutableMap<String, Any>
    ): Observable<BaseResponse<NewcomerBenefitsBean>>

    /**
     * 积分明细
     */
    @FormUrlEncoded
    @POST("app/Points/getPointsDetailsList")
    fun getVipIntegralList(
        @FieldMap map: MutableMap<String, String>
    ): Observable<BaseResponse<BasePageResponseData<VipIntegralListResponse>>>



    /**
     * 取消售后单
     */
    @FormUrlEncoded
    @POST("app/OrderAfterSaleApply/cancelOrderAfterSaleApply")
    fun cancelOrderAfterSaleApply(
        @FieldMap map: MutableMap<String, Any>
    ): Observable<BaseResponse<BaseResponseData>>

    /**
     * 售后申请详情
     */
    @FormUrlEncoded
    @POST("app/OrderAfterSaleApply/afterSaleApplyDetails")
    fun afterSaleApplyDetails(
        @FieldMap map: MutableMap<String, Any>
    ): Observable<BaseResponse<RefundDetailResponse>>

    /**
     * 密码修改
     */
    @Headers("Content-type: application/json")
    @POST("app/Customer/changePassword")
    fun changePassword(
        @Body req: RequestBody
    ): Observable<BaseResponse<BaseResponseData>>

    /**
     * 地区选择
     */
    @FormUrlEncoded
    @POST("app/Region/getChinaRegionList")
    fun getChinaRegionList(
        @FieldMap map: MutableMap<String, Any>
    ): Observable<BaseListResponse<AddressBeanResponse>>

    /**
     * 地址删除
     */
    @FormUrlEncoded
    @POST("app/Address/delAddress")
    fun delAddress(
        @FieldMap map: MutableMap<String, Any>
    ): Observable<BaseListResponse<BaseListResponseData>>

    /**
     * 设置默认地址
     */
    @FormUrlEncoded
    @POST("app/Address/setDefault")
    fun setDefault(
        @FieldMap map: MutableMap<String, Any>
    ): Observable<BaseListResponse<BaseListResponseData>>

    /**
     * 编辑地址
     */
    @FormUrlEncoded
    @POST("app/Address/getAddressByAddressId")
    fun getAddressByAddressId(
        @FieldMap map: MutableMap<String, Any>
    ): Observable<BaseResponse<AddressResponse>>

    /**
     * 查看地址
     */
    @FormUrlEncoded
    @POST("app/Address/getAddress")
    fun getAddress(
        @FieldMap map: MutableMap<String, Any>
    ): Observable<BaseListResponse<AddressDetailResponse>>

    /**
     * 默认地址
     */
    @FormUrlEncoded
    @POST("app/Address/getDefaultAddress")
    fun getDefaultAddress(
        @FieldMap map: MutableMap<String, Any>
    ): Observable<BaseResponseBean<AddressDetailResponse>>

    /**
     * 新增地址
     */
    @FormUrlEncoded
    @POST("app/Address/addAddress")
    fun addAddress(
        @FieldMap map: MutableMap<String, Any>
    ): Observable<BaseResponseBean<AddAddreeResponse>>

    /**
     * 修改地址
     */
    @FormUrlEncoded
    @POST("app/Address/editAddress")
    fun editAddress(
        @FieldMap map: MutableMap<String, Any>
    ): Observable<BaseResponseBean<AddAddreeResponse>>

    /**
     * 浏览记录
     */
    @FormUrlEncoded
    @POST("app/History/getHistoryList")
    fun getHistoryList(
        @FieldMap map: MutableMap<String, Any>
    ): Observable<BaseResponse<BasePageResponseData<PersonalHistoryResponse>>>

    /**
     * 删除浏览记录
     */
    @FormUrlEncoded
    @POST("app/History/deleteHistory")
    fun deleteHistory(
        @FieldMap map: MutableMap<String, Any>
    ): Observable<BaseResponse<BaseResponseData>>

    /**
     * 我的收藏-店铺
     */
    @FormUrlEncoded
    @POST("app/Shop/shopCollectList")
    fun getMyCollectShops(
        @FieldMap map: MutableMap<String, String>
    ): Observable<BaseResponse<BasePageResponseData<PersonalMyCollectShopResponse>>>

    /**
     * 取消收藏-店铺
     */
    @FormUrlEncoded
    @POST("app/shop/shopFollow")
    fun setShopFollow(
        @FieldMap map: MutableMap<String, String>
    ): Observable<BaseResponseBean<Int>>

    /**
     * 悬浮框
     */
    @FormUrlEncoded
    @POST("app/Index/getStartupConfig")
    fun getStartupConfig(
        @FieldMap map: MutableMap<String, Any>
    ): Observable<BaseResponse<StartupConfigBean>>

    /**
     * 积分说明
     */
    @FormUrlEncoded
    @POST("app/Points/getPointsBasicInfo")
    fun getVipIntegral(
        @FieldMap map: MutableMap<String, String>
    ): Observable<BaseResponse<VipIntegralResponse>>

    /**
     * 会员权益
     */
    @FormUrlEncoded
    @POST("app/Customer/getVipUserRights")
    fun getVipUserRights(
        @FieldMap map: MutableMap<String, String>
    ): Observable<BaseResponse<VipUserRightsResponse>>

    /**
     * 取消订单理由
     */
    @FormUrlEncoded
    @POST("app/MyOrder/getCancelReason")
    fun getCancelReason(
        @FieldMap map: MutableMap<String, Any>
    ): Observable<BaseListResponse<CancelReasonResponse>>

    /**
     * 取消订单
     */
    @FormUrlEncoded
    @POST("app/MyOrder/cancelOrder")
    fun cancelOrder(
        @FieldMap map: MutableMap<String, Any>
    ): Observable<BaseResponse<BaseResponseData>>

    /**
     * 倒计时购的商品活动列表
     */
    @FormUrlEncoded
    @POST("app/ProductActivity/getLimitedTimeFlashPurchaseActivity")
    fun getLimitedTimeFlashPurchaseActivity(
        @FieldMap map: MutableMap<String, String>
    ): Observable<BaseListResponse<FlashPurchaseActivityResponse>>

    /**
     * 倒计时购的商品活动商品列表
     */
    @FormUrlEncoded
    @POST("app/ProductActivity/getLimitedTimeFlashPurchaseProductPageList")
    fun getLimitedTimeFlashPurchaseProductPageList(
        @FieldMap map: MutableMap<String, String>
    ): Observable<BaseResponse<BasePageResponseData<FlashPurchaseProductPageListResponse>>>

    /**
     * 我的收藏-产品
     */
    @FormUrlEncoded
    @POST("app/MyWish/getWishProductListNew")
    fun getMyCollectProducts(
        @FieldMap map: MutableMap<String, String>
    ): Observable<BaseResponse<BasePageResponseData<PersonalMyCollectProductResponse>>>

    /**
     * 收藏
     */
    @FormUrlEncoded
    @POST("app/MyWish/isWish")
    fun skuIsWish(
        @FieldMap map: MutableMap<String, String>
    ): Observable<BaseResponseBean<String>>

    /**
     * 添加商品收藏
     */
    @FormUrlEncoded
    @POST("app/MyWish/addWish")
    fun skuAddWish(
        @FieldMap map: MutableMap<String, String>
    ): Observable<BaseResponse<BaseResponseData>>

    /**
     * 取消商品收藏
     */
    @FormUrlEncoded
    @POST("app/MyWish/delWish")
    fun skuDelWish(
        @FieldMap map: MutableMap<String, String>
    ): Observable<BaseResponse<BaseResponseData>>

    /** ----------------------------------- home -----------------------------------------------------------------*/
    /**
     * 商品详情
     */
    @FormUrlEncoded
    @POST("app/Product/getSpuDescriptions")
    fun getSpuDescriptions(
        @FieldMap map: MutableMap<String, String>
    ): Observable<BaseResponse<ProductDescResponse>>

    /**
     * 全店商品
     */
    @FormUrlEncoded
    @POST("app/Shop/getShopProductList")
    fun getShopProductList(
        @FieldMap map: MutableMap<String, Any>
    ): Observable<BaseResponse<BasePageResponseData<ClassificationGoodsBean?>>>

    /**
     * 全站商品搜索
     */
    @FormUrlEncoded
    @POST("app/Search/searchByType")
    fun searchByType(
        @FieldMap map: MutableMap<String, String>
    ): Observable<BaseResponse<BasePageResponseData<SearchGoodsBean?>>>

    /**
     * 获取店铺商品数量
     */
    @FormUrlEncoded
    @POST("app/shop/getShopProductCount")
    fun getShopProductCount(
        @FieldMap map: MutableMap<String, String>
    ): Observable<BaseResponseBean<Int>>

    /**
     * 店铺商品搜索
     */
    @FormUrlEncoded
    @POST("app/Shop/getShopProductBySearch")
    fun getShopProductBySearch(
        @FieldMap map: MutableMap<String, Any>
    ): Observable<BaseResponse<BasePageResponseData<ClassificationGoodsBean>>>

    /**
     * 店铺简介
     */
    @FormUrlEncoded
    @POST("app/Shop/getShopBase")
    fun getShopBase(
        @FieldMap map: MutableMap<String, String>
    ): Observable<BaseResponse<ShopBaseResponse>>

    /**
     * 商品详情推荐列表
     */
    @FormUrlEncoded
    @POST("app/Product/getRelatedProducts")
    fun getGoodsDetailRecommendList(
        @FieldMap map: MutableMap<String, String>
    ): Observable<BaseResponse<BasePageResponseData<ClassificationGoodsBean?>>>

    /**
     * 新用户商品
     */
    @FormUrlEncoded
    @POST("app/Product/getNewUserProducts")
    fun getNewUserProducts(
        @FieldMap map: MutableMap<String, Any>
    ): Observable<BaseListResponse<ClassificationGoodsBean>>

    /**
     * 团购套餐
     */
    @FormUrlEncoded
    @POST("app/GroupBuying/getGroupBuyingLeaderPageList")
    fun getGroupBuyingLeaderPageList(
        @FieldMap map: MutableMap<String, String>
    ): Observable<BaseResponse<BasePageResponseData<GroupBuyInfoBean>>>

    /**
     * This returns the same GroupBuyInfoBean items as getGroupBuyingLeaderPageList above, but it
     * parses them from a different path into a BaseListResponse instead of a BasePageResponseData.
     * Its elements are declared nullable, so each entry must be null-checked before use, which the
     * paged variant's type does not require.
     */
    @FormUrlEncoded
    @POST("app/GroupBuying/getGroupBuyingLeaderList")
    fun getGroupBuyingLeaderList(
        @FieldMap map: MutableMap<String, String>
    ): Observable<BaseListResponse<GroupBuyInfoBean>>

    /** ----------------------------------- car -----------------------------------------------------------------*/
    /**
     * 立即购买
     */
    @FormUrlEncoded
    @POST("app/Cart/addToCartBuyNow")
    fun addToCartBuyNow(
        @FieldMap map: MutableMap<String, Any>
    ): Observable<AddCartResponse>

    /**
     * 购物车新增商品
     */
    @FormUrlEncoded
    @POST("app/Cart/add")
    fun addCart(
        @FieldMap map: MutableMap<String, String>
    ): Observable<AddCartResponse>

    /**
     * 购物车产品清除
     */
    @FormUrlEncoded
    @POST("app/Cart/clearCartList")
    fun clearCart(
        @FieldMap map: MutableMap<String, String>
    ): Observable<BaseResponseBean<Int>>

    /** ----------------------------------- classify -----------------------------------------------------------------*/

    @GET("app/ProductClass/getFirstClass")
    fun getProductClass(
        @QueryMap map: MutableMap<String, String>
    ): Observable<BaseListResponse<ProductClassResponse>>


    /**
     * 查看物流
     */
    @FormUrlEncoded
    @POST("app/MyOrder/getOrderLogisticDetail")
    fun getOrderLogisticDetail(
        @FieldMap map: MutableMap<String, String>
    ): Observable<BaseResponse<OrderLogisticDetailResponse>>


    /** ----------------------------------- personal -----------------------------------------------------------------*/

    /**
     * 订单支付
     */
    @FormUrlEncoded
    @POST("app/Pay/payOrder")
    fun payOrder(
        @FieldMap map: MutableMap<String, Any>
    ): Observable<BaseResponseBean<PayOrderResponse>>


    /**
     * 获取订单优惠券
     */
    @FormUrlEncoded
    @POST("app/Checkout/getCustomerOrderSettleCouponList")
    fun getCustomerOrderSettleCouponList(
        @FieldMap map: MutableMap<String, Any>
    ): Observable<BaseResponseBean<OrderCouponResponse>>

    /**
     * 优惠券领取列表
     */
    @FormUrlEncoded
    @POST("app/Coupon/getCartAllCouponList")
    fun getCartAllCouponList(
        @FieldMap map: MutableMap<String, String>
    ): Observable<BaseResponse<CartCouponResponse>>

    /**
     * 商品详情中优惠券对应商品
     */
    @FormUrlEncoded
    @POST("app/Coupon/getCouponProductPageList")
    fun getCouponProductList(
        @FieldMap map: MutableMap<String, String>
    ): Observable<BaseResponse<BasePageResponseData<ClassificationGoodsBean?>>>

    /**
     * 领券中心列表
     */
    @FormUrlEncoded
    @POST("app/Coupon/getCustomerCouponCenterPageList")
    fun getCouponCenterList(
        @FieldMap map: MutableMap<String, String>
    ): Observable<BaseResponse<BasePageResponseData<CouponCenterBean>>>

    /**
     * 优惠券列表
     */
    @FormUrlEncoded
    @POST("app/Coupon/getUserCouponPageList")
    fun getUserCouponList(
        @FieldMap map: MutableMap<String, String>
    ): Observable<BaseResponse<BasePageResponseData<UserCouponBean>>>

    /**
     * 生成订单
     */
    @FormUrlEncoded
    @POST("app/Checkout/get")
    fun goToSettleAccounts(
        @FieldMap map: MutableMap<String, Any>
    ): Observable<BaseResponse<OrderSettleAccountsResponse>>

    /**
     * 提交订单
     */
    @FormUrlEncoded
    @POST("app/Order/placeOrder")
    fun placeOrder(
        @FieldMap map: MutableMap<String, Any>
    ): Observable<BaseResponseBean<PlaceOrderResponse>>

    /**
     * 去结算
     */
    @POST("app/Cart/goToCheckOut")
    fun goToCheckOut(
        @Body body: RequestBody
    ): Observable<BaseResponse<BaseResponseData>>

    /**
     * 可用红包列表
     */
    @FormUrlEncoded
    @POST("app/Checkout/getPayRedPacket")
    fun getPayRedPacket(
        @FieldMap map: MutableMap<String, Any>
    ): Observable<BaseListResponse<RedPacketResponse>>


    /**
     * 可用积分
     */
    @FormUrlEncoded
    @POST("app/Checkout/getPayPoints")
    fun getPayPoints(
        @FieldMap map: MutableMap<String, Any>
    ): Observable<BaseResponseBean<IntegralResponse>>

    /**
     * 积分使用
     */
    @FormUrlEncoded
    @POST("app/Checkout/useCancelCash")
    fun useCancelCash(
        @FieldMap map: MutableMap<String, Any>
    ): Observable<BaseResponseBean<OrderAmount>>

    /**
     * 评论点击
     */
    @FormUrlEncoded
    @POST("app/Review/clickReviewPro")
    fun clickReviewPro(
        @FieldMap map: MutableMap<String, Any>
    ): Observable<BaseResponseBean<Int>>

    /**
     * 用户可用评论
     */
    @FormUrlEncoded
    @POST("app/Review/getDefaultReview")
    fun getTwoEvaluation(
        @FieldMap map: MutableMap<String, String>
    ): Observable<BaseListResponse<TwoEvaluationResponse>>


    /**
     * 待评价模块
     */
    @FormUrlEncoded
    @POST("app/Review/getOrderSkuWaitReviewByOrderId")
    fun getOrderSkuWaitReviewByOrderId(
        @FieldMap map: MutableMap<String, Any>
    ): Observable<BaseResponseBean<WaitEvaluateResponse>>

    /**
     * 提交评论
     */
    @FormUrlEncoded
    @POST("app/Review/addReview")
    fun addReview(
        @FieldMap map: MutableMap<String, Any>
    ): Observable<BaseResponseBean<GoodsReviewResponse>>


    /** ----------------------------------- order -----------------------------------------------------------------*/


    /****
     * 积分商城商品列表
     *  */
    @FormUrlEncoded
    @POST("app/Shop/getPointsShopProduct")
    fun getPointShopProductList(
        @FieldMap map: MutableMap<String, String>
    ): Observable<BaseResponse<PointShopProductListResponse>>

    /**
     * 售后申请确认页
     */
    @FormUrlEncoded
    @POST("app/MyOrder/getOrderListByCode")
    fun getOrderListByCode(
        @FieldMap map: MutableMap<String, Any>
    ): Observable<BaseResponse<BasePageResponseData<MyOrderItemResponse>>>


    /** ----------------------------------- personal -----------------------------------------------------------------*/


    /**
     * 个人中心数据
     */
    @FormUrlEncoded
    @POST("app/MyOrder/getMyOrderStatusNum")
    fun getMyOrderStatusNum(
        @FieldMap map: MutableMap<String, String>
    ): Observable<BaseResponse<MyOrderStatusNumResponse>>

    /**
     * 退款退货原因配置
     */
    @FormUrlEncoded
    @POST("app/OrderAfterSaleApply/getOrderAfterSaleConfig")
    fun getOrderAfterSaleConfig(
        @FieldMap map: MutableMap<String, String>
    ): Observable<BaseListResponse<RefundReasonResponse>>

    /**
     * 订单详情
     */
    @FormUrlEncoded
    @POST("app/MyOrder/getMyOrderDetail")
    fun getMyOrderDetail(
        @FieldMap map: MutableMap<String, Any>
    ): Observable<BaseResponseBean<OrderDetailResponse>>

    /**
     * 全部商品评论
     */
    @FormUrlEncoded
    @POST("app/Review/getProductReviewList")
    fun getProductReviewList(
        @FieldMap map: MutableMap<String, Any>
    ): Observable<BaseResponse<ProductReviewResponseData<ProductReviewBean>>>

    /**
     * 确认收货
     */
    @FormUrlEncoded
    @POST("app/MyOrder/confirmReceiveOrder")
    fun confirmReceiveOrder(
        @FieldMap map: MutableMap<String, Any>
    ): Observable<BaseResponse<BaseResponseData>>
}
