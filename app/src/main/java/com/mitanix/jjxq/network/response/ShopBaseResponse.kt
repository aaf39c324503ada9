package com.mitanix.jjxq.network.response

import com.google.gson.annotations.SerializedName
import com.mitanix.jjxq.network.base.BaseResponseData
import com.mitanix.jjxq.network.bean.ClassificationGoodsBean

/**
 * 店铺下商品 基础返回数据
 */
data class ShopBaseResponse(
        @SerializedName("ShopId") val shopId: Int,
        @SerializedName("SellerId") val sellerId: Int,
        @SerializedName("ShopName") val shopName: String,
        @SerializedName("ShopLogoPath") val shopLogoPath: String,
        @SerializedName("ShopBannerPath") val shopBannerPath: String,
        @SerializedName("Remark") val remark: String,
        @SerializedName("ShopAbout") val shopAbout: String,
        @SerializedName("SubscriptionCount") val subscriptionCount: Int,
        @SerializedName("Rating") var rating: Int,
        @SerializedName("IsWish") @get:JvmName("getIsWish") val isWish:Boolean,
        @SerializedName("ProductList") val productList: ArrayList<ClassificationGoodsBean>
) : BaseResponseData()
