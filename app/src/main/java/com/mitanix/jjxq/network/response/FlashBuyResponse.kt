package com.mitanix.jjxq.network.response

import com.google.gson.annotations.SerializedName
import com.mitanix.jjxq.network.base.BaseResponseData
import com.mitanix.jjxq.network.bean.FlashBuyGoodsBean

/**
 * @param Product 商品列表
 * @param Time 剩余时间
 */
data class FlashBuyResponse(
    @SerializedName("Product") val product: ArrayList<FlashBuyGoodsBean>,
    @SerializedName("Time") val time: Long = 0,
    @SerializedName("StartTime") val startTime: Long,
    @SerializedName("EndTime") val endTime: Long,
    @SerializedName("AtivityTitle") val ativityTitle: String,
    @SerializedName("AtivityID") val ativityID: Int
) : BaseResponseData()
