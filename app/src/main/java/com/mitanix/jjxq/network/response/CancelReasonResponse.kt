/*
 * Pairs a code and a name with a mutable select flag, as a BaseListResponseData subtype.
 */
package com.mitanix.jjxq.network.response

import com.mitanix.jjxq.network.base.BaseListResponseData

data class CancelReasonResponse(
    val code:Int,
    val name:String,
    var select:Boolean
):BaseListResponseData()
