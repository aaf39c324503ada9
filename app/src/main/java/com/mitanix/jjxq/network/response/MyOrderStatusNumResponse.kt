/*
 * Four Int order counts by status, for awaiting payment, delivery and review and for returns,
 * extending BaseResponseData.
 */
package com.mitanix.jjxq.network.response

import com.mitanix.jjxq.network.base.BaseResponseData

data class MyOrderStatusNumResponse(
        val wait_pay_count: Int,
        val wait_delivery_count: Int,
        val wait_review_count: Int,
        val return_count: Int
) : BaseResponseData()
