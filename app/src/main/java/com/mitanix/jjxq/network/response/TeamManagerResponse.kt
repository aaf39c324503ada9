package com.mitanix.jjxq.network.response

import com.mitanix.jjxq.network.base.BaseResponseData

/**
 * Only the user counts have defaults; income and order fields are required.
 */
data class TeamManagerResponse(
        var TodayNewUserNum: Int = 0,//今日新增会员
        var AllUserNum: Int = 0,
        var TodayIncome:Double,//今日收益
        var YesterdayIncome: Double,//昨日收益
        var TodayOrderNum: DataSum<Int>,
        var YesterdayOrderNum: DataSum<Int>
) : BaseResponseData()
