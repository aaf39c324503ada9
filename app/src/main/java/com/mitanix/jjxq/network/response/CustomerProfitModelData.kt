/*
 * Holds one profit record, whose amount fields Gson matches to identically named JSON keys.
 */
package com.mitanix.jjxq.network.response

data class CustomerProfitModelData(
    val id: Int,
    val TransactionAmount: String,
    val RefundedAmount: String
)
