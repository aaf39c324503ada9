/*
 * Event object holding a mutable integer index that starts at 0.
 */
package com.mitanix.jjxq.data.event

/**
 * 首页下拉刷新：当前选中的分类标签位置
 */
class RecommendEvent {
    var index: Int = 0
}
