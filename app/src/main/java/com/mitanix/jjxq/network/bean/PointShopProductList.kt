/*
 * One page of points-shop products together with the paging counters the server returns.
 */
package com.mitanix.jjxq.network.bean

import java.util.ArrayList

data class PointShopProductList(val current_page: Int,
                                val data: ArrayList<PointShopProduct> = arrayListOf(),
                                val last_page: Int,
                                val per_page: String,
                                val total: Int) : UtilData() {
    /**
     * True while pages remain: page 2 of 3 gives true, and page 3 of 3 gives false.
     */
    val hasMore: Boolean
        get() = current_page < last_page
}
