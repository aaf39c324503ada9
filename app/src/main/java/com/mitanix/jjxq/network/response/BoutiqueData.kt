/*
 * Holds a name, a link URL and an image URL, read from capitalized JSON keys.
 */
package com.mitanix.jjxq.network.response

import com.google.gson.annotations.SerializedName

class BoutiqueData(
    @SerializedName("Name") val name: String,
    @SerializedName("LinkUrl") val linkUrl:String,
    @SerializedName("ImageUrl") val imageUrl: String
)
