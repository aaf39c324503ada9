/*
 * Builds a title in which each tag is covered by a ReplacementSpan that draws it as a red rounded
 * block with white text, followed by the content. The span reports its width through getSize so
 * the line leaves room for it. It draws with a scaled copy of the text paint. Tags appear in list
 * order, and null content leaves only the tags.
 */
package com.mitanix.jjxq.custormview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ReplacementSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * 商品标题：在标题前画出标签（如"精品团购"、"酱酒秒杀"），标签为红底白字的圆角块。
 */
class TagTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    private val density = resources.displayMetrics.density

    fun setContentAndTag(content: String?, tags: List<String>) {
        val builder = SpannableStringBuilder()
        for (tag in tags) {
            val start = builder.length
            builder.append(tag)
            // The exclusive span covers only this tag's characters, so text appended later does
            // not join it.
            builder.setSpan(TagSpan(), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        builder.append(content ?: "")
        text = builder
    }

    /**
     * 标签块：字号为正文的 0.75 倍，左右留 4dp，与正文间隔 4dp。
     */
    private inner class TagSpan : ReplacementSpan() {
        private val padding = 4 * density
        private val margin = 4 * density
        private val radius = 2 * density

        private fun tagPaint(paint: Paint): Paint {
            // A copy is used so the TextView's own paint keeps its size and colour.
            val p = Paint(paint)
            p.textSize = paint.textSize * 0.75f
            p.isAntiAlias = true
            return p
        }

        override fun getSize(paint: Paint, text: CharSequence, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
            val p = tagPaint(paint)
            // The width is the tag text plus padding on both sides plus the gap after the block;
            // at density 2 a 40 px tag takes 40 + 16 + 8 = 64 px.
            return (p.measureText(text, start, end) + padding * 2 + margin).toInt()
        }

        override fun draw(
            canvas: Canvas, text: CharSequence, start: Int, end: Int,
            x: Float, top: Int, y: Int, bottom: Int, paint: Paint
        ) {
            val p = tagPaint(paint)
            val textWidth = p.measureText(text, start, end)
            val fm = p.fontMetrics
            val textHeight = fm.descent - fm.ascent
            // 标签块与正文垂直居中
            val centerY = y + (paint.fontMetrics.descent + paint.fontMetrics.ascent) / 2
            // The block is one tag-text height plus 1 dp above and below; its width leaves out the
            // margin, which stays as the gap.
            val rect = RectF(x, centerY - textHeight / 2 - density, x + textWidth + padding * 2, centerY + textHeight / 2 + density)
            p.color = Color.parseColor("#FF0000")
            canvas.drawRoundRect(rect, radius, radius, p)
            p.color = Color.WHITE
            // The baseline is shifted by half of the tag font's ascent plus descent, so the tag
            // text is centred in the block.
            canvas.drawText(text, start, end, x + padding, centerY - (fm.descent + fm.ascent) / 2, p)
        }
    }
}
