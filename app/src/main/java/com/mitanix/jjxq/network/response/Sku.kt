/*
 * Describes one SKU variant with its prices, stock, sales attributes and optional activity, and
 * implements EproSku so callers can ask whether it matches chosen specs and can still be sold.
 */
package com.mitanix.jjxq.network.response

import com.google.gson.annotations.SerializedName
import com.mitanix.jjxq.sku.sku.EproSku
import com.mitanix.jjxq.sku.sku.EproSpec
import java.io.Serializable

/**
 * The JvmName annotations make Java see getIsDefault/setIsDefault instead of Kotlin's
 * isDefault()/setDefault() names.
 */
data class Sku(val _id: Int, @SerializedName("Code") val code: String, @SerializedName("IsDefault") @get:JvmName("getIsDefault") @set:JvmName("setIsDefault") var isDefault: Int, @SerializedName("Inventory") val inventory: Int,
               @SerializedName("VipPrice") val vipPrice: Double,@SerializedName("OriginalPrice") val originalPrice: Double,@SerializedName("MarketPrice") val marketPrice: Double,
               @SerializedName("SalesPrice") var salesPrice: Double, @SerializedName("VipReductPrice") var vipReductPrice: Double, val type: String, @SerializedName("ImgUrl") val imgUrl: String
                , @SerializedName("SalesAttrs") val salesAttrs: ArrayList<SkuAttribute>, @SerializedName("ActivityInfo") val activityInfo: ActivityInfo? = null) : Serializable, EproSku {
    override fun hasSpecs(eproSpecs: Collection<EproSpec>): Boolean {
        // an activity with a sales limit uses its own remaining stock instead of the inventory
        val inStock = activityInfo?.let {
            // Example: salesLimit 10 with 7 activity sales leaves 3, so it is in stock, while
            // salesLimit 0 falls back to inventory.
            if (it.salesLimit > 0) it.salesLimit - it.inventoryActivitySales > 0 else inventory > 0
        } ?: (inventory > 0)
        // Every requested spec id must appear among the option ids, so an empty spec collection
        // matches any SKU that is in stock.
        return salesAttrs.map { s -> s.optionId }.containsAll(eproSpecs.map { s -> s.specId })
                && inStock
    }
}
