package com.mitanix.jjxq.network.response

import com.mitanix.jjxq.network.base.BaseResponseData
import com.mitanix.jjxq.network.bean.OrderProductBean

/**
 * Logistics detail may be absent; both lists are declared non-null.
 */
data class OrderLogisticDetailResponse(val Logistics_detail: LogisticsDetail?, val package_trace_list: List<PackageTraceModel>, 
	val package_product_list: List<OrderProductBean>): BaseResponseData(), java.io.Serializable
