/*
 * Holds product text read by Gson: _id is matched by its field name, and the other fields are
 * mapped through capitalized @SerializedName keys.
 */
package com.mitanix.jjxq.network.response

import com.google.gson.annotations.SerializedName
import com.mitanix.jjxq.network.base.BaseResponseData

/**
 * The empty-string default on descriptions lets Kotlin callers leave that argument out.
 */
data class ProductDescResponse(
    val _id : Int ,
    @SerializedName("Descriptions") val descriptions : String = "",
    @SerializedName("SalesUnitType") val salesUnitType : String,
    @SerializedName("ProductAttributes") val productAttributes : String
) : BaseResponseData()
