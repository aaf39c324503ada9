package com.mitanix.jjxq.network.response

import com.mitanix.jjxq.network.base.BaseResponseData
import com.mitanix.jjxq.network.bean.FlashBuyGoodsBean

/**
 * @param Product 商品列表
 * @param Time 剩余时间
 */
data class FlashBuyResponse(
    val Product: ArrayList<FlashBuyGoodsBean>,
    val Time: Long = 0,
    val StartTime: Long,
    val EndTime: Long,
    val AtivityTitle: String,
    val AtivityID: Int
) : BaseResponseData()
