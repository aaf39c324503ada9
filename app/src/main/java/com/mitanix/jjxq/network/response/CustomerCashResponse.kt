/*
 * Holds one currency's cash amounts as strings, read by Gson from capitalised JSON keys; since
 * every parameter has a default, a no-arg constructor exists, so absent keys keep their defaults.
 */
package com.mitanix.jjxq.network.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CustomerCashResponse(
    @SerializedName("CurrencyType") val currencyType:String = "",
    @SerializedName("TotalAmount") val totalAmount:String = "",
    @SerializedName("UsedAmount") val usedAmount:String = "",
    @SerializedName("UsableAmount") val usableAmount:String = "",
    @SerializedName("FreezeAmount") val freezeAmount:String = ""
): Serializable
