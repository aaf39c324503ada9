package com.mitanix.jjxq.network.response

/**
 * is_default is the only var, so it can be changed in place after parsing. Every other field stays
 * fixed once built.
 */
data class BankcardListResponse(
    val Area: String,
    val AreaID: Long,
    val City: String,
    val CityID: Long,
    val Province: String,
    val ProvinceID: Long,
    val StatusName: String,
    val TownShip: String,
    val TownShipID: Long,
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
