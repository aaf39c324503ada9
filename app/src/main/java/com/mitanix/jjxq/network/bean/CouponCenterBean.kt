package com.mitanix.jjxq.network.bean

/**
 * 优惠券中心
 */
data class CouponCenterBean(
    val coupon_id: Int,//优惠券id
    val is_receive: Int,//是否可领取
    val receive_limit: String,//优惠券领取限制文案
    val coupon_img: String?,//优惠券图片
    val store_id: Int,//店铺id
    val store_name: String,//店铺名称
    val title: String,//优惠券名称
    val coupon_sn: String,//优惠券编号
    val is_use_default_img: Int,//是否使用默认图
    val brief: String,//优惠券简介
    val coupon_discount_text: String,//优惠券折扣文案
    val coupon_rule_type: Int,//优惠券规则类型
    val origin_coupon_start_time: Long,//优惠券开始使用时间原始时间戳
    val coupon_start_time: String,//优惠券开始使用时间
    val origin_coupon_end_time: Long,//优惠券使用结束时间原始时间戳
    val coupon_end_time: String,//优惠券使用结束时间
    val coupon_type: Int,//优惠券类型
    val estimate_coupon_price: Int,//优惠券预计每件优惠
    val coupon_type_text: String,//优惠券类型文案
    val coupon_amount: String,//优惠券面值
    val coupon_keyword: String,//优惠券关键词
    val coupon_price_limit_text: String//优惠券使用限制文案



)
