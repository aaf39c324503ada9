/*
 * Holds a shop's public profile, with Gson mapping the PascalCase JSON keys onto camelCase
 * properties.
 */
package com.mitanix.jjxq.network.bean

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so Kotlin adds a no-argument constructor and any missing JSON key
 * keeps 0 or "".
 */
data class CouponShopInfo(
    @SerializedName("ShopId") val shopId: Int = 0,
    @SerializedName("SellerId") val sellerId: Int = 0,
    @SerializedName("ShopName") val shopName: String = "",
    @SerializedName("ShopLogoPath") val shopLogoPath: String = "",
    @SerializedName("ShopBannerPath") val shopBannerPath: String = "",
    @SerializedName("Remark") val remark: String = "",
    @SerializedName("ShopAbout") val shopAbout: String = "",
    @SerializedName("SubscriptionCount") val subscriptionCount: Int = 0,
    @SerializedName("Rating") val rating: Int = 0

)
