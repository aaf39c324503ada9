/*
 * One advertisement: an id plus image and link URLs, read from the ImageUrl and LinkUrl keys.
 */
package com.mitanix.jjxq.network.response

import com.google.gson.annotations.SerializedName

class AdvertiseData constructor(val id: Int, @SerializedName("ImageUrl") val imageUrl: String, @SerializedName("LinkUrl") val linkUrl: String)
