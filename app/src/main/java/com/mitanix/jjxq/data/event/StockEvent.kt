/*
 * Holds a list of strings that starts as a new empty mutable list but is exposed as a read-only
 * List.
 */
package com.mitanix.jjxq.data.event

/**
 * Description: 库存事件
 */
class StockEvent {
    var data: List<String> = mutableListOf<String>()
}
