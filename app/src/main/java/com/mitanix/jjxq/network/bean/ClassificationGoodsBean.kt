package com.mitanix.jjxq.network.bean

import com.mitanix.jjxq.network.base.BaseListResponseData
import java.io.Serializable

/**
 * Id and ID are separate properties, since Kotlin names are case-sensitive. The data-class equals,
 * hashCode and copy cover only these constructor properties, never state inherited from
 * BaseListResponseData.
 */
data class ClassificationGoodsBean(
    val Id: Int,
    val ID: Int,
    val StoreID: Int,
    val StoreName: String,
    val BrandId: Int,
    val BrandName: String,
    val FirstProductImage: String,
    val Title: String,
    val ProductSubTitle: String,
    val StoreBoutique: Int,
    val IsActivityId: Int,
    val ActivityType: Int,
    val LowPrice: Double,
    val HighPrice: Double,
    val LowVipPrice: Double,
    val HighVipPrice: Double,
    val DiscountLowPrice: Double,
    val DiscountHighPrice: Double,
    val MarketPrice: Double,
    val FirstCategory: Int,
    val SecondCategory: Int,
    val ThirdCategory: Int,
    val FourthCategory: Int,
    val SalesCounts: Int,
    val ColorCount: Int,
    val AvgRating: Double,
    val ReviewCount: Int,
    val VideoUrl: String,
    val ProductStatus: Int,
    val IsNewUserShow: Int,
    val IsVipShow: Int,
    val DefaultSkuId: Int
):BaseListResponseData(),Serializable
