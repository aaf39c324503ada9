/*
 * Event object whose mutable index stays 0 until the sender sets it.
 */
package com.mitanix.jjxq.data.event

/**
 * 切换到搜索结果的某个标签
 */
class SearchResultEvent {
    var index: Int = 0
}
