/*
 * Lets a RecyclerView grid inside a scrolling parent size itself around all of its rows, and turns
 * off vertical scrolling so the parent scrolls.
 */
package com.mitanix.jjxq.custormview

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

/**
 * 放在滚动视图里的网格：按内容撑开全部行，不自己滚动。
 */
class FullyGridLayoutManager(
    context: Context,
    spanCount: Int,
    orientation: Int,
    reverseLayout: Boolean
) : GridLayoutManager(context, spanCount, orientation, reverseLayout) {

    init {
        // 由 RecyclerView 按全部子项测量高度
        isAutoMeasureEnabled = true
    }

    override fun canScrollVertically(): Boolean = false
}
