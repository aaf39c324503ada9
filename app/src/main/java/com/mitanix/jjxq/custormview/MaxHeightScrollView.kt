/*
 * Caps a scroll view at half the screen height, so it wraps short content and scrolls once the
 * content is taller than the cap.
 */
package com.mitanix.jjxq.custormview

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView

/**
 * 限制最大高度的 ScrollView：内容不超过屏幕高度的一半时包裹内容，超过时固定为一半并滚动。
 */
class MaxHeightScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ScrollView(context, attrs, defStyleAttr) {

    private val maxHeight = resources.displayMetrics.heightPixels / 2

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val parentHeight = MeasureSpec.getSize(heightMeasureSpec)
        // With an UNSPECIFIED spec only the cap applies. On a 2000 px screen with a 1600 px spec
        // the limit is 1000 px, passed as AT_MOST so shorter content still wraps.
        val limit = if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) maxHeight
        else minOf(maxHeight, parentHeight)
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(limit, MeasureSpec.AT_MOST))
    }
}
