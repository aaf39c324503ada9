/*
 * Event carrying one integer type, which stays 0 unless the sender sets it.
 */
package com.mitanix.jjxq.data.event

/**
 * 刷新订单列表，type 决定刷新哪些标签
 */
class OrderRefreshEvent {
    var type: Int = 0
}
