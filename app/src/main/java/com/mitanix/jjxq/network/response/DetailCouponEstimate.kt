/*
 * Carries two estimated prices together with the id of one coupon.
 */
package com.mitanix.jjxq.network.response

data class DetailCouponEstimate(
    val estimate_price: Double,
    val estimate_coupon_id: Int,
    val estimate_sale_price: Double
)
