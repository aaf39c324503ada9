/*
 * Pairs a profit total string with its list of per-record amounts.
 */
package com.mitanix.jjxq.network.response

import java.util.ArrayList

data class CustomerProfitModel(
    val sum: String,
    val date: ArrayList<CustomerProfitModelData>
)
