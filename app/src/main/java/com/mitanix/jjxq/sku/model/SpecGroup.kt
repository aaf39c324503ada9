/*
 * Pairs a group name with the SKU attributes listed under it.
 */
package com.mitanix.jjxq.sku.model

import com.mitanix.jjxq.network.response.SkuAttribute

data class SpecGroup(
        val name: String,
        val specs: List<SkuAttribute>
)
