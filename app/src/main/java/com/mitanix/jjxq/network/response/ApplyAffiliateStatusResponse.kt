/*
 * Carries the state of an affiliate application decoded by Gson from PascalCase JSON keys,
 * including its numeric status and the text shown for it.
 */
package com.mitanix.jjxq.network.response

import com.google.gson.annotations.SerializedName

data class ApplyAffiliateStatusResponse(
    var ID: String? = null,

    @SerializedName("CustomerID") var customerID: String? = null,
    @SerializedName("UserName") var userName: String? = null,
    @SerializedName("StatusValue") var statusValue: String? = null,
    @SerializedName("Gender") var gender: Int,
    @SerializedName("GenderValue") var genderValue: String? = null,
    @SerializedName("Telephone") var telephone: String? = null,
    @SerializedName("Advantage") var advantage: String? = null,
    @SerializedName("Industry") var industry: String? = null,
    @SerializedName("AuditRemark") var auditRemark: String? = null,
    @SerializedName("Status") val status: Int,
    @SerializedName("IsTeam") @get:JvmName("getIsTeam") val isTeam: Int,
    @SerializedName("WorkingTime") val workingTime: Int
)
