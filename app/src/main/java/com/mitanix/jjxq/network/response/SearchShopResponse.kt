package com.mitanix.jjxq.network.response

import com.mitanix.jjxq.network.bean.ClassificationGoodsBean

/**
 * Mirrors ShopBaseResponse without IsWish and without extending BaseResponseData; property names
 * match the JSON keys directly.
 */
data class SearchShopResponse(
        val ShopId: Int,
        val SellerId: Int,
        val ShopName: String,
        val ShopLogoPath: String,
        val ShopBannerPath: String,
        val Remark: String,
        val ShopAbout: String,
        val SubscriptionCount: Int,
        val Rating: Int,
        val ProductList: ArrayList<ClassificationGoodsBean>
)
