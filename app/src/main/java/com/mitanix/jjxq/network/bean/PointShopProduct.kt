/*
 * A Gson-mapped model of one points-shop product as the server sends it. It carries the brand,
 * store and four category levels, ratings and sales counts, and several price ranges: normal, VIP,
 * discounted, and the prices left after points are deducted. Points arrive as a String, while the
 * prices are Doubles.
 */
package com.mitanix.jjxq.network.bean

import com.google.gson.annotations.SerializedName

data class PointShopProduct(
    @SerializedName("ActivityType") val activityType: Int,
    @SerializedName("AvgRating") val avgRating: Int,
    @SerializedName("BrandId") val brandId: Int,
    @SerializedName("BrandName") val brandName: String,
    @SerializedName("ColorCount") val colorCount: Int,
    @SerializedName("DefaultSkuId") val defaultSkuId: Int,
    @SerializedName("DiscountHighPrice") val discountHighPrice: Double,
    @SerializedName("DiscountLowPrice") val discountLowPrice: Double,
    @SerializedName("FirstCategory") val firstCategory: Int,
    @SerializedName("FirstProductImage") val firstProductImage: String,
    @SerializedName("FourthCategory") val fourthCategory: Int,
    @SerializedName("HighPrice") val highPrice: Double,
    @SerializedName("HighVipPrice") val highVipPrice: Double,
    @SerializedName("Id") val id: Int,
    @SerializedName("IsActivityId") @get:JvmName("getIsActivityId") val isActivityId: Int,
    @SerializedName("IsNewUserShow") @get:JvmName("getIsNewUserShow") val isNewUserShow: Int,
    @SerializedName("IsVipShow") @get:JvmName("getIsVipShow") val isVipShow: Int,
    @SerializedName("LowPrice") val lowPrice: Double,
    @SerializedName("LowVipPrice") val lowVipPrice: Double,
    @SerializedName("ProductStatus") val productStatus: Int,
    @SerializedName("ProductSubTitle") val productSubTitle: String,
    @SerializedName("ReviewCount") val reviewCount: Int,
    @SerializedName("SalesCount") val salesCount: Int,
    @SerializedName("SecondCategory") val secondCategory: Int,
    @SerializedName("StoreBoutique") val storeBoutique: Int,
    @SerializedName("StoreID") val storeID: Int,
    @SerializedName("StoreName") val storeName: String,
    @SerializedName("ThirdCategory") val thirdCategory: Int,
    @SerializedName("Title") val title: String,
    @SerializedName("VideoUrl") val videoUrl: Any,
    @SerializedName("Points") val points: String,
    @SerializedName("AfterPointsDeductPrice") val afterPointsDeductPrice: Double,
    @SerializedName("AfterPointsDeductVipPrice") val afterPointsDeductVipPrice: Double
)
