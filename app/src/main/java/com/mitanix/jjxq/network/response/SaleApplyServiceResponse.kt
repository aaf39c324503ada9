/*
 * Carries the data for an after-sale application: the product and its store, the quantities, the
 * price and discount amounts, the contact's address, and the chosen type and reason as integer
 * codes.
 */
package com.mitanix.jjxq.network.response

import com.mitanix.jjxq.network.base.BaseResponseData

/**
 * Only remarks and imgs are nullable, so the constructor needs a non-null value for every other
 * field; amounts are Double and counts are Int.
 */
data class SaleApplyServiceResponse(
    val product_name:String,
    val store_id:String,
    val store_name:String,
    val product_img:String,
    val product_nums:Int,
    val max_refund_nums:Int,
    val refund_nums:Int,
    val product_id:String,
    val sku_id:String,
    val refunded_fee:Double,
    val discount_total:Double,
    val coupon_price:Double,
    val red_packet_price:Double,
    val points_price:Double,
    val captured_price:Double,
    val product_price:Double,
    val grand_total:Double,
    val pay_fee:Double,
    val total_captured_price:Double,
    val contact_name:String,
    val address_id:String,
    val mobile:String,
    val province:String,
    val city:String,
    val area:String,
    val township:String,
    val street1:String,
    val remarks:String?,
    val type:Int,
    val after_sale_reason:Int,
    val imgs:List<String>?

):BaseResponseData()
