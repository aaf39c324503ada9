package com.mitanix.jjxq.network.response

import com.mitanix.jjxq.network.base.BaseResponseData
import java.io.Serializable

/**
 * Serializable lets an instance be passed whole, for example through an Intent or Bundle; any
 * property added must also be of a serializable type.
 */
data class ParentCustomerInfoResponse(
        val ID: Int,
        val ParentCustomerID: String,
        val UserName: String,
        val NickName: String,
        val Status: Int,
        val RegisterDateTime: String,
        val Gender: String,
        val PhotoPath: String,
        val Birthday: String,
        val CustomerType: Int,
        val InvitationCode: String,
        val Telephone: String,
        val VipType: Int,
        val VipStartDateTime: String,
        val VipEndDateTime: String,
        val IsNewUser: Int,
        val InvitationPicUrl: String,
        val UpdateDateTime: String,
        val Telephone_origin: String
) : BaseResponseData(), Serializable
