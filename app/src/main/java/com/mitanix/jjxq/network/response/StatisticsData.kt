/*
 * Pairs an integer sum with the count of items it covers.
 */
package com.mitanix.jjxq.network.response

data class StatisticsData(
    val sum: Int,
    val count: Int
)
