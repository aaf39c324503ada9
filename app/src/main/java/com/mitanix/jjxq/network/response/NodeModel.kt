package com.mitanix.jjxq.network.response

//物流信息
data class NodeModel(
        val package_id: Int,
        val tracking_number: String?,
        val order_number: String?,
        val shipping_channel_name: String?,
        val shipping_channel_name_cn: String?,
        val add_time: String?
)
