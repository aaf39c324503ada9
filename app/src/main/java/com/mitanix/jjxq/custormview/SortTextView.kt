/*
 * Text tab that changes colour when checked and, when sortable, widens its right padding and draws
 * two stacked triangles after its text. isNeedSort controls the padding, isChecked controls the
 * text colour, and isAsc together with isChecked picks which triangle is red. The owning
 * SortTabView sets isChecked and isAsc. It calls invalidate after changing isAsc, because isAsc
 * has no setter that redraws.
 */
package com.mitanix.jjxq.custormview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.mitanix.jjxq.R

/**
 * 排序标签（放在 [SortTabView] 里）。isNeedSort 为 true 的标签可在升序、降序间切换，
 * 文字右侧画上下两个三角，当前方向的三角高亮。
 */
class SortTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    /** 是否可排序（布局属性 app:isNeedSort） */
    var isNeedSort: Boolean = false
        set(value) {
            field = value
            updatePadding()
            invalidate()
        }

    /** 当前是否为升序，只对可排序标签有意义 */
    internal var isAsc = false

    internal var isChecked = false
        set(value) {
            field = value
            setTextColor(if (value) checkedColor else normalColor)
            invalidate()
        }

    private val density = resources.displayMetrics.density
    private val arrowWidth = 6 * density
    private val arrowHeight = 4 * density
    private val arrowGap = 2 * density
    private val arrowMargin = 4 * density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val path = Path()
    private val normalColor = Color.parseColor("#333333")
    private val checkedColor = Color.parseColor("#FF0000")
    private val arrowColor = Color.parseColor("#CCCCCC")
    private var baseRightPadding = 0

    init {
        // The XML padding is recorded before any arrow space is added, so toggling isNeedSort
        // never adds the space twice.
        baseRightPadding = paddingRight
        val a = context.obtainStyledAttributes(attrs, R.styleable.SortTextView)
        // Kotlin runs initialisers in declaration order, and this block comes after the colours
        // and arrow sizes that the setters read.
        isNeedSort = a.getBoolean(R.styleable.SortTextView_isNeedSort, false)
        a.recycle()
        // Assigning through the setter applies the normal text colour at start.
        isChecked = false
    }

    private fun updatePadding() {
        // Sortable tabs get 10 dp extra (6 dp of arrow plus 4 dp of margin), which is 30 px at
        // density 3.
        val extra = if (isNeedSort) (arrowWidth + arrowMargin).toInt() else 0
        setPadding(paddingLeft, paddingTop, baseRightPadding + extra, paddingBottom)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (!isNeedSort) return
        // 三角紧跟在文字右侧
        val textWidth = layout?.getLineWidth(0) ?: 0f
        val contentWidth = width - paddingLeft - paddingRight
        // For text centred in the content area: with 10 px left padding, a 100 px content area and
        // 60 px of text, the text's right edge is 10 + 80 = 90.
        val textRight = paddingLeft + (contentWidth + textWidth) / 2
        // The clamp keeps the triangles inside the padding reserved for them when the text is
        // wide.
        val left = minOf(textRight + arrowMargin, width - baseRightPadding - arrowWidth)
        val centerY = height / 2f
        // 上三角（升序）
        path.reset()
        // The two triangles sit arrowGap apart, one above and one below the vertical centre.
        path.moveTo(left, centerY - arrowGap / 2)
        path.lineTo(left + arrowWidth, centerY - arrowGap / 2)
        path.lineTo(left + arrowWidth / 2, centerY - arrowGap / 2 - arrowHeight)
        path.close()
        paint.color = if (isChecked && isAsc) checkedColor else arrowColor
        canvas.drawPath(path, paint)
        // 下三角（降序）
        path.reset()
        path.moveTo(left, centerY + arrowGap / 2)
        path.lineTo(left + arrowWidth, centerY + arrowGap / 2)
        path.lineTo(left + arrowWidth / 2, centerY + arrowGap / 2 + arrowHeight)
        path.close()
        paint.color = if (isChecked && !isAsc) checkedColor else arrowColor
        canvas.drawPath(path, paint)
    }

    interface CheckedListener {
        /** 标签被选中（从未选中变为选中） */
        fun onChecked(view: SortTextView, tabId: Int)

        /** 可排序标签切到升序 */
        fun onASC(view: SortTextView, tabId: Int)

        /** 可排序标签切到降序 */
        fun onDES(view: SortTextView, tabId: Int)
    }
}
