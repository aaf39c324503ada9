package com.mitanix.jjxq.network.response

import com.google.gson.annotations.SerializedName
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
    @SerializedName("Id") val id:Int,
    @SerializedName("DefaultSkuId") val defaultSkuId:Int,
    @SerializedName("FirstProductImage") val firstProductImage:String,
    @SerializedName("Title") val title:String,
    @SerializedName("ProductSubTitle") val productSubTitle:String,
    @SerializedName("BrandId") val brandId:Int,
    @SerializedName("BrandName") val brandName:String,
    @SerializedName("StoreID") val storeID:Int,
    @SerializedName("StoreName") val storeName:String,
    @SerializedName("StoreBoutique") val storeBoutique:String,
    @SerializedName("ReviewCount") val reviewCount:Int,
    @SerializedName("InventoryActivity") val inventoryActivity:Int,
    @SerializedName("SalesCounts") val salesCounts:Int,
    @SerializedName("SalesPercentage") val salesPercentage:Int,
    @SerializedName("SalesPrice") val salesPrice:Double,
    @SerializedName("OriginalPrice") val originalPrice:Double
):Serializable
