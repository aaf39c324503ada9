/*
 * Describes one coupon for an order, with its name, rule type, end time, channels and an estimated
 * total, all held as strings.
 */
package com.mitanix.jjxq.network.response

data class OrderCoupon(
    val coupon_channels: String,
    val coupon_end_time: String,
    val coupon_keyword: String,
    val coupon_name: String,
    val coupon_rule_type: String,
    val estimate_coupon_id: String,
    val estimate_coupon_total_price: String,
    val coupon_id: String
)
