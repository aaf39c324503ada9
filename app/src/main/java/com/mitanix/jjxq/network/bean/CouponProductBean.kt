/*
 * Holds one SKU's price and coupon-estimate data; only is_check is mutable, and Serializable lets
 * the record pass through Java serialization.
 */
package com.mitanix.jjxq.network.bean

import java.io.Serializable

/**
 * Generated equals and hashCode cover all fifteen fields, including is_check, so toggling it
 * changes the hash.
 */
data class CouponProductBean(
    val store_id: Int,
    val product_id: Int,
    val sku_id: Int,
    val sku_code: String,
    val brand_id: Int,
    val category_path: String,
    val sku_number: Int,
    val product_img: String,
    var is_check: Int,
    val single_sku_price: Double,
    val coupon_id: Int,
    val estimate_coupon_id: Int,
    val estimate_coupon_price: Double,
    val estimated_hand_price: Double,
    val coupon_selected: Int
) : Serializable
