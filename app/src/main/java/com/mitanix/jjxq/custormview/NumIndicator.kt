/*
 * Banner indicator that draws a page counter such as 2/5 on a fixed 36 by 18 dp rounded
 * translucent pill. It reads the position and page count from the banner config on each frame and
 * draws nothing for one page or fewer.
 */
package com.mitanix.jjxq.custormview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import com.youth.banner.indicator.BaseIndicator

/**
 * 轮播图页码指示器，显示"当前页/总页数"，半透明黑色圆角底。
 */
class NumIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseIndicator(context, attrs, defStyleAttr) {

    private val density = resources.displayMetrics.density
    private val indicatorWidth = (36 * density).toInt()
    private val indicatorHeight = (18 * density).toInt()
    /**
     * A radius of half the height gives the pill fully round ends.
     */
    private val radius = indicatorHeight / 2f
    private val rect = RectF()

    init {
        mPaint.textSize = 11 * density
        mPaint.textAlign = Paint.Align.CENTER
        mPaint.isAntiAlias = true
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The fixed size replaces whatever the base class measured.
        setMeasuredDimension(indicatorWidth, indicatorHeight)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val count = config.indicatorSize
        if (count <= 1) {
            return
        }
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        mPaint.color = Color.parseColor("#66000000")
        canvas.drawRoundRect(rect, radius, radius, mPaint)
        mPaint.color = Color.WHITE
        // currentPosition is zero-based, so the first page reads 1/count.
        val text = "${config.currentPosition + 1}/$count"
        val fm = mPaint.fontMetrics
        // Subtracting the mean of ascent and descent centres the glyphs: with ascent -30 and
        // descent 8, the baseline is 11 px below the middle.
        canvas.drawText(text, width / 2f, height / 2f - (fm.ascent + fm.descent) / 2, mPaint)
    }
}
