package com.mitanix.jjxq.network.bean

import java.io.Serializable

/**
 * Serializable for Java serialization; Double prices can carry binary rounding error.
 */
data class FlashBuyGoodsBean(
    val Id: Int,
    val FirstProductImage: String,
    val Title: String,
    val ProductSubTitle: String,
    val SalesPrice: Double,
    val OriginalPrice: Double,
    val ReviewCount: Int
) : Serializable
