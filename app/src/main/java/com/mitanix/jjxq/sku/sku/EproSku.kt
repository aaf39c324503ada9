/*
 * Contract for a SKU that answers whether it matches a collection of specs.
 */
package com.mitanix.jjxq.sku.sku

interface EproSku {
    fun hasSpecs(eproSpecs: Collection<EproSpec>): Boolean
}
