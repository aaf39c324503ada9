/*
 * Wraps statistics and a mutable rights list in a serializable response.
 */
package com.mitanix.jjxq.network.response

import com.mitanix.jjxq.network.base.BaseResponseData

import java.io.Serializable

data class VipUserRightsResponse(val statistics: StatisticsData, val data: MutableList<UserRightsTypeValue>):BaseResponseData(),Serializable
