package com.mitanix.jjxq.network.bean

/**
 * Points is held as a String while all prices are Doubles, and VideoUrl is typed Any, so callers
 * must check its runtime type before use. Every property is non-null and has no default.
 */
data class PointShopProduct(
    val ActivityType: Int,
    val AvgRating: Int,
    val BrandId: Int,
    val BrandName: String,
    val ColorCount: Int,
    val DefaultSkuId: Int,
    val DiscountHighPrice: Double,
    val DiscountLowPrice: Double,
    val FirstCategory: Int,
    val FirstProductImage: String,
    val FourthCategory: Int,
    val HighPrice: Double,
    val HighVipPrice: Double,
    val Id: Int,
    val IsActivityId: Int,
    val IsNewUserShow: Int,
    val IsVipShow: Int,
    val LowPrice: Double,
    val LowVipPrice: Double,
    val ProductStatus: Int,
    val ProductSubTitle: String,
    val ReviewCount: Int,
    val SalesCount: Int,
    val SecondCategory: Int,
    val StoreBoutique: Int,
    val StoreID: Int,
    val StoreName: String,
    val ThirdCategory: Int,
    val Title: String,
    val VideoUrl: Any,
    val Points: String,
    val AfterPointsDeductPrice: Double,
    val AfterPointsDeductVipPrice: Double
)
