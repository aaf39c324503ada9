/*
 * Holds one product entry from a search response, filled by Gson from JSON keys named in
 * @SerializedName. It carries price ranges (regular, discount and VIP low/high plus market price),
 * store and brand identity, five category levels, integer activity and visibility flags, review
 * and sales counts, an optional review summary and media links.
 */
package com.mitanix.jjxq.network.bean

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class SearchGoodsBean(
        @SerializedName("DiscountHighPrice") val discountHighPrice: Double,
        @SerializedName("Keywords") val keywords: ArrayList<String>,
        @SerializedName("Discount") val discount: String,
        @SerializedName("TagName") val tagName: String,
        @SerializedName("BrandId") val brandId: Int,
        @SerializedName("BrandName") val brandName: String,
        @SerializedName("IsVipShow") @get:JvmName("getIsVipShow") val isVipShow: Int,
        @SerializedName("ActivityTitle") val activityTitle: String,
        @SerializedName("DiscountLowPrice") val discountLowPrice: Double,
        @SerializedName("MarketPrice") val marketPrice: Double,
        @SerializedName("ProductSubTitle") val productSubTitle: String,
        val ID: String,
        @SerializedName("LowVipPrice") val lowVipPrice: Double,
        @SerializedName("FirstProductImage") val firstProductImage: String,
        @SerializedName("ReviewCount") val reviewCount: Int,
        val SR: Double,
        @SerializedName("StoreName") val storeName: String,
        @SerializedName("ThirdCategory") val thirdCategory: Int,
        @SerializedName("IsNewUserShow") @get:JvmName("getIsNewUserShow") val isNewUserShow: Int,
        @SerializedName("ActivityType") val activityType: Int = 0,
        @SerializedName("ColorCount") val colorCount: Int,
        @SerializedName("AvgRating") val avgRating: Double,
        @SerializedName("Title") val title: String,
        @SerializedName("IsActivity") @get:JvmName("getIsActivity") val isActivity: Int,
        @SerializedName("ShippingFee") val shippingFee: Int,
        @SerializedName("SecondCategory") val secondCategory: Int,
        @SerializedName("LowPrice") val lowPrice: Double,
        @SerializedName("SalesCount") val salesCount: Int,
        @SerializedName("StoreBoutique") val storeBoutique: Int,
        @SerializedName("LinkUrl") val linkUrl: String,
        @SerializedName("FifthCategory") val fifthCategory: Int,
        @SerializedName("StoreID") val storeID: Int,
        @SerializedName("FourthCategory") val fourthCategory: Int,
        @SerializedName("HighPrice") val highPrice: Double,
        @SerializedName("FirstClassId") val firstClassId: Int,
        @SerializedName("ReviewData") val reviewData: PraiseData?,
        @SerializedName("Id") val id: Int = 0,
        @SerializedName("IsActivityId") @get:JvmName("getIsActivityId") val isActivityId: Int = 0,
        @SerializedName("GroupBuyingNumber") val groupBuyingNumber: Int = 0,
        @SerializedName("HighVipPrice") val highVipPrice: Double = 0.0,
        @SerializedName("FirstCategory") val firstCategory: Int = 0,
        @SerializedName("VideoUrl") val videoUrl: String = "",
        @SerializedName("ProductStatus") val productStatus: Int = 0,
        @SerializedName("DefaultSkuId") val defaultSkuId: Int = 0
)
