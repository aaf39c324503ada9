package com.mitanix.jjxq.network.response

import com.mitanix.jjxq.network.bean.RefundBtnBean
import java.io.Serializable

/**
 * Serializable, so every non-null field must serialize too: a RefundBtnBean that is not
 * Serializable makes writing this item fail. Prices and fees stay strings, so parse them before
 * comparing or summing.
 */
data class GoodsDetailItem(
    val store_id: String,//店铺ID
    val item_id: String,//子订单ID
    var order_id: String,//订单ID
    var product_id: String,//商品ID
    var sku_id: String,//skuID
    val sku_num: String,//商品款号
    val captured_price: String,//下单快照价
    val discount_total: String,//会员折扣
    val active_price: String,//活动价
    val product_price: String,//售价
    val product_name: String,//商品名称
    val product_img: String,//商品主图
    val product_nums: Int,//商品数量
    val product_attr_desc: String,//规格描述
    val shipping_fee: String,//运费
    val shipping_model: String,//运输方式
    val delivery_time: String,//送货时间
    val store_name: String,//店铺名称
    val product_attr_names: String,
    val refund_num: Int,//售后购买数量
    val refund_status: Int,//ordder:是否允许售后（0，不允许，1允许）shopCart：0未售后，1已申请售后
    var after_sale_id: String,//售后ID
    val after_sale_detail_btn: RefundBtnBean?,//查看详情按钮data
    val after_sale_apply_btn: RefundBtnBean?//申请退款按钮data
) :
    Serializable
