package com.mitanix.jjxq.network.response

import com.mitanix.jjxq.network.base.BaseResponseData

/**
 * Only Birthday and the fields with empty defaults are nullable. The others, including
 * TelephoneOrigin, are declared non-null. Property names keep their mixed casing, such as isShare.
 */
data class CustomerInfoResponse(
    val ID: Int,
    val ParentCustomerID: String,
    val UserName: String,
    val NickName: String,
    val Status: Int,
    val RegisterDateTime: String,
    val Gender: String,
    val PhotoPath: String,
    val Birthday: String?,
    val CustomerType: Int,
    val InvitationCode: String? = "",
    val Telephone: String? = "",
    val VipType: Int,
    val VipStartDateTime: String? = "",
    val VipEndDateTime: String? = "",
    val IsNewUser: Int,
    val isShare: Int,
    val DistributionStatus: Int,
    val DistributionStatusValue: String? = "",
    val TelephoneOrigin: String
): BaseResponseData()
