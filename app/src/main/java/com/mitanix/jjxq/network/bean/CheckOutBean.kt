/*
 * Mutable holder of store, product, SKU and quantity for checkout; Gson maps each nullable
 * property to its capitalized JSON key.
 */
package com.mitanix.jjxq.network.bean

import com.google.gson.annotations.SerializedName

/**
 * 立即支付的参数
 */
class CheckOutBean {
    @SerializedName("StoreId") var storeId : String?= null
    @SerializedName("ProductId") var productId : String?= null
    @SerializedName("Qty") var qty : Int?= null
    @SerializedName("SkuId") var skuId : String?= null
}
