/*
 * Holds one flash-sale product, with Gson mapping the PascalCase JSON keys onto camelCase
 * properties.
 */
package com.mitanix.jjxq.network.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * No property has a default, and implementing Serializable lets Java serialization write the whole
 * object.
 */
data class FlashBuyGoodsBean(
    @SerializedName("Id") val id: Int,
    @SerializedName("FirstProductImage") val firstProductImage: String,
    @SerializedName("Title") val title: String,
    @SerializedName("ProductSubTitle") val productSubTitle: String,
    @SerializedName("SalesPrice") val salesPrice: Double,
    @SerializedName("OriginalPrice") val originalPrice: Double,
    @SerializedName("ReviewCount") val reviewCount: Int
) : Serializable
