package com.mitanix.jjxq.network.bean

import java.util.ArrayList

/**
 * 购物车优惠券列表数据
 */
data class CartCouponBean(
        val cart_selected_goods_num: Int, val cart_selected_goods_total_price: Double,
        val use_coupon_price_diff: Double, val user_coupon_id: Int,
        val coupon_id: Int, var is_receive: Int,
        val receive_limit: String, val coupon_img: String,
        val store_name: String, val title: String,
        val coupon_sn: String, val is_use_default_img: Int,
        val brief: String, val coupon_rule_type: Int,
        val coupon_type: Int = 0,
        val origin_coupon_start_time: Long,
        val origin_coupon_end_time: Long, val coupon_start_time: String,
        val estimate_coupon_price: Double,
        val coupon_type_text: String,
        val coupon_amount: Double,
        val coupon_keyword: String, val coupon_discount_text: String,
        val coupon_price_limit_text: String,
        val coupon_product_list: ArrayList<CouponProductBean> = arrayListOf()
)
