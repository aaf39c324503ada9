/*
 * Describes a customer profile that Gson parses from capitalised JSON keys, typed as
 * BaseResponseData.
 */
package com.mitanix.jjxq.network.response

import com.google.gson.annotations.SerializedName
import com.mitanix.jjxq.network.base.BaseResponseData

/**
 * ID and isShare carry no SerializedName, so Gson matches them by their own field names. The
 * JvmName on isNewUser keeps its getter as getIsNewUser, where Kotlin would otherwise emit
 * isNewUser() for an is-prefixed property. Not every parameter has a default, so the defaults here
 * apply only to Kotlin callers, because Gson sets the fields directly.
 */
data class CustomerInfoResponse(
    val ID: Int,
    @SerializedName("ParentCustomerID") val parentCustomerID: String,
    @SerializedName("UserName") val userName: String,
    @SerializedName("NickName") val nickName: String,
    @SerializedName("Status") val status: Int,
    @SerializedName("RegisterDateTime") val registerDateTime: String,
    @SerializedName("Gender") val gender: String,
    @SerializedName("PhotoPath") val photoPath: String,
    @SerializedName("Birthday") val birthday: String?,
    @SerializedName("CustomerType") val customerType: Int,
    @SerializedName("InvitationCode") val invitationCode: String? = "",
    @SerializedName("Telephone") val telephone: String? = "",
    @SerializedName("VipType") val vipType: Int,
    @SerializedName("VipStartDateTime") val vipStartDateTime: String? = "",
    @SerializedName("VipEndDateTime") val vipEndDateTime: String? = "",
    @SerializedName("IsNewUser") @get:JvmName("getIsNewUser") val isNewUser: Int,
    val isShare: Int,
    @SerializedName("DistributionStatus") val distributionStatus: Int,
    @SerializedName("DistributionStatusValue") val distributionStatusValue: String? = "",
    @SerializedName("TelephoneOrigin") val telephoneOrigin: String
): BaseResponseData()
