/*
 * Describes one cart line: product, SKU, quantity, checked state and store id.
 */
package com.mitanix.jjxq.network.bean

data class GoodsCheckedBean(
    val ProductId: Int,
    val SkuId: Int,
    val Qty: Int,
    val IsCheck: String, //是否选中
    val StoreId: Int //店铺id
)
