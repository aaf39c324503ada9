/*
 * Reports the absolute vertical scroll offset, as a float, to one listener on every scroll change.
 */
package com.mitanix.jjxq.custormview

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView

/**
 * 把纵向滚动距离（px）回调出去，首页据此做搜索栏的收缩动画。
 */
class AnimationNestedScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {

    private var listener: OnAnimationScrollChangeListener? = null

    /**
     * Passing null stops the reports.
     */
    fun setOnAnimationScrollListener(listener: OnAnimationScrollChangeListener?) {
        this.listener = listener
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        // Passes scrollY, the total offset, not t minus oldt. Scrolling down 120 px from 300 px
        // reports 420f, despite the parameter name dy.
        listener?.onScrollChanged(scrollY.toFloat())
    }

    fun interface OnAnimationScrollChangeListener {
        fun onScrollChanged(dy: Float)
    }
}
