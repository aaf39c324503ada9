/*
 * Holds one shipped package's identifiers, fee, remark, tracking number and channel name, all as
 * strings.
 */
package com.mitanix.jjxq.network.response

data class OrderPackageBean(
        val package_id: String,
        val order_number: String,
        val shipping_fee: String,
        val remark: String,
        val tracking_number: String,
        val shipping_channel_name_cn: String
)
