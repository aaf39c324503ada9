/*
 * Carries one order's header fields together with its product lines in order_item. The snake_case
 * property names line up with the response keys so they can be filled by name during
 * deserialization.
 */
package com.mitanix.jjxq.network.response

import com.mitanix.jjxq.network.bean.OrderProductBean

/**
 * Amounts and counts arrive as strings, while order_status and pay_close_time are integers;
 * order_item is a var, so the list can be swapped after parsing.
 */
data class WaitEvaluateResponse(val order_id:String,
                                val store_name:String,
                                val order_number:String,
                                val order_master_number:String,
                                val grand_total:String,
                                val order_status:Int,
                                val order_status_name:String,
                                val payment_status:String,
                                val goods_count:String,
                                val pay_close_time:Int,
                                val currency_value:String,
                                var order_item:List<OrderProductBean>)
