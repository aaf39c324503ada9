/*
 * Holds the parsed logistics response for one package: a detail object, trace entries and packed
 * products.
 */
package com.mitanix.jjxq.network.response

import com.google.gson.annotations.SerializedName
import com.mitanix.jjxq.network.base.BaseResponseData
import com.mitanix.jjxq.network.bean.OrderProductBean

/**
 * Gson reads the capitalised Logistics_detail key, and only that field is declared nullable.
 */
data class OrderLogisticDetailResponse(@SerializedName("Logistics_detail") val logistics_detail: LogisticsDetail?, val package_trace_list: List<PackageTraceModel>, 
	val package_product_list: List<OrderProductBean>): BaseResponseData(), java.io.Serializable
