/*
 * Holds an order's price breakdown read from snake_case JSON keys; every field defaults to 0.0, so
 * Gson can build it without arguments and absent keys stay zero.
 */
package com.mitanix.jjxq.network.response

import com.google.gson.annotations.SerializedName

data class Amount(
    @SerializedName("total_price")
    val totalPrice: Double = 0.0,
    @SerializedName("pay_price")
    val payPrice: Double = 0.0,
    @SerializedName("reduce_price")
    val reducePrice: Double = 0.0,
    @SerializedName("coupon_reduce_price")
    val couponReducePrice: Double = 0.0,
    @SerializedName("total_reduce_price")
    val totalReducePrice: Double = 0.0
)
