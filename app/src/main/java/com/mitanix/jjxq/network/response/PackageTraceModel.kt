/*
 * Represents one logistics trace event: times, address, message, code name and a checked flag.
 */
package com.mitanix.jjxq.network.response

data class PackageTraceModel(
        val logistics_time: String,
        val logistics_address: String,
        val content: String,
        val code_name: String,
        val add_time: String,
        val code_checked: Boolean
)
