/*
 * Pairs a refund reason's code and label with a mutable selection flag.
 */
package com.mitanix.jjxq.network.bean

data class RefundReasonBean(
    val code: String,
    val name: String,
    var select:Boolean
)
