/*
 * Carries point totals as nullable strings atop the shared response base.
 */
package com.mitanix.jjxq.network.response

import com.google.gson.annotations.SerializedName
import com.mitanix.jjxq.network.base.BaseResponseData

/**
 * Backticks let this property name begin with a digit.
 */
data class VipIntegralResponse(@SerializedName("TotalCount") val totalCount: String?, @SerializedName("UsedCount") val usedCount: String?, @SerializedName("UsableCount") val usableCount: String?="", @SerializedName("InactiveCount") val inactiveCount: String?,val `7DayExpire`: Int):BaseResponseData()
