/*
 * Immutable refund status: numeric code, name, next status name and check flag.
 */
package com.mitanix.jjxq.network.bean

data class RefundStatusBean(
    val code: Int,
    val name: String,
    val next_status_name: String,
    val is_check: Boolean
)
