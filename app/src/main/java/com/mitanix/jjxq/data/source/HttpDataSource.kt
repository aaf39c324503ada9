/*
 * Declares the contract through which the app requests server data such as login, cart, orders,
 * addresses, after-sale service, coupons, points, bank cards, withdrawals, search, shops and team
 * figures. Every method hands its result back as an RxJava Observable. The type parameter names
 * the envelope the caller must unwrap: BaseResponse, BaseResponseBean, BaseListResponse,
 * BasePageResponseData, NewBaseListResponse, or a bare response type. Most calls take their
 * request fields as a Map, so key names and value types are checked by nothing here. The interface
 * holds no state and does not fix an order of calls.
 */
package com.mitanix.jjxq.data.source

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

import java.util.ArrayList

import okhttp3.RequestBody

/**
 * Default argument values declared here, such as weChatLogin's type "2", searchShopList's type 4
 * and getGroupBuyingLeaderList's limit 2, belong to the interface. Kotlin does not let an
 * overriding implementation declare its own defaults, so a call like getGroupBuyingLeaderList(id)
 * always sends limit 2. Three calls take Map<String, String> rather than Map<String, Any>:
 * registerAndLogin, accountRegister and getDirectSunUserList. For those, a non-string value must
 * be converted before it goes into the map. goToCheckOut alone takes a prepared okhttp RequestBody
 * instead of a map or typed fields.
 */
interface HttpDataSource {
    //获取AccessToken
    fun getAccessToken(accessTokenRequest: AccessTokenRequest): Observable<AccessTokenResponse>
    //微信登陆
    fun weChatLogin(code: String, appId: String, secret: String, nickName: String, type: String = "2"): Observable<BaseResponse<LoginResponse>>
    //注册并登陆
    fun registerAndLogin(map: Map<String, String>): Observable<LoginResponse>
    //通过微信code获取用户信息
    fun getWechatUserInfoByCode(code: String): Observable<BaseResponse<WechatUserInfoResponse>>

    //发送短信验证码
    fun sendSms(telephone: String): Observable<BaseResponse<BaseResponseData>>

    // 商品品类接口
    fun getProductClass(): Observable<BaseListResponse<ProductClassResponse>>
    //商品品类接口(分类接口)
    fun getCategoryPageList(page: Int, pageSize: Int, last_category: String): Observable<BasePageResponseData<ClassificationGoodsBean>>

    //查询启动配置
    fun getStartupConfig(map: Map<String, Any>): Observable<BaseResponse<StartupConfigBean>>

    //去结算
    fun goToSettleAccounts(map: Map<String, Any>): Observable<OrderSettleAccountsResponse>

    //获取账户金额
    fun getAccountByCustomerId(): Observable<AccountAmountResponse>

    //查找商品的券(商品详情页用)
    fun getProductDetailCouponInfo(productId: String, skuId: Int): Observable<DetailCouponInfoResponse>

    //根据分页获取领券商品
    fun getCouponProductList(page: Int, pageSize: Int, couponId: Int): Observable<BasePageResponseData<ClassificationGoodsBean>>

    //领券中心列表
    fun getCouponCenterList(page: Int, pageSize: Int): Observable<BasePageResponseData<CouponCenterBean>>

    //更改购物车商品数量
    fun changeProductNums(productId: Int, storeId: Int, skuId: Int, qty: Int): Observable<BaseResponse<ShoppingCartListResponse>>

    //删除购物车中的商品
    fun deleteProduct(skuInfo: String): Observable<ShoppingCartListResponse>

    //获取购物车列表
    fun getShoppingCartList(): Observable<ShoppingCartListResponse>

    //添加到购物车
    fun addCart(productId: String, skuId: String, quantity: Int): Observable<AddCartResponse>

    //获取商品描述
    fun getSpuDescriptions(productId: String): Observable<ProductDescResponse>

    //获取商品基础信息
    fun getBaseSpuInfo(spuId: String): Observable<GoodsSupInfoResponse>

    //根据商品id获取用户收藏的状态
    fun skuIsWish(productId: String, skuId: String): Observable<BaseResponseBean<String>>

    //根据商品id进行收藏
    fun skuAddWish(productId: String, skuId: String): Observable<BaseResponse<BaseResponseData>>

    //根据商品id进行取消收藏
    fun skuDelWish(productId: String, skuId: String): Observable<BaseResponse<BaseResponseData>>

    //获取客户余额
    fun getCustomerCash(): Observable<BaseResponseBean<CustomerCashResponse>>

    //查询支付红包
    fun getPayRedPacket(map: Map<String, Any>): Observable<BaseListResponse<RedPacketResponse>>

    //查询支付积分
    fun getPayPoints(map: Map<String, Any>): Observable<BaseResponseBean<IntegralResponse>>

    //获取购物车商品券
    fun getCartAllCouponList(storeId: Int): Observable<BaseResponse<CartCouponResponse>>

    //自动使用优惠券
    fun autoUseCartCoupon(map: Map<String, Any>): Observable<BaseResponse<BaseResponseData>>

    //保存客户信息
    fun saveCustomerInfo(telephone: String, code: String, birthday: String, nickName: String, gender: String, photoPath: String): Observable<BaseResponse<BaseResponseData>>

    //检查手机号码
    fun checkPhoneNumber(originTelephone: String, code: String, checkType: String): Observable<BaseResponse<BaseResponseData>>

    //修改手机号码
    fun changePhoneNumber(telephone: String, code: String, originTelephone: String, checkType: String): Observable<BaseResponse<BaseResponseData>>

    //获取积分基本信息
    fun getPointsBasicInfo(map: Map<String, Any>): Observable<BaseResponseBean<VipIntegralResponse>>

    //获取客户信息
    fun getCustomerInfo(): Observable<CustomerInfoResponse>

    //更改购物车中选择的商品
    fun changeProductChecked(data: ArrayList<GoodsCheckedBean>): Observable<BaseResponse<ShoppingCartListResponse>>

    //将商品加入收藏
    fun moveProductToCollect(productId: Int, skuId: Int): Observable<BaseResponse<ShoppingCartListResponse>>

    //获取积分变化记录
    fun getVipIntegralList(page:Int,pageSize:Int,type:Int): Observable<BasePageResponseData<VipIntegralListResponse>>

    //获取分享码图片
    fun getShareCodeImgUrl(map: Map<String, Any>): Observable<BaseResponse<ShareCodeResponse>>

    //修改密码
    fun changePassword(map: Map<String, Any>): Observable<BaseResponse<BaseResponseData>>

    /**
     * Wrapped in BaseResponse, unlike getCustomerInfo, which yields CustomerInfoResponse directly.
     * Callers must unwrap the envelope here but not there, so the two calls cannot be swapped
     * without changing the handling code.
     */
    fun getCustomerInfoAndCode(): Observable<BaseResponse<CustomerInfoResponse>>

    //获取上级客户信息
    fun getParentCustomerInfoById(): Observable<BaseResponse<ParentCustomerInfoResponse>>

    //获取首页配置
    fun getHomePageConfig(map: Map<String, Any>): Observable<BaseResponse<HomePageConfigBean>>

    //获取积分信息
    fun getVipIntegral(): Observable<VipIntegralResponse>

    //获取get_user_rights
    fun getVipUserRights(): Observable<VipUserRightsResponse>

    //获取get_user_rights
    fun getUserRights(): Observable<VipUserRightsResponse>

    //获取省市区列表
    fun getChinaRegionList(map: Map<String, Any>): Observable<BaseListResponse<AddressBeanResponse>>

    //获取地址列表
    fun getAddress(map: Map<String, Any>): Observable<BaseListResponse<AddressDetailResponse>>

    //保存地址
    fun addAddress(map: Map<String, Any>): Observable<BaseResponseBean<AddAddreeResponse>>

    //编辑地址
    fun editAddress(map: Map<String, Any>): Observable<BaseResponseBean<AddAddreeResponse>>

    //设置默认地址
    fun setDefault(map: Map<String, Any>): Observable<BaseListResponse<BaseListResponseData>>

    //获取默认地址
    fun getDefaultAddress(map: Map<String, Any>): Observable<BaseResponseBean<AddressDetailResponse>>

    //通过addressId获取地址
    fun getAddressByAddressId(map: Map<String, Any>): Observable<BaseResponse<AddressResponse>>

    //删除地址
    fun delAddress(map: Map<String, Any>): Observable<BaseListResponse<BaseListResponseData>>

    //获取待评论
    fun getOrderSkuWaitReviewByOrderId(map: Map<String, Any>): Observable<BaseResponseBean<WaitEvaluateResponse>>

    //存入商品评价
    fun addReview(map: Map<String, Any>): Observable<BaseResponseBean<GoodsReviewResponse>>

    //获取订单列表
    fun getOrderListByCode(map: Map<String, Any>): Observable<BasePageResponseData<MyOrderItemResponse>>

    //获取订单状态数量
    fun getMyOrderStatusNum(): Observable<MyOrderStatusNumResponse>

    //获取订单详情
    fun getMyOrderDetail(map: Map<String, Any>): Observable<BaseResponseBean<OrderDetailResponse>>

    /**
     * Yields a bare Int inside BaseResponseBean. Every request field comes from the map, so key
     * names and value types are the caller's responsibility. Nothing in this signature limits the
     * range of the returned Int.
     */
    fun clickReviewPro(map: Map<String, Any>): Observable<BaseResponseBean<Int>>

    //取消订单
    fun cancelOrder(map: Map<String, Any>): Observable<BaseResponse<BaseResponseData>>

    //保存银行卡
    fun saveBankCard(map: Map<String, Any>): Observable<BaseResponseBean<AddBankCardResponse>>

    /**
     * Answers with an OrderAmount inside BaseResponseBean rather than a plain success body.
     * Callers therefore get an amount object back and must read it from the envelope instead of
     * only checking the status.
     */
    fun useCancelCash(map: Map<String, Any>): Observable<BaseResponseBean<OrderAmount>>

    //获取取消订单理由
    fun getCancelReason(map: Map<String, Any>): Observable<BaseListResponse<CancelReasonResponse>>

    //获取商品详情推荐列表
    fun getGoodsDetailRecommendList(page: Int, pageSize: Int, productId: String): Observable<BasePageResponseData<ClassificationGoodsBean>>

    //搜索店铺
    fun searchShopList(keyword: String = "", page: Int, pageSize: Int, type: Int = 4, sort: String = "", filter: String = ""): Observable<BasePageResponseData<SearchShopResponse>>

    //获取店铺基础信息
    fun getShopBase(storeId: String, limit: String): Observable<ShopBaseResponse>

    //店铺二级分类中的商品
    fun getShopProductList(map:Map<String, Any>): Observable<BasePageResponseData<ClassificationGoodsBean>>

    //店铺内搜索商品
    fun getShopProductBySearch(map: Map<String, Any>): Observable<BasePageResponseData<ClassificationGoodsBean>>

    //boutique
    fun getBoutiqueList(): Observable<BaseListResponse<BoutiqueResponse>>

    //bannerAndBoutique
    fun getBannerAndBoutiqueList(): Observable<BannerAndBoutiqueResponse>

    //获取快速列表
    fun getFlashList(): Observable<FlashBuyResponse>

    //新用户推荐商品列表
    fun getNewUserProducts(map: Map<String, Any>): Observable<BaseListResponse<ClassificationGoodsBean>>

    //直接去结算
    fun goToCheckOut(body: RequestBody): Observable<BaseResponse<BaseResponseData>>

    //加入购物车并立即购买
    fun addToCartBuyNow(map: Map<String, Any>): Observable<AddCartResponse>

    //获取优惠券列表
    fun getCustomerOrderSettleCouponList(map: Map<String, Any>): Observable<BaseResponseBean<OrderCouponResponse>>

    //提交订单
    fun placeOrder(map: Map<String, Any>): Observable<BaseResponseBean<PlaceOrderResponse>>

    //付款接口
    fun payOrder(map: Map<String, Any>): Observable<BaseResponseBean<PayOrderResponse>>

    /**
     * Takes no arguments and yields a bare Int inside BaseResponseBean. This signature gives no
     * set of allowed values, so every caller must interpret the number the same way.
     */
    fun getSwitchStatus(): Observable<BaseResponseBean<Int>>

    //关注店铺
    fun setShopFollow(storeId: Int, status: Int): Observable<BaseResponseBean<Int>>

    //获取我收藏的商品
    fun getMyCollectProducts(page: Int, pageSize: Int): Observable<BasePageResponseData<PersonalMyCollectProductResponse>>
    //获取我收藏的店铺
    fun getMyCollectShops(page: Int, pageSize: Int): Observable<BasePageResponseData<PersonalMyCollectShopResponse>>
    //获取店铺商品数量
    fun getShopProductCount(storeId: Int): Observable<BaseResponseBean<Int>>

    //获取红包
    fun getUserRedPacketList(): Observable<BaseListResponse<RedPacketResponse>>

    //获取热搜词
    fun getSearchHotWords(keyword: String): Observable<BaseListResponse<HotSearchResponse>>

    //查询售后申请数据
    fun getOrderAfterSaleApplyData(map: Map<String, Any>): Observable<BaseResponse<SaleApplyServiceResponse>>

    //查询售后状态
    fun getOrderAfterSaleApplyStatus(map: Map<String, Any>): Observable<BaseResponse<ApplyStatusBean>>

    //取消售后订单
    fun cancelOrderAfterSaleApply(map: Map<String, Any>): Observable<BaseResponse<BaseResponseData>>

    //发货
    fun addReturnProductExpressage(map: Map<String, Any>): Observable<BaseResponse<BaseResponseData>>

    //获取快递公司列表
    fun getExpressCompany(map: Map<String, Any>): Observable<BaseListResponse<ExpressCompanyBean>>

    //确认收货
    fun confirmReceiveOrder(map: Map<String, Any>): Observable<BaseResponse<BaseResponseData>>

    //提交申请
    fun submitOrderAfterSaleApply(map: Map<String, Any>): Observable<BaseResponse<ApplyRefundBean>>

    //获取售后详情
    fun afterSaleApplyDetails(map: Map<String, Any>): Observable<BaseResponse<RefundDetailResponse>>

    /**
     * Takes the order id as a plain String, while most order calls here pass a map. The reply is a
     * list envelope, and callers should handle an empty list.
     */
    fun getTwoEvaluation(orderId: String): Observable<BaseListResponse<TwoEvaluationResponse>>

    //查询售后原因
    fun getOrderAfterSaleConfig(): Observable<BaseListResponse<RefundReasonResponse>>

    //获取客服信息
    fun getOnlineCall(map: Map<String, Any>): Observable<BaseResponse<OnlineCallBean>>

    //清空购物车
    fun clearCart(): Observable<BaseResponseBean<Int>>

    //获取店铺一级分类及商品
    fun getFirstGroupListWithProduct(map: Map<String, Any>): Observable<BaseListResponse<ShopClassfiyResponse>>

    //获取商品评价列表
    fun getProductReviewList(map: Map<String, Any>): Observable<BaseResponse<ProductReviewResponseData<ProductReviewBean>>>

    //获取订单物流详情
    fun getOrderLogisticDetail(orderNumber: String, packageId: String): Observable<BaseResponse<OrderLogisticDetailResponse>>

    //搜索
    fun searchByType(keyword: String = "", type: Int = 1, sort: String = "1", page: Int, pageSize: Int, filter: String = "", extra: String = ""): Observable<BasePageResponseData<SearchGoodsBean>>

    /**
     * Pages through the user's transaction list using only page and pageSize. Unlike
     * getWithdrawList, it takes no status argument, so any filtering must happen after the page
     * arrives. The result comes in the same BasePageResponseData envelope as the other paged lists
     * here.
     */
    fun getUserTransactionList(page: Int, pageSize: Int): Observable<BasePageResponseData<PersonalIncomeListResponse>>

    //申请加盟
    fun applyAffiliate(map: Map<String, Any>): Observable<BaseResponseBean<BaseResponseData>>

    //查询审核状态
    fun getApplyAffiliateStatus(): Observable<BaseResponseBean<ApplyAffiliateStatusResponse>>

    //查询银行卡列表
    fun getCustomerBankCardList(page: Int, pageSize: Int): Observable<BasePageResponseData<BankcardListResponse>>

    //查询银行卡详情
    fun getBankCardOne(id: String): Observable<BaseResponse<BankCardDetailResponse>>

    //删除银行卡
    fun delCustomerBankCard(id: String): Observable<BaseResponse<BaseResponseData>>

    //查询新用户权益信息
    fun getNewcomerBenefits(map: Map<String, Any>): Observable<BaseResponse<NewcomerBenefitsBean>>

    //设置默认银行卡
    fun setDefaultBankCard(id: String): Observable<BaseResponse<BaseResponseData>>

    //注销账号
    fun accountCancel(map: Map<String, Any>): Observable<BaseResponse<BaseResponseData>>

    //查询提现记录
    fun getWithdrawList(page: Int, pageSize: Int, status: Int): Observable<BasePageResponseData<WithdrawListResponse>>

    //获取预估收益统计
    fun getUserEstimatedIncomeCount(): Observable<BaseResponse<UserEstimatedIncomeCountResponse>>

    //申请提现
    fun addApplyWithdraw(map: Map<String, Any>): Observable<BaseResponseBean<BaseResponseData>>

    //取消提现申请
    fun cancelApplyWithdrawById(map: Map<String, Any>): Observable<BaseResponse<BaseResponseData>>

    //注册账号
    fun accountRegister(map: Map<String, String>): Observable<BaseResponse<LoginResponse>>

    //获取浏览记录
    fun getHistoryList(map: Map<String, Any>): Observable<BasePageResponseData<PersonalHistoryResponse>>

    //删除浏览记录
    fun deleteHistory(map: Map<String, Any>): Observable<BaseResponse<BaseResponseData>>

    /**
     * Returns TeamExplainBean inside BaseResponse. getUserTeamStatistics returns
     * TeamManagerResponse unwrapped, so the two results are different types and are not
     * interchangeable.
     */
    fun getTeamManage(map: Map<String, Any>): Observable<BaseResponse<TeamExplainBean>>

    //获取用户优惠券列表
    fun getUserCouponList(page: Int, pageSize: Int, is_used: Int): Observable<BasePageResponseData<UserCouponBean>>

    //获取红包
    fun getRedPacketList(page: Int, pageSize: Int, status: Int): Observable<BasePageResponseData<RedPacketListResponse>>

    //获取限时抢购活动
    fun getLimitedTimeFlashPurchaseActivity(): Observable<BaseListResponse<FlashPurchaseActivityResponse>>

    //获取秒杀商品列表
    fun getLimitedTimeFlashPurchaseProductPageList(activityId: Int, page: Int, pageSize: Int): Observable<BasePageResponseData<FlashPurchaseProductPageListResponse>>

    //领取优惠券
    fun addCoupon(couponId: String): Observable<BaseResponseBean<String>>

    //获取团队统计
    fun getUserTeamStatistics(): Observable<TeamManagerResponse>

    //查询用户直系粉丝用户
    fun getDirectSunUserList(map: Map<String,String>): Observable<BasePageResponseData<DirectSunUserResponse>>

    //查询商品库存
    fun getStockList(map: Map<String, Any>): Observable<NewBaseListResponse<String>>

    //获取积分兑换商品列表
    fun getPointShopProductList(page: Int, pageSize: Int): Observable<PointShopProductListResponse>

    //获取软件版本信息
    fun getAppVersion(map: Map<String, Any>): Observable<BaseResponse<UpdateVersionBean>>

    //查询拼团列表
    fun getGroupBuyingLeaderPageList(groupId: String, page: Int, pageSize: Int): Observable<BasePageResponseData<GroupBuyInfoBean>>

    //查询团长
    fun getGroupBuyingLeaderList(groupId: String, limit: Int=2): Observable<BaseListResponse<GroupBuyInfoBean>>

    //获取退货物流信息
    fun getExpressItem(map: Map<String, Any>): Observable<BaseResponse<RefundExpressItemResponse>>
}
