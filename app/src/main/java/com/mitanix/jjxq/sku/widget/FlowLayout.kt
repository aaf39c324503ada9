/*
 * Lays out TextView tags from left to right and wraps to a new row when the next tag would pass
 * the right padding edge, with 10dp gaps between tags and between rows. setTags builds one child
 * per TagModel in the same order, so child index i maps to tags[i]. refresh copies each model's
 * selected and enabled flags onto its view and repaints its background. A click on a disabled tag
 * is ignored; otherwise the listener runs first and, in single-select mode, the layout then
 * toggles the selection itself. onMeasure uses the wrapping rule to size the view, and onLayout
 * uses it to place the children.
 */
package com.mitanix.jjxq.sku.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.mitanix.jjxq.sku.model.TagModel

/**
 * 自动换行的标签布局，用于 SKU 规格选择。每个标签的选中、可用状态取自 [TagModel]，
 * 状态改变后调用 [refresh] 重新显示。
 */
class FlowLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewGroup(context, attrs) {

    /**
     * Spacing, padding and radii are given in dp and scaled by density; for example, at density
     * 3.0 the 10dp gap is 30px.
     */
    private val density = resources.displayMetrics.density
    private val horizontalSpacing = (10 * density).toInt()
    private val verticalSpacing = (10 * density).toInt()
    /**
     * Kept in child order, because refresh and onTagClick look up models by child position.
     */
    private val tags = mutableListOf<TagModel>()
    private var multiSelect = false
    private var listener: ((parent: FlowLayout, view: View, item: TagModel, position: Int) -> Unit)? = null

    /**
     * multiSelect 为 true 时选中状态完全由回调方维护；为 false 时单选，点中的标签在回调后切换选中，其余取消。
     */
    fun setOnTagClickListener(
        multiSelect: Boolean,
        listener: (parent: FlowLayout, view: View, item: TagModel, position: Int) -> Unit
    ) {
        this.multiSelect = multiSelect
        this.listener = listener
    }

    fun setTags(tags: List<TagModel>) {
        this.tags.clear()
        this.tags.addAll(tags)
        removeAllViews()
        tags.forEachIndexed { position, tag ->
            val view = createTagView(tag)
            // Each handler captures its tag's position and reads tags[position] when clicked, so
            // it sees the model's current state.
            view.setOnClickListener { onTagClick(it, position) }
            addView(view)
        }
        refresh()
    }

    /** 按 TagModel 的当前状态刷新所有标签 */
    fun refresh() {
        for (i in 0 until childCount) {
            // Stops at the shorter of the child list and the model list, so index i is valid in
            // both.
            if (i >= tags.size) break
            val view = getChildAt(i) as TextView
            val tag = tags[i]
            view.isSelected = tag.isSelected
            view.isEnabled = tag.isEnable
            applyStyle(view, tag)
        }
    }

    private fun onTagClick(view: View, position: Int) {
        val item = tags[position]
        if (!item.isEnable) return
        // The listener runs before the toggle, so it sees the selection as it was before the
        // click.
        listener?.invoke(this, view, item, position)
        if (!multiSelect) {
            // The new state is read from the view, so tapping a tag that is already selected
            // unselects it.
            val select = !view.isSelected
            // Clearing every model first leaves at most one selected tag.
            tags.forEach { it.isSelected = false }
            item.isSelected = select
            refresh()
        }
    }

    private fun createTagView(tag: TagModel): TextView {
        val view = TextView(context)
        view.text = tag.showText
        view.gravity = Gravity.CENTER
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
        view.setPadding((12 * density).toInt(), (5 * density).toInt(), (12 * density).toInt(), (5 * density).toInt())
        return view
    }

    private fun applyStyle(view: TextView, tag: TagModel) {
        val bg = GradientDrawable()
        bg.cornerRadius = 4 * density
        // The disabled check comes first, so a tag that is both selected and disabled is drawn
        // grey.
        when {
            !tag.isEnable -> {
                bg.setColor(Color.parseColor("#F5F5F5"))
                view.setTextColor(Color.parseColor("#CCCCCC"))
            }
            tag.isSelected -> {
                bg.setColor(Color.parseColor("#FFF0F0"))
                // The stroke is about 1dp wide but at least 1px; at density 0.75, toInt() gives 0,
                // which becomes 1.
                bg.setStroke(density.toInt().coerceAtLeast(1), Color.parseColor("#FF0000"))
                view.setTextColor(Color.parseColor("#FF0000"))
            }
            else -> {
                bg.setColor(Color.parseColor("#F5F5F5"))
                view.setTextColor(Color.parseColor("#333333"))
            }
        }
        view.background = bg
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        // With an UNSPECIFIED width there is no limit, so every tag goes on one row.
        val maxLineWidth = if (widthMode == MeasureSpec.UNSPECIFIED) Int.MAX_VALUE
        else widthSize - paddingLeft - paddingRight
        var lineWidth = 0
        var lineHeight = 0
        var usedWidth = 0
        var totalHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == View.GONE) continue
            measureChild(child, widthMeasureSpec, heightMeasureSpec)
            val cw = child.measuredWidth
            val ch = child.measuredHeight
            // The lineWidth > 0 test keeps a tag wider than the row on a row of its own, with no
            // empty row before it.
            if (lineWidth > 0 && lineWidth + horizontalSpacing + cw > maxLineWidth) {
                // 换行
                usedWidth = maxOf(usedWidth, lineWidth)
                totalHeight += lineHeight + verticalSpacing
                lineWidth = cw
                lineHeight = ch
            } else {
                // For example, tags 60px and 80px wide with a 30px gap give lineWidth 170.
                lineWidth += if (lineWidth > 0) horizontalSpacing + cw else cw
                lineHeight = maxOf(lineHeight, ch)
            }
        }
        // The last row is never closed inside the loop, so its width and height are added here,
        // without a trailing gap.
        usedWidth = maxOf(usedWidth, lineWidth)
        totalHeight += lineHeight
        // An EXACTLY spec keeps the parent's width; otherwise resolveSize caps the content width
        // at any AT_MOST limit.
        val width = if (widthMode == MeasureSpec.EXACTLY) widthSize
        else resolveSize(usedWidth + paddingLeft + paddingRight, widthMeasureSpec)
        val height = resolveSize(totalHeight + paddingTop + paddingBottom, heightMeasureSpec)
        setMeasuredDimension(width, height)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val maxRight = r - l - paddingRight
        var x = paddingLeft
        var y = paddingTop
        var lineHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == View.GONE) continue
            val cw = child.measuredWidth
            val ch = child.measuredHeight
            // The x > paddingLeft test mirrors onMeasure's lineWidth > 0: the first tag on a row
            // is placed even if it is too wide.
            if (x > paddingLeft && x + cw > maxRight) {
                x = paddingLeft
                y += lineHeight + verticalSpacing
                lineHeight = 0
            }
            child.layout(x, y, x + cw, y + ch)
            // The gap is added after each tag, so the wrap test above already counts the spacing
            // before the next tag.
            x += cw + horizontalSpacing
            lineHeight = maxOf(lineHeight, ch)
        }
    }
}
