/*
 * Gives staggered-grid items offsets so columns are 10 dp apart, with 10 dp at both outer edges
 * and below every item; full-span items get no offsets.
 */
package com.mitanix.jjxq.custormview

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * 瀑布流间距：列与列、行与行之间各 10dp，左右两侧各 10dp。
 */
class StaggeredDividerItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private val space = (10 * context.resources.displayMetrics.density).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val params = view.layoutParams as? StaggeredGridLayoutManager.LayoutParams ?: return
        val spanCount = (parent.layoutManager as? StaggeredGridLayoutManager)?.spanCount ?: 1
        if (params.isFullSpan) {
            return
        }
        val column = params.spanIndex
        // 每列分摊左右间距，使各列宽度一致
        outRect.left = space - column * space / spanCount
        outRect.right = (column + 1) * space / spanCount
        outRect.bottom = space
    }
}
