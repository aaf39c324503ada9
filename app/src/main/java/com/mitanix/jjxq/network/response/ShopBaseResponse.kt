package com.mitanix.jjxq.network.response

import com.mitanix.jjxq.network.base.BaseResponseData
import com.mitanix.jjxq.network.bean.ClassificationGoodsBean

/**
 * 店铺下商品 基础返回数据
 */
data class ShopBaseResponse(
        val ShopId: Int,
        val SellerId: Int,
        val ShopName: String,
        val ShopLogoPath: String,
        val ShopBannerPath: String,
        val Remark: String,
        val ShopAbout: String,
        val SubscriptionCount: Int,
        var Rating: Int,
        val IsWish:Boolean,
        val ProductList: ArrayList<ClassificationGoodsBean>
) : BaseResponseData()
