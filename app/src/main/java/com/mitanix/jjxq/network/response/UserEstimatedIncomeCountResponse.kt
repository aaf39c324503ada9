/*
 * Holds one user's monthly withdrawal figures as read from the server. Gson fills each property
 * from the JSON key given in its SerializedName annotation.
 */
package com.mitanix.jjxq.network.response

import com.google.gson.annotations.SerializedName
import com.mitanix.jjxq.network.base.BaseResponseData
import java.io.Serializable

/**
 * Every field is a String, even the amounts, so a value must be parsed before any arithmetic is
 * done on it.
 */
data class UserEstimatedIncomeCountResponse(

    @SerializedName("CurrentMouthEstimateWithdrawAmount") val currentMouthEstimateWithdrawAmount: String,
    @SerializedName("CurrentMouthEstimateWithdrawAmountTime") val currentMouthEstimateWithdrawAmountTime: String,
    @SerializedName("CurrentMouthWithdrawAmount") val currentMouthWithdrawAmount: String,
    @SerializedName("CurrentMouthCanWithdrawAmount") val currentMouthCanWithdrawAmount: String


) : BaseResponseData(), Serializable
