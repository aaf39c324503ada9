/*
 * Immutable holder for an order's contact, mobile fields and delivery address, split from province
 * down to two street lines.
 */
package com.mitanix.jjxq.network.response

data class OrderAddressItem(
    val id: String,
    val contact_name: String,
    val address_id: String,
    val province: String,
    val city: String,
    val area: String,
    val township: String,
    val street2: String,
    val street1: String,
    val mobile: String,
    val mobile_secret: String
)
