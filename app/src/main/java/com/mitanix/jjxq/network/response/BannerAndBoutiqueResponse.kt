/*
 * Carries one Advertise, a count read from the BoutiqueNumber key, and a list of BoutiqueData menu
 * entries, as a BaseResponseData subtype.
 */
package com.mitanix.jjxq.network.response

import com.google.gson.annotations.SerializedName
import com.mitanix.jjxq.network.base.BaseResponseData

data class BannerAndBoutiqueResponse(
    val ad_pic: Advertise,
    @SerializedName("BoutiqueNumber") val boutiqueNumber: Int,
    val menu: ArrayList<BoutiqueData> =ArrayList()
):BaseResponseData()
