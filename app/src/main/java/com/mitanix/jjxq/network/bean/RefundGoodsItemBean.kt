/*
 * Describes one product in an after-sale record, with its SKU, quantity, price, image and
 * attributes.
 */
package com.mitanix.jjxq.network.bean

/**
 * after_sale_id links this item to its after-sale record.
 */
data class RefundGoodsItemBean(
    val after_sale_item_id: Int,
    val after_sale_id: Int,
    val sku_id: Int,
    val sku_num: String,
    val product_id: String,
    val product_nums: Int,
    val product_name: String,
    val product_price: String,
    val product_img: String,
    val product_attr_ids: String,
    val product_attr_desc: String
)
