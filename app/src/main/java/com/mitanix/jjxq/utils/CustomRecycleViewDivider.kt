/*
 * Reserves space after each item in getItemOffsets and paints a solid bar into that space in
 * onDraw. Both use hasLine, so they agree on which items get a line. HORIZONTAL uses the bottom
 * gap, and the bar spans the parent's width inside its padding. Any other value uses the right
 * gap, and the bar spans the parent's height.
 */
package com.mitanix.jjxq.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 纯色分割线。orientation 为 HORIZONTAL 时画横线（条目下方），VERTICAL 时画竖线（条目右侧）；
 * lastLine 为 false 时最后一项后不画。
 */
class CustomRecycleViewDivider(
    context: Context,
    private val orientation: Int,
    private val dividerHeight: Int,
    dividerColor: Int,
    private val lastLine: Boolean
) : RecyclerView.ItemDecoration() {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = dividerColor
        style = Paint.Style.FILL
    }

    private fun hasLine(view: View, parent: RecyclerView): Boolean {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        // Views with no adapter position get no line. When lastLine is false the item at count - 1
        // is skipped; for example, of 5 items only positions 0 to 3 get a line.
        return position != RecyclerView.NO_POSITION && (lastLine || position < count - 1)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (!hasLine(view, parent)) return
        if (orientation == LinearLayoutManager.HORIZONTAL) outRect.bottom = dividerHeight else outRect.right = dividerHeight
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (!hasLine(child, parent)) continue
            val params = child.layoutParams as RecyclerView.LayoutParams
            if (orientation == LinearLayoutManager.HORIZONTAL) {
                // The bar starts below the child's bottom margin, which is where the offset
                // reserved in getItemOffsets begins.
                val top = child.bottom + params.bottomMargin
                c.drawRect(parent.paddingLeft.toFloat(), top.toFloat(),
                    (parent.width - parent.paddingRight).toFloat(), (top + dividerHeight).toFloat(), paint)
            } else {
                // Same placement on the right side: the bar starts past the right margin and is
                // dividerHeight wide.
                val left = child.right + params.rightMargin
                c.drawRect(left.toFloat(), parent.paddingTop.toFloat(),
                    (left + dividerHeight).toFloat(), (parent.height - parent.paddingBottom).toFloat(), paint)
            }
        }
    }
}
