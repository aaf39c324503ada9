package com.mitanix.jjxq.network.response

import java.io.Serializable

/**
 * 秒购商品bean
 * @param FirstProductImage 图片
 * @param Title 名称
 * @param ProductSubTitle 副标题
 * @param BrandName 品牌
 * @param StoreName 商家
 * @param StoreBoutique 商家精品
 * @param ReviewCount 评论数
 * @param InventoryActivity 剩余活动库存
 * @param SalesCounts 销量
 * @param SalesPercentage 销量百分比
 * @param SalesPrice 销售价
 * @param OriginalPrice 原价
 */
data class FlashPurchaseProductPageListResponse(
    val Id:Int,
    val DefaultSkuId:Int,
    val FirstProductImage:String,
    val Title:String,
    val ProductSubTitle:String,
    val BrandId:Int,
    val BrandName:String,
    val StoreID:Int,
    val StoreName:String,
    val StoreBoutique:String,
    val ReviewCount:Int,
    val InventoryActivity:Int,
    val SalesCounts:Int,
    val SalesPercentage:Int,
    val SalesPrice:Double,
    val OriginalPrice:Double
):Serializable
