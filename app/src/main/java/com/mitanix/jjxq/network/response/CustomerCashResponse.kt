package com.mitanix.jjxq.network.response

import java.io.Serializable

/**
 * Amounts are strings, not numbers. Every field defaults to empty, and Serializable allows Java
 * serialization.
 */
data class CustomerCashResponse(
    val CurrencyType:String = "",
    val TotalAmount:String = "",
    val UsedAmount:String = "",
    val UsableAmount:String = "",
    val FreezeAmount:String = ""
): Serializable
