package com.mitanix.jjxq.network.bean

import java.io.Serializable

/**
 * 售后详情部分的bean
 */

data class RefundLogBean(
    val user_type: Int,
    val title: String,
    val content: String,
    val add_time_format: String
) : Serializable
