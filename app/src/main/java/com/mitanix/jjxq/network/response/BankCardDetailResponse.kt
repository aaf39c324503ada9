/*
 * Describes one saved bank card with its owner, bank, branch and address codes, decoded by Gson
 * from a mix of snake_case and PascalCase keys.
 */
package com.mitanix.jjxq.network.response

import com.google.gson.annotations.SerializedName
import com.mitanix.jjxq.network.base.BaseResponseData

import java.io.Serializable

/**
 * Extends BaseResponseData and is Serializable, so a card can be written with Java serialization,
 * for example as an Intent extra.
 */
data class BankCardDetailResponse(
    val id: Int,
    val customer_id: Int,
    val user_name: String,
    val card_number: String,
    val bank_name: String,
    val branch_bank_name: String,
    @SerializedName("ProvinceID") val provinceID: String,
    @SerializedName("Province") val province: String,
    @SerializedName("CityID") val cityID: String,
    @SerializedName("City") val city: String,
    @SerializedName("AreaID") val areaID: String,
    @SerializedName("Area") val area: String,
    @SerializedName("TownShipID") val townShipID: String,
    @SerializedName("TownShip") val townShip: String,
    val create_time_text: String,
    val mobile_number: String,
    @SerializedName("StatusName") val statusName: String,
    val is_default: String
) : BaseResponseData(), Serializable
