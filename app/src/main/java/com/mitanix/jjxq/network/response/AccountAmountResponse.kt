package com.mitanix.jjxq.network.response

import com.mitanix.jjxq.network.base.BaseResponseData

/**
 * 个人中心的账户数据：可用积分、优惠券张数、红包金额、收益金额
 */
data class AccountAmountResponse(
    val usable_count_points: String,
    val usable_coupon_count: String,
    val usable_red_packet_amount: String,
    val usable_customer_cash_amount: String
) : BaseResponseData()
