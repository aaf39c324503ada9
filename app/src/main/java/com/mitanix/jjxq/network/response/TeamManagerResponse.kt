/*
 * Carries team figures read by Gson: new and total member counts, today's and yesterday's income,
 * and order numbers wrapped in DataSum.
 */
package com.mitanix.jjxq.network.response

import com.google.gson.annotations.SerializedName
import com.mitanix.jjxq.network.base.BaseResponseData

data class TeamManagerResponse(
        @SerializedName("TodayNewUserNum") var todayNewUserNum: Int = 0,//今日新增会员
        @SerializedName("AllUserNum") var allUserNum: Int = 0,
        @SerializedName("TodayIncome") var todayIncome:Double,//今日收益
        @SerializedName("YesterdayIncome") var yesterdayIncome: Double,//昨日收益
        @SerializedName("TodayOrderNum") var todayOrderNum: DataSum<Int>,
        @SerializedName("YesterdayOrderNum") var yesterdayOrderNum: DataSum<Int>
) : BaseResponseData()
