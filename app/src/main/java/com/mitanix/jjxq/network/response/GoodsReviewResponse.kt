package com.mitanix.jjxq.network.response

/**
 * Two separate counts, so one submission can partly succeed; check error_count too.
 */
data class GoodsReviewResponse(
    val success_count: Int,//success_count 成功提交评价数
    val error_count: Int//error_count 失败提交评价数
)
