/*
 * Holds one product entry from a category goods list, decoded by Gson from JSON with store, brand,
 * image, price ranges, four category levels, sales, rating and display flags; it extends
 * BaseListResponseData and implements Serializable so it can go through Java serialization.
 */
package com.mitanix.jjxq.network.bean

import com.google.gson.annotations.SerializedName
import com.mitanix.jjxq.network.base.BaseListResponseData
import java.io.Serializable

/**
 * Gson matches keys by case, so "Id" fills id while the unannotated ID reads a separate "ID" key.
 * The JvmName getters keep names like getIsVipShow, since Kotlin would otherwise name an
 * is-prefixed getter isVipShow(). Gson sets fields without calling this constructor, so a missing
 * key leaves a String null and a number 0.
 */
data class ClassificationGoodsBean(
    @SerializedName("Id") val id: Int,
    val ID: Int,
    @SerializedName("StoreID") val storeID: Int,
    @SerializedName("StoreName") val storeName: String,
    @SerializedName("BrandId") val brandId: Int,
    @SerializedName("BrandName") val brandName: String,
    @SerializedName("FirstProductImage") val firstProductImage: String,
    @SerializedName("Title") val title: String,
    @SerializedName("ProductSubTitle") val productSubTitle: String,
    @SerializedName("StoreBoutique") val storeBoutique: Int,
    @SerializedName("IsActivityId") @get:JvmName("getIsActivityId") val isActivityId: Int,
    @SerializedName("ActivityType") val activityType: Int,
    @SerializedName("LowPrice") val lowPrice: Double,
    @SerializedName("HighPrice") val highPrice: Double,
    @SerializedName("LowVipPrice") val lowVipPrice: Double,
    @SerializedName("HighVipPrice") val highVipPrice: Double,
    @SerializedName("DiscountLowPrice") val discountLowPrice: Double,
    @SerializedName("DiscountHighPrice") val discountHighPrice: Double,
    @SerializedName("MarketPrice") val marketPrice: Double,
    @SerializedName("FirstCategory") val firstCategory: Int,
    @SerializedName("SecondCategory") val secondCategory: Int,
    @SerializedName("ThirdCategory") val thirdCategory: Int,
    @SerializedName("FourthCategory") val fourthCategory: Int,
    @SerializedName("SalesCounts") val salesCounts: Int,
    @SerializedName("ColorCount") val colorCount: Int,
    @SerializedName("AvgRating") val avgRating: Double,
    @SerializedName("ReviewCount") val reviewCount: Int,
    @SerializedName("VideoUrl") val videoUrl: String,
    @SerializedName("ProductStatus") val productStatus: Int,
    @SerializedName("IsNewUserShow") @get:JvmName("getIsNewUserShow") val isNewUserShow: Int,
    @SerializedName("IsVipShow") @get:JvmName("getIsVipShow") val isVipShow: Int,
    @SerializedName("DefaultSkuId") val defaultSkuId: Int
):BaseListResponseData(),Serializable
