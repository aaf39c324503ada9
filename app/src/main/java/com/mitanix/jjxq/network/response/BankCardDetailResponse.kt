package com.mitanix.jjxq.network.response

import com.mitanix.jjxq.network.base.BaseResponseData

import java.io.Serializable

/**
 * Property names mirror the JSON keys, mixed casing included, so keep them; Serializable lets
 * instances go into a Bundle.
 */
data class BankCardDetailResponse(
    val id: Int,
    val customer_id: Int,
    val user_name: String,
    val card_number: String,
    val bank_name: String,
    val branch_bank_name: String,
    val ProvinceID: String,
    val Province: String,
    val CityID: String,
    val City: String,
    val AreaID: String,
    val Area: String,
    val TownShipID: String,
    val TownShip: String,
    val create_time_text: String,
    val mobile_number: String,
    val StatusName: String,
    val is_default: String
) : BaseResponseData(), Serializable
