package com.mitanix.jjxq.network.response

/**
 * 新增/编辑地址的结果
 */
data class AddAddreeResponse(
    val address_id: String?
)
