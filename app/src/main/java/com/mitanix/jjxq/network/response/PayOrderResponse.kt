/*
 * An order result from Gson, pairing is_pay and order_number with nested PayData.
 */
package com.mitanix.jjxq.network.response

data class PayOrderResponse(
    val is_pay:Int,
    val order_number:String,
    val pay_data:PayData
)
