/*
 * Extends BaseResponseData with two nullable strings; point defaults to an empty string when the
 * constructor omits it.
 */
package com.mitanix.jjxq.network.response

import com.mitanix.jjxq.network.base.BaseResponseData

data class IntegralResponse(val changeMoney:String?,val point:String? = "") : BaseResponseData()
