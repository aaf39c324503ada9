/*
 * Holds the full detail of one after-sale request as an immutable data class. It carries ids and
 * display text, numeric codes paired with ready-made `_str` labels, money amounts as Double, and
 * image strings. It also holds three nested lists for status steps, log entries and goods, plus
 * one shipping address.
 */
package com.mitanix.jjxq.network.response

import com.mitanix.jjxq.network.base.BaseResponseData
import com.mitanix.jjxq.network.bean.RefundGoodsItemBean
import com.mitanix.jjxq.network.bean.RefundLogBean
import com.mitanix.jjxq.network.bean.RefundStatusBean

/**
 * The data class builds equals, hashCode, toString and copy from every constructor property. No
 * property is nullable, so a value can be built only when every field is supplied.
 */
data class RefundDetailResponse(
    val after_sale_id: String,
    val after_sale_number: String,
    val order_id: String,
    val order_number: String,
    val customer_id: String,
    val customer_name: String,
    val store_name: String,
    val store_id: String,
    val imgs: List<String>,
    val remarks: String,
    val type: Int,
    val is_platform_intervention: Int,
    val initiator: Int,
    val status: Int,
    val status_str: String,
    val next_status_str: String,
    val type_str: String,
    val after_sale_reason_str: String,
    val auto_agree_apply_day: String,
    val after_sale_reason: Int,
    val refunded_fee: Double,
    val total_price: Double,
    val captured_refunded_fee: Double,
    val pay_handle_fee: Double,
    val status_list: List<RefundStatusBean>,
    val log: List<RefundLogBean>,
    val item: List<RefundGoodsItemBean>,
    val shipping_address: OrderAddressItem
):BaseResponseData()
