package com.mitanix.jjxq.network.response

import com.mitanix.jjxq.sku.sku.EproSku
import com.mitanix.jjxq.sku.sku.EproSpec
import java.io.Serializable

data class Sku(val _id: Int, val Code: String, var IsDefault: Int, val Inventory: Int,
               val VipPrice: Double,val OriginalPrice: Double,val MarketPrice: Double,
               var SalesPrice: Double, var VipReductPrice: Double, val type: String, val ImgUrl: String
                , val SalesAttrs: ArrayList<SkuAttribute>, val ActivityInfo: ActivityInfo? = null) : Serializable, EproSku {
    override fun hasSpecs(eproSpecs: Collection<EproSpec>): Boolean {
        // an activity with a sales limit uses its own remaining stock instead of the inventory
        val inStock = ActivityInfo?.let {
            // Example: salesLimit 10 with inventoryActivitySales 10 counts as out of stock,
            // whatever Inventory says.
            if (it.salesLimit > 0) it.salesLimit - it.inventoryActivitySales > 0 else Inventory > 0
        } ?: (Inventory > 0)
        // An empty spec collection always matches, so only the stock check decides.
        return SalesAttrs.map { s -> s.optionId }.containsAll(eproSpecs.map { s -> s.specId })
                && inStock
    }
}
