/*
 * Groups one store's goods within an order, with that store's remark and shipping fee.
 */
package com.mitanix.jjxq.network.response

/**
 * When order_goods is omitted, each instance gets its own new empty list.
 */
data class OrderGoodsItem (
    val store_id: String,
    val store_name: String,
    val remark: String?,
    val shipping_fee: String,
    val order_goods: MutableList<GoodsDetailItem> = mutableListOf()
)
