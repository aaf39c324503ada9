package com.mitanix.jjxq.network.response

import com.mitanix.jjxq.network.base.BaseResponseData

/**
 * The backticks are required because a Kotlin identifier cannot start with a digit; UsableCount
 * defaults to "".
 */
data class VipIntegralResponse(val TotalCount: String?, val UsedCount: String?, val UsableCount: String?="", val InactiveCount: String?,val `7DayExpire`: Int):BaseResponseData()
