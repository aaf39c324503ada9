package com.mitanix.jjxq.network.response

import com.mitanix.jjxq.network.base.BaseListResponseData

import java.io.Serializable

/**
 * Prices at the time of adding are kept as text, while the current prices are Double, so parse the
 * text before comparing them.
 */
data class PersonalMyCollectProductResponse(
    val ID : Int,
    val ProductID :Int,
    val SkuID :Int,
    val ActivityType :Int,
    val PriceWhenAdded :String,
    val ShippingWhenAdded :String,
    val CreateTime :String,
    val SkuSalesPrice :Double,
    val SkuCollectPrice :Double,
    val MarketPrice :Double,
    val LowPrice :Double,
    val LowVipPrice :Double,
    val SkuSalesVipPrice :Double,
    val AttrDesc :String,
    val IsNewUserShow :Int,
    val Title :String,
    val ProductSubTitle :String,
    val FirstProductImage :String,
    val ProductStatus : Int,
    val SalesUnitType : String


): BaseListResponseData(), Serializable
