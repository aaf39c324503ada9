package com.mitanix.jjxq.network.response

import com.mitanix.jjxq.network.base.BaseListResponseData
import com.mitanix.jjxq.network.bean.ClassificationGoodsBean

/**
 * 店铺下商品分类
 */
data class ShopClassfiyResponse(
        val _id: String,
        val user_id: String,
        val group_name: String,
        val parent_id: String,
        var product: List<ClassificationGoodsBean>
) : BaseListResponseData()
