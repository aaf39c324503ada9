/*
 * Holds one return-shipment record: numeric ids, carrier name, tracking number, explanation text,
 * a package id and image strings.
 */
package com.mitanix.jjxq.network.response

import com.mitanix.jjxq.network.base.BaseResponseData

data class RefundExpressItemResponse(
    val expressage_id: Int,
    val expressage_company_id: Int,
    val after_sale_id: Int,
    val expressage_company: String,
    val expressage_num: String,
    val explain: String,
    val package_id: String,
    val imgs: List<String>
):BaseResponseData()
