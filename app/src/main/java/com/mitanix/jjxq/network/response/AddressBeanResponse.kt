package com.mitanix.jjxq.network.response

import com.mitanix.jjxq.network.base.BaseListResponseData

/**
 * 地区选择的一级（省、市、区县或街道）
 */
data class AddressBeanResponse(
    val id: String,
    val name: String
) : BaseListResponseData()
