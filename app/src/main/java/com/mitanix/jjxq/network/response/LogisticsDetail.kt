/*
 * Wraps a single nullable NodeModel, so callers must null-check it before reading fields.
 */
package com.mitanix.jjxq.network.response

data class LogisticsDetail(
        val order_tracking_number: NodeModel?
)
