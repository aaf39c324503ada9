/*
 * Wraps a customer profit model as this response's sole payload.
 */
package com.mitanix.jjxq.network.response

data class CurrentMouthEstimateWithdrawAmountTimeModel(
    val customerProfit: CustomerProfitModel
)
