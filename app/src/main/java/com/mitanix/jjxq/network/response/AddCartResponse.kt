package com.mitanix.jjxq.network.response

/**
 * 加入购物车/立即购买的结果，不带 data 包装
 */
data class AddCartResponse(
    val code: Int,
    val msg: String
)
