/*
 * Holds a parent customer's account record as decoded by Gson, with each PascalCase JSON key
 * mapped onto a camelCase Kotlin property through SerializedName. It extends BaseResponseData and
 * is Serializable, so the whole record can be stored or passed on as a serialized object.
 */
package com.mitanix.jjxq.network.response

import com.google.gson.annotations.SerializedName
import com.mitanix.jjxq.network.base.BaseResponseData
import java.io.Serializable

/**
 * ID has no SerializedName, so Gson matches it by the field name ID. The JvmName on isNewUser
 * names its getter getIsNewUser rather than Kotlin's default isNewUser.
 */
data class ParentCustomerInfoResponse(
        val ID: Int,
        @SerializedName("ParentCustomerID") val parentCustomerID: String,
        @SerializedName("UserName") val userName: String,
        @SerializedName("NickName") val nickName: String,
        @SerializedName("Status") val status: Int,
        @SerializedName("RegisterDateTime") val registerDateTime: String,
        @SerializedName("Gender") val gender: String,
        @SerializedName("PhotoPath") val photoPath: String,
        @SerializedName("Birthday") val birthday: String,
        @SerializedName("CustomerType") val customerType: Int,
        @SerializedName("InvitationCode") val invitationCode: String,
        @SerializedName("Telephone") val telephone: String,
        @SerializedName("VipType") val vipType: Int,
        @SerializedName("VipStartDateTime") val vipStartDateTime: String,
        @SerializedName("VipEndDateTime") val vipEndDateTime: String,
        @SerializedName("IsNewUser") @get:JvmName("getIsNewUser") val isNewUser: Int,
        @SerializedName("InvitationPicUrl") val invitationPicUrl: String,
        @SerializedName("UpdateDateTime") val updateDateTime: String,
        @SerializedName("Telephone_origin") val telephone_origin: String
) : BaseResponseData(), Serializable
