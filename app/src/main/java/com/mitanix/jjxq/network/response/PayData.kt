/*
 * Holds signed payment parameters decoded by Gson; the JSON key package maps to packageValue
 * because package is a Kotlin keyword.
 */
package com.mitanix.jjxq.network.response

import com.google.gson.annotations.SerializedName

data class PayData(
    val appid:String,
    val partnerid:String,
    val prepayid:String,
    val timestamp:String,
    val noncestr: String,
    @SerializedName("package") val packageValue:String,
    val sign:String,
    val content:String
)
