/*
 * Draws white circles that straddle the left and right edges of a LinearLayout, so each edge shows
 * a row of half-circle notches.
 */
package com.mitanix.jjxq.custormview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * 说明：优惠券显示边框
 */
class CouponDisplayView : LinearLayout {
    private var mPaint: Paint? = null
    /**
     * Radius and gap are raw pixels. Each circle takes radius plus gap on either side of its
     * centre, giving a pitch of 32 px.
     */
    private val radius = 12
    private val gap = 4

    constructor(context: Context?) : super(context) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    private fun init() {
        mPaint = Paint()
        mPaint!!.color = Color.WHITE
        mPaint!!.style = Paint.Style.FILL
        mPaint!!.isDither = true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // This works out to (height / 32) * 2. A 320 px height gives 20, so the loop draws 10
        // circles per edge with centres at y = 16, 48, 80 and so on.
        val point = 1 + (this.height / (radius * 2 + 2 * gap)) * 2 - 1
        for (i in 1..point / 2) {
            // Centres sit at x = 0 and x = width, so only the inner half of each circle falls
            // inside the view's bounds.
            canvas.drawCircle(0f, ((radius + gap) * (2 * i - 1)).toFloat(), radius.toFloat(), mPaint!!)
            canvas.drawCircle(this.width.toFloat(), ((radius + gap) * (2 * i - 1)).toFloat(), radius.toFloat(), mPaint!!)
        }
    }
}
