package com.mitanix.jjxq.network.response

import com.mitanix.jjxq.network.base.BaseResponseData
import java.io.Serializable

/**
 * Amounts and their time arrive as strings; parse them before doing any arithmetic.
 */
data class UserEstimatedIncomeCountResponse(

    val CurrentMouthEstimateWithdrawAmount: String,
    val CurrentMouthEstimateWithdrawAmountTime: String,
    val CurrentMouthWithdrawAmount: String,
    val CurrentMouthCanWithdrawAmount: String


) : BaseResponseData(), Serializable
