package com.mitanix.jjxq.network.response

import com.mitanix.jjxq.network.base.BaseListResponseData
import java.io.Serializable

/**
 * Only AddressID may be null; isSeletc and isLongClick are mutable, so list selection state lives
 * on each item.
 */
data class AddressDetailResponse(val AddressID: String?, val ContactName: String, val Mobile: String, val ProvinceID: String, val Province: String,
                                 val CityID: String, val City: String, val AreaID: String, val Area: String,
                                 val TownshipID: String, val Township: String, val Street1: String, var isSeletc: Boolean,
                                 var isLongClick: Boolean, val IsDefault: String) : BaseListResponseData(), Serializable
