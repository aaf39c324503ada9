/*
 * Computes per-item offsets so grid cells get column and row gaps with no outer margins. Any other
 * layout manager gives every item a plain right and bottom gap.
 */
package com.mitanix.jjxq.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 网格间距（px）：horizontalSpace 为列间距，verticalSpace 为行间距，四周不留
 */
class CustomGridDividerItemDecoration(
    private val horizontalSpace: Int,
    private val verticalSpace: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val manager = parent.layoutManager
        if (manager is GridLayoutManager) {
            val spanCount = manager.spanCount
            val lookup = manager.spanSizeLookup
            val column = lookup.getSpanIndex(position, spanCount)
            // 每列分摊间距，使各列宽度相同
            outRect.left = column * horizontalSpace / spanCount
            // With spanCount 3 and a space of 30, column 0 gets left 0 and right 20, column 1 gets
            // 10 and 10, and column 2 gets 20 and 0, so each cell gives up 20px.
            outRect.right = horizontalSpace - (column + 1) * horizontalSpace / spanCount
            // Only span groups after the first get a top gap, so the first row stays flush with
            // the top.
            if (lookup.getSpanGroupIndex(position, spanCount) > 0) outRect.top = verticalSpace
        } else {
            // 流式或线性布局：每个条目右侧和下方留间距
            outRect.right = horizontalSpace
            outRect.bottom = verticalSpace
        }
    }
}
