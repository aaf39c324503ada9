/*
 * Describes one shop product: store, brand, titles, low/high price pairs for regular, VIP and
 * discounted prices, four category levels, sales and review counts, and Int status flags.
 */
package com.mitanix.jjxq.network.bean

import java.io.Serializable

/**
 * Java serialization works because every field is an Int, Double or String.
 */
data class ShopGoodsBean(
    val Id: Int,
    val StoreID: Int,
    val StoreName: String,
    val BrandId: Int,
    val BrandName: String,
    val FirstProductImage: String,
    val Title: String,
    val ProductSubTitle: String,
    val StoreBoutique: Int, // 门店精品
    val IsActivityId: Int,
    val ActivityType: Int,
    val LowPrice: Double,
    val HighPrice: Double,
    val LowVipPrice: Double,
    val HighVipPrice: Double,
    val DiscountLowPrice: Double,
    val DiscountHighPrice: Double,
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
):Serializable
