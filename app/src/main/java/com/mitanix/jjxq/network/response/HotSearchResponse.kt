package com.mitanix.jjxq.network.response

import com.google.gson.annotations.SerializedName
import com.mitanix.jjxq.network.base.BaseListResponseData

/*
* 热搜词返回
*
* */
data class HotSearchResponse(
    @SerializedName("KeyWords") val keyWords: String
) : BaseListResponseData()
