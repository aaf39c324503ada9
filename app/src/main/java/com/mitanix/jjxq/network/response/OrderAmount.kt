/*
 * Carries an order's price breakdown as nullable strings, except red_packet_amount, which is a
 * non-null Int that defaults to 0.
 */
package com.mitanix.jjxq.network.response

data class OrderAmount(
        val ship_price: String?,
        val amount_price: String?,
        val total_price: String?,
        val pay_price: String?,
        val reduce_price: String?,
        val point_amount: String?,
        val red_packet_amount: Int = 0,
        val point: String?,
        val coupon_reduce_price: String?,
        val total_reduce_price: String?
)
