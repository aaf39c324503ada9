package com.mitanix.jjxq.network.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * SKU 的活动（闪购/拼团）信息：限购数量、已售数量、活动价
 */
data class ActivityInfo(
    @SerializedName("SalesLimit") val salesLimit: Int,
    @SerializedName("InventoryActivitySales") val inventoryActivitySales: Int,
    @SerializedName("DiscountPrice") val discountPrice: Double
) : Serializable
