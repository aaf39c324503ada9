/*
 * Holds one product record that Gson reads from JSON. Each property except ID is bound to a
 * capitalized JSON key through @SerializedName. The record extends BaseListResponseData and
 * implements Serializable.
 */
package com.mitanix.jjxq.network.response

import com.google.gson.annotations.SerializedName
import com.mitanix.jjxq.network.base.BaseListResponseData

import java.io.Serializable

data class PersonalMyCollectProductResponse(
    val ID : Int,
    @SerializedName("ProductID") val productID :Int,
    @SerializedName("SkuID") val skuID :Int,
    @SerializedName("ActivityType") val activityType :Int,
    @SerializedName("PriceWhenAdded") val priceWhenAdded :String,
    @SerializedName("ShippingWhenAdded") val shippingWhenAdded :String,
    @SerializedName("CreateTime") val createTime :String,
    @SerializedName("SkuSalesPrice") val skuSalesPrice :Double,
    @SerializedName("SkuCollectPrice") val skuCollectPrice :Double,
    @SerializedName("MarketPrice") val marketPrice :Double,
    @SerializedName("LowPrice") val lowPrice :Double,
    @SerializedName("LowVipPrice") val lowVipPrice :Double,
    @SerializedName("SkuSalesVipPrice") val skuSalesVipPrice :Double,
    @SerializedName("AttrDesc") val attrDesc :String,
    @SerializedName("IsNewUserShow") @get:JvmName("getIsNewUserShow") val isNewUserShow :Int,
    @SerializedName("Title") val title :String,
    @SerializedName("ProductSubTitle") val productSubTitle :String,
    @SerializedName("FirstProductImage") val firstProductImage :String,
    @SerializedName("ProductStatus") val productStatus : Int,
    @SerializedName("SalesUnitType") val salesUnitType : String


): BaseListResponseData(), Serializable
