/*
 * Holds the same three values as BoutiqueData, with the property names matching the JSON keys
 * directly.
 */
package com.mitanix.jjxq.network.response

import com.mitanix.jjxq.network.base.BaseListResponseData

data class BoutiqueResponse(
    val Name: String,
    val LinkUrl:String,
    val ImageUrl: String
):BaseListResponseData()
