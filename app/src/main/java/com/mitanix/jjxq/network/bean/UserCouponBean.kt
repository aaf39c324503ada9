/*
 * Immutable data class for one user's coupon, carrying its ids, store, text fields, validity times
 * and a nested CouponShopInfo; being a data class, it gets value-based equality and copy().
 */
package com.mitanix.jjxq.network.bean

/**
 * Only coupon_img (empty) and is_used (0) have defaults, so every other field must be passed;
 * start and end times each come as a Long and a String.
 */
data class UserCouponBean(val user_coupon_id: Int, val coupon_id: Int, val is_receive: Int, val receive_limit: String, val coupon_img: String = "", val store_id: Int, val store_name: String, val title: String, val coupon_sn: String, val is_use_default_img: Int, val brief: String, val coupon_rule_type: Int, val origin_coupon_start_time: Long, val coupon_start_time: String, val origin_coupon_end_time: Long, val coupon_end_time: String, val coupon_type: Int, val estimate_coupon_price: Double, val coupon_type_text: String, val coupon_amount: String, val coupon_keyword: String, val coupon_price_limit_text: String, val is_used:Int = 0, val shop_base: CouponShopInfo)
