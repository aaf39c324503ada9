/*
 * Holds one address record whose capitalized JSON keys are mapped onto camelCase properties, with
 * paired ID and name fields for province, city, area and township, plus two mutable Boolean flags
 * that have no JSON name of their own.
 */
package com.mitanix.jjxq.network.response

import com.google.gson.annotations.SerializedName
import com.mitanix.jjxq.network.base.BaseListResponseData
import java.io.Serializable

data class AddressDetailResponse(@SerializedName("AddressID") val addressID: String?, @SerializedName("ContactName") val contactName: String, @SerializedName("Mobile") val mobile: String, @SerializedName("ProvinceID") val provinceID: String, @SerializedName("Province") val province: String,
                                 @SerializedName("CityID") val cityID: String, @SerializedName("City") val city: String, @SerializedName("AreaID") val areaID: String, @SerializedName("Area") val area: String,
                                 @SerializedName("TownshipID") val townshipID: String, @SerializedName("Township") val township: String, @SerializedName("Street1") val street1: String, var isSeletc: Boolean,
                                 var isLongClick: Boolean, @SerializedName("IsDefault") @get:JvmName("getIsDefault") val isDefault: String) : BaseListResponseData(), Serializable
