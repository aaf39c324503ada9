/*
 * Carries the same address fields, with property names spelled exactly like the JSON keys in
 * AddressDetailResponse.
 */
package com.mitanix.jjxq.network.response

import com.mitanix.jjxq.network.base.BaseResponseData

/**
 * Only AddressID is nullable; every other String is non-null.
 */
data class AddressResponse(val AddressID: String?, val ContactName: String, val Mobile: String, val ProvinceID: String,
                           val Province: String, val CityID: String, val City: String, val AreaID: String, val Area: String,
                           val TownshipID: String, val Township: String, val Street1: String, var isSeletc: Boolean,
                           val IsDefault: String) : BaseResponseData()
