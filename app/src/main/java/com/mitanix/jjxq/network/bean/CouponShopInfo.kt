package com.mitanix.jjxq.network.bean

/**
 * Every field has a default, so it can be built with no arguments.
 */
data class CouponShopInfo(
    val ShopId: Int = 0,
    val SellerId: Int = 0,
    val ShopName: String = "",
    val ShopLogoPath: String = "",
    val ShopBannerPath: String = "",
    val Remark: String = "",
    val ShopAbout: String = "",
    val SubscriptionCount: Int = 0,
    val Rating: Int = 0

)
