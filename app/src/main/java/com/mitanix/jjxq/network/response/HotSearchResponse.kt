package com.mitanix.jjxq.network.response

import com.mitanix.jjxq.network.base.BaseListResponseData

/*
* 热搜词返回
*
* */
data class HotSearchResponse(
    val KeyWords: String
) : BaseListResponseData()
