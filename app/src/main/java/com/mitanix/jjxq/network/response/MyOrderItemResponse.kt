/*
 * Describes one order in an order list, with its identifiers, store, total and status, and its
 * product lines in item.
 */
package com.mitanix.jjxq.network.response

import com.mitanix.jjxq.network.bean.OrderProductBean

/**
 * grand_total, goods_count and payment_status are Strings, and only order_status and
 * pay_close_time are Int.
 */
data class MyOrderItemResponse(
        val order_id:String,//订单id,
        val store_name:String,//店铺名,
        val store_id:String,//店铺id,
        val order_number:String,//订单编号,
        val order_master_number:String,//主订单编号,
        val grand_total:String,//订单总金额,
        val order_status:Int,//订单状态值,
        val order_status_name:String,//订单状态描述,
        val payment_status:String,//是否支付,
        val goods_count:String,//订单商品数量,
        val pay_close_time:Int,//未支付剩余的时间对比,
        val currency_value:String,//货币单位,
        val pay_type: String,
        var item:List<OrderProductBean>
)
