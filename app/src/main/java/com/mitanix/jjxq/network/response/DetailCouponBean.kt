package com.mitanix.jjxq.network.response

/**
 * is_receive is the only var, so a coupon can be marked received without copying; coupon_type
 * alone defaults to 0; each use time comes twice, as a raw Long and a display String.
 */
data class DetailCouponBean(
    val cart_selected_goods_num: Int,//购物车选中商品数量
    val cart_selected_goods_total_price: Double,//购物车选中商品总价
    val use_coupon_price_diff: Double,//距离使用优惠券剩余的差额
    var is_receive: Int,//是否已领取
    val receive_limit: String,//优惠券是否可以领取的说明
    val coupon_img: String,//优惠券图片
    val store_id: Int,//商家ID
    val store_name: String,//商家名称
    val title: String,//优惠券公共标题
    val coupon_id: String,//优惠券ID
    val coupon_sn: String,//优惠券识别码
    val is_use_default_img: Int,//是否使用默认优惠券图片
    val brief: String,//优惠券描述
    val coupon_rule_type: Int,//优惠券规则类型
    val coupon_discount_text: String,//优惠券优惠面值
    val origin_coupon_start_time: Long,//优惠券使用-开始时间(原始数据）
    val origin_coupon_end_time: Long,//优惠券使用-结束时间(原始数据）
    val coupon_start_time: String,//优惠券使用-开始时间
    val coupon_end_time: String,//优惠券使用-结束时间
    val coupon_type: Int = 0,//优惠券类型
    val estimate_coupon_price: Double,//优惠券抵扣金额
    val coupon_type_text: String,//优惠券类型（优惠券名称）
    val coupon_amount: Double,//优惠券金额
    val coupon_keyword: String,//优惠券关键词
    val coupon_price_limit_text: String//优惠券底部使用限制说明
)
