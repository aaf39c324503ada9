/*
 * Holds one refund reason reply: a numeric code, a name and a list of RefundReasonBean entries.
 */
package com.mitanix.jjxq.network.response

import com.mitanix.jjxq.network.base.BaseListResponseData
import com.mitanix.jjxq.network.bean.RefundReasonBean

data class RefundReasonResponse(
    val code: Int,
    val name: String,
    val reason: List<RefundReasonBean>
) : BaseListResponseData()
