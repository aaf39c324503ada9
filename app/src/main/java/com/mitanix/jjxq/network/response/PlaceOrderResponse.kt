/*
 * Carries an order number, a grand total kept as a string and a list of OrderProductBean items.
 */
package com.mitanix.jjxq.network.response

import com.mitanix.jjxq.network.base.BaseResponseData
import com.mitanix.jjxq.network.bean.OrderProductBean

data class PlaceOrderResponse(
    val orderNumber : String,
    val grandTotal : String,
    val orderItems : List<OrderProductBean>
): BaseResponseData()
