/*
 * Lays its SortTextView children out in a row and wires their clicks after inflation; other
 * children are skipped. The checked state and sort direction are stored in the tabs themselves,
 * and onTabClick reports each change through the single listener.
 */
package com.mitanix.jjxq.custormview

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * 排序标签栏：横向排列的 [SortTextView]，同时只有一个选中，第一个默认选中。
 * 点未选中的标签：回调 onChecked，可排序的标签再回调 onASC；
 * 再点已选中的可排序标签：在升序、降序间切换并回调 onASC / onDES。
 */
class SortTabView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private var listener: SortTextView.CheckedListener? = null

    init {
        orientation = HORIZONTAL
    }

    fun setOnCheckedListener(listener: SortTextView.CheckedListener) {
        this.listener = listener
        // 设置监听时回调当前选中的标签，页面据此做首次加载
        for (i in 0 until childCount) {
            // Only the checked tab is reported, which after inflation is the first SortTextView.
            val tab = getChildAt(i) as? SortTextView ?: continue
            if (tab.isChecked) listener.onChecked(tab, tab.id)
        }
    }

    /**
     * The first tab is checked here without a callback because no listener exists yet;
     * setOnCheckedListener reports it later.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        var first = true
        for (i in 0 until childCount) {
            val tab = getChildAt(i) as? SortTextView ?: continue
            if (first) {
                tab.isChecked = true
                first = false
            }
            tab.setOnClickListener { onTabClick(tab) }
        }
    }

    private fun onTabClick(tab: SortTextView) {
        if (!tab.isChecked) {
            // Every tab is cleared and then the tapped one is checked, so exactly one SortTextView
            // stays checked.
            for (i in 0 until childCount) {
                (getChildAt(i) as? SortTextView)?.isChecked = false
            }
            tab.isChecked = true
            listener?.onChecked(tab, tab.id)
            if (tab.isNeedSort) {
                // A newly selected sortable tab always starts ascending, whatever direction it had
                // before.
                tab.isAsc = true
                tab.invalidate()
                listener?.onASC(tab, tab.id)
            }
        } else if (tab.isNeedSort) {
            tab.isAsc = !tab.isAsc
            tab.invalidate()
            if (tab.isAsc) {
                listener?.onASC(tab, tab.id)
            } else {
                listener?.onDES(tab, tab.id)
            }
        }
    }
}
