/*
 * Java-serializable holder pairing nullable order, product, SKU and after-sale IDs for one refund
 * item.
 */
package com.mitanix.jjxq.network.bean

import java.io.Serializable

data class GoodsRefundItemBean(var order_id: String?, var product_id: String?, var sku_id: String?,var after_sale_id:String?) : Serializable
