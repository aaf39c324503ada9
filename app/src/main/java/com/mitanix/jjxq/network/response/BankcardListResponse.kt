/*
 * Holds one bank card record parsed by Gson: the region and status fields come from capitalized
 * JSON keys via SerializedName, and every other property must match its JSON key exactly.
 */
package com.mitanix.jjxq.network.response

import com.google.gson.annotations.SerializedName

/**
 * is_default is the only var, so it can be changed in place after parsing; delete_time is typed
 * Any, so any JSON value is accepted there.
 */
data class BankcardListResponse(
    @SerializedName("Area") val area: String,
    @SerializedName("AreaID") val areaID: Long,
    @SerializedName("City") val city: String,
    @SerializedName("CityID") val cityID: Long,
    @SerializedName("Province") val province: String,
    @SerializedName("ProvinceID") val provinceID: Long,
    @SerializedName("StatusName") val statusName: String,
    @SerializedName("TownShip") val townShip: String,
    @SerializedName("TownShipID") val townShipID: Long,
    val bank_name: String,
    val branch_bank_name: String,
    val card_number: String,
    val card_number_text: String,
    val create_time: Int,
    val customer_id: Int,
    val delete_time: Any,
    val id: Int,
    var is_default: Int,
    val mobile_number: String,
    val mobile_number_text: String,
    val status: Int,
    val update_time: Int,
    val user_name: String
)
