/*
 * Adds a fixed gap before every item except the first: on the left for horizontal linear lists,
 * and on top otherwise.
 */
package com.mitanix.jjxq.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 列表条目之间的等距间隔（px），第一个条目前不留
 */
class SpaceItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // NO_POSITION (-1) and position 0 both pass the <= 0 test, so neither gets an offset.
        if (parent.getChildAdapterPosition(view) <= 0) return
        val manager = parent.layoutManager
        if (manager is LinearLayoutManager && manager.orientation == RecyclerView.HORIZONTAL) {
            outRect.left = space
        } else {
            outRect.top = space
        }
    }
}
