/*
 * Holds one order's details as an immutable data class: identifiers, store, payment and status
 * fields, plus its goods grouped per store in item, one shipping address and a list of packages.
 */
package com.mitanix.jjxq.network.response

/**
 * Money fields mix types: item_active_price, shipping_fee and grand_total are Strings, while the
 * coupon, discount, points and red packet totals are Doubles.
 */
data class OrderDetailResponse (
    val order_id: String,
    val order_number: String,
    val store_name: String,
    val store_id: String,
    val pay_type: String,
    val pay_time_text: String?,
    val create_on_text: String,
    val item_active_price: String,
    val coupon_price_total: Double,
    val discount_total: Double,
    val points_total: Double,
    val red_packet_total: Double,
    val shipping_fee: String,
    val grand_total: String,
    val count_down_time: Int,
    val pay_close_time: Int,
    val order_status: Int,
    val order_status_name: String,
    val order_type: Int,
    val leader_id:Int,
    val order_branch_status:Int,
    val item: List<OrderGoodsItem>,
    val shipping_address:OrderAddressItem,
    val order_package:List<OrderPackageBean>
)
