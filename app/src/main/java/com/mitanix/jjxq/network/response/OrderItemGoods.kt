/*
 * Holds one goods line of an order response: product, SKU, price, coupon and stock values, with
 * defaults of zero, false or empty text wherever no value is given. Its computed skuDesc joins
 * every attr_desc entry followed by one space, so ["Red", "XL"] gives "Red XL " with a trailing
 * space, and an empty list gives "".
 */
package com.mitanix.jjxq.network.response

/**
 * Because skuDesc is declared in the body, equals, hashCode, toString and copy ignore it, and it
 * is recomputed on each read.
 */
data class OrderItemGoods(
        val product_id: Int = 0,
        val sku_id: Int = 0,
        val sku_code: String = "",
        val qty: Int = 0,
        val first_category: Int = 0,
        val second_category: Int = 0,
        val third_category: Int = 0,
        val brand_id: Int = 0,
        val is_check: Boolean = false,
        val price: Double = 0.0,
        val vip_price: Double = 0.0,
        val is_vip_show: Int = 0,
        val is_new_user_show: Int = 0,
        val is_activity: Int = 0,
        val coupon_channels: Int = 0,
        val coupon_code: String? = null,
        val coupon_end_time: Long = 0,
        val coupon_id: Int = 0,
        val coupon_keyword: String = "",
        val coupon_name: String = "",
        val brand_name: String = "",
        val coupon_selected: Int = 0,
        val estimate_coupon_id: Int = 0,
        val estimate_coupon_price: Double = 0.0,
        val estimated_hand_price: Double = 0.0,
        val product_title: String = "",
        val product_sub_title: String = "",
        val store_id: Int = 0,
        val leader_id: Int = 0,
        val stock_state: Boolean = false,
        val price_type: Int = 0,
        val price_type_text: String = "",
        val Inventory: Int = 0,
        val old_price: Double = 0.0,
        val product_img: String = "",
        val coupon_reduce_amount: Int = 0,
        val attr_desc: List<String> = emptyList()
) {
    //多规格商品
    val skuDesc get() = attr_desc.fold("") { acc, s -> "$acc$s " }
}
