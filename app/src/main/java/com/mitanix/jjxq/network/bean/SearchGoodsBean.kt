package com.mitanix.jjxq.network.bean

import java.util.ArrayList

/**
 * ID (String) and Id (Int) are separate properties that differ only in case. ReviewData is the
 * only nullable one. Keywords is a mutable ArrayList, and equals and hashCode use every property,
 * so changing the list after construction changes both.
 */
data class SearchGoodsBean(
        val DiscountHighPrice: Double,
        val Keywords: ArrayList<String>,
        val Discount: String,
        val TagName: String,
        val BrandId: Int,
        val BrandName: String,
        val IsVipShow: Int,
        val ActivityTitle: String,
        val DiscountLowPrice: Double,
        val MarketPrice: Double,
        val ProductSubTitle: String,
        val ID: String,
        val LowVipPrice: Double,
        val FirstProductImage: String,
        val ReviewCount: Int,
        val SR: Double,
        val StoreName: String,
        val ThirdCategory: Int,
        val IsNewUserShow: Int,
        val ActivityType: Int = 0,
        val ColorCount: Int,
        val AvgRating: Double,
        val Title: String,
        val IsActivity: Int,
        val ShippingFee: Int,
        val SecondCategory: Int,
        val LowPrice: Double,
        val SalesCount: Int,
        val StoreBoutique: Int,
        val LinkUrl: String,
        val FifthCategory: Int,
        val StoreID: Int,
        val FourthCategory: Int,
        val HighPrice: Double,
        val FirstClassId: Int,
        val ReviewData: PraiseData?,
        val Id: Int = 0,
        val IsActivityId: Int = 0,
        val GroupBuyingNumber: Int = 0,
        val HighVipPrice: Double = 0.0,
        val FirstCategory: Int = 0,
        val VideoUrl: String = "",
        val ProductStatus: Int = 0,
        val DefaultSkuId: Int = 0
)
