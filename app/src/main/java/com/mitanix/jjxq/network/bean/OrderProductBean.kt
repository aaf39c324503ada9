/*
 * Holds one product line of an order for Java serialization; every field is a nullable String
 * defaulting to null, so callers must parse prices and quantities themselves.
 */
package com.mitanix.jjxq.network.bean

import java.io.Serializable

/**
 * As a data class, equals, hashCode and copy use all fifteen fields.
 */
data class OrderProductBean (
        var product_id:String?=null,
        var order_id: String?=null,
        var sku_id: String?=null,
        var sku_num: String?=null,
        var discount_total:String?=null,
        var product_price:String?=null,
        var product_nums:String?=null,
        var captured_price:String?=null,
        var product_name:String?=null,
        var product_img:String?=null,
        var shipping_model:String?=null,
        var sku_qty:String?=null,
        var product_attr_names:String? = null,
        var review_status:String? = null,
        var product_attr_desc:String? = null  //规格型号

):Serializable
