/*
 * Holds a single withdrawal sum, kept as a string rather than a number.
 */
package com.mitanix.jjxq.network.response

data class WithdrawAmountModel(val sum:String)
