package com.mitanix.jjxq.network.response

/**
 * Property names are the JSON keys exactly as sent, so renaming one breaks parsing.
 */
data class ApplyAffiliateStatusResponse(
    var ID: String? = null,

    var CustomerID: String? = null,
    var UserName: String? = null,
    var StatusValue: String? = null,
    var Gender: Int,
    var GenderValue: String? = null,
    var Telephone: String? = null,
    var Advantage: String? = null,
    var Industry: String? = null,
    var AuditRemark: String? = null,
    val Status: Int,
    val IsTeam: Int,
    val WorkingTime: Int
)
