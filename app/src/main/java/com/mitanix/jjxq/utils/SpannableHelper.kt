/*
 * Builds styled text in two ways: static helpers that color every literal occurrence of one or
 * more keywords, and a chained builder over one SpannableStringBuilder. A chain begins with a
 * start overload, which clears the builder. next and nextLine then append segments, each with its
 * own color and optional sp size spanning only the appended text, and build hands back the
 * builder. Sizes are converted from sp to px with the Context's scaledDensity, so they follow the
 * user's font scale.
 */
package com.mitanix.jjxq.utils

import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.util.SparseArray

import java.util.regex.Pattern

/**
 * 字体 更改器
 * val helper = SpannableHelper(mContext)
 * val builder = helper.start(info.orderNo, resources.getColor(R.color.font_gray)).next("\n").next(
 *                ordersType, resources.getColor(R.color.project_theme)
 *            ).build()
 */
class SpannableHelper(private val mContext: Context) {
    companion object {

        fun matcherSearchTitle(
            color: Int,
            text: String?,
            keyword: String?
        ): SpannableString {
            val ss = SpannableString(text)
            // Pattern.quote makes the keyword match literally, so characters such as '.' or '+' in
            // user input are not read as regex syntax. Each occurrence gets its own span; e.g.
            // keyword "ab" in "abcab" colors 0..2 and 3..5.
            val pattern = Pattern.compile(Pattern.quote(keyword))
            val matcher = pattern.matcher(ss)
            while (matcher.find()) {
                val start = matcher.start()
                val end = matcher.end()
                ss.setSpan(
                    ForegroundColorSpan(color),
                    start,
                    end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            return ss
        }

        /**
         * 传多个关键字进行匹配
         */
        fun matcherSearchTitle(
            color: Int,
            text: String?,
            keyword: Array<String>
        ): SpannableString {
            val ss = SpannableString(text)
            // Keywords are matched independently in array order; where matches of different
            // keywords overlap, their spans of the same color simply stack.
            for (index in 0..(keyword.size - 1)) {
                val pattern = Pattern.compile(Pattern.quote(keyword[index]))
                val matcher = pattern.matcher(ss)
                while (matcher.find()) {
                    val start = matcher.start()
                    val end = matcher.end()
                    ss.setSpan(
                        ForegroundColorSpan(color),
                        start,
                        end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
            return ss
        }


    }

    /**
     * Shared by every chained call; only start clears it, so reusing one helper for a new string
     * must begin with a start overload.
     */
    private val mBuilder: SpannableStringBuilder = SpannableStringBuilder()


    private val mColors =
        SparseArray<ForegroundColorSpan>()
    private val mSizes =
        SparseArray<AbsoluteSizeSpan>()

    /**
     * 首字符串
     */
    fun start(str: String?): SpannableHelper {
        // Clearing drops earlier text and spans, and also empties any builder previously returned
        // by build, since that is this same object.
        mBuilder.clear()
        mBuilder.append(str)
        return this
    }

    /**
     * 首字符串
     *
     * @param str   字符串
     * @param color 字体颜色
     */
    fun start(str: String?, color: Int): SpannableHelper {
        mBuilder.clear()
        mBuilder.append(str)
        mBuilder.setSpan(
            getColorSpan(color),
            0,
            mBuilder.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return this
    }

    /**
     * 首字符串在字符串后面 例如：实付款￥35.00
     *
     * @param str   字符串
     * @param color 字体颜色
     */
    fun mStart(str: String, color: Int): SpannableHelper {
        mBuilder.clear()
        mBuilder.append(str)
        // The builder was just cleared, so mBuilder.length - str.length is 0 and the color covers
        // all of str.
        mBuilder.setSpan(
            getColorSpan(color),
            mBuilder.length - str.length,
            mBuilder.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return this
    }

    /**
     * 首字符串
     *
     * @param str   字符串
     * @param color 字体颜色
     * @param size  字体大小单位sp
     */
    fun start(
        str: String?,
        color: Int,
        size: Int
    ): SpannableHelper {
        mBuilder.clear()
        mBuilder.append(str)
        // Size and color both span the whole first string; size is given in sp and converted to px
        // by getSizeSpan.
        mBuilder.setSpan(
            getSizeSpan(size),
            0,
            mBuilder.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        mBuilder.setSpan(
            getColorSpan(color),
            0,
            mBuilder.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return this
    }

    /**
     * 追加字符串
     */
    fun next(string: String?): SpannableHelper {
        // Appended without a span; the existing spans are SPAN_EXCLUSIVE_EXCLUSIVE, so they do not
        // grow over text appended after them.
        mBuilder.append(string)
        return this
    }

    /**
     * 追加字符串
     *
     * @param str   字符串
     * @param color 字体颜色
     */
    fun next(str: String?, color: Int): SpannableHelper {
        // Null or empty text leaves the builder unchanged.
        if (!TextUtils.isEmpty(str)) {
            // The old length marks where the appended text begins, so the span covers only the new
            // segment.
            val length = mBuilder.length
            mBuilder.append(str)
            mBuilder.setSpan(
                getColorSpan(color),
                length,
                mBuilder.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return this
    }

    /**
     * 追加字符串
     *
     * @param str   字符串
     * @param color 字体颜色
     * @param size  字体大小
     */
    fun next(
        str: String?,
        color: Int,
        size: Int
    ): SpannableHelper {
        // Null returns the helper unchanged.
        if (str == null) return this
        val length = mBuilder.length
        mBuilder.append(str)
        mBuilder.setSpan(
            getSizeSpan(size),
            length,
            mBuilder.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        mBuilder.setSpan(
            getColorSpan(color),
            length,
            mBuilder.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return this
    }

    /**
     * 追加字符串并且换行
     */
    fun nextLine(str: String): SpannableHelper {
        // trimIndent drops the blank first and last lines and the common 4-space indent, so for a
        // single-line str without leading spaces this appends a newline followed by str; e.g. "a"
        // then nextLine("b") gives "a", newline, "b".
        mBuilder.append("\n    \n    $str\n    ".trimIndent())
        return this
    }

    /**
     * 追加字符串并且换行
     *
     * @param str   字符串
     * @param color 字体颜色
     */
    fun nextLine(str: String, color: Int): SpannableHelper {
        // length is taken before appending, so the color span also covers the leading newline.
        val length = mBuilder.length
        mBuilder.append("\n    \n    $str\n    ".trimIndent())
        mBuilder.setSpan(
            getColorSpan(color),
            length,
            mBuilder.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return this
    }

    /**
     * 追加字符串并且换行
     *
     * @param str   字符串
     * @param color 字体颜色
     * @param size  字体大小
     */
    fun nextLine(
        str: String,
        color: Int,
        size: Int
    ): SpannableHelper {
        val length = mBuilder.length
        mBuilder.append("\n    \n    $str\n    ".trimIndent())
        mBuilder.setSpan(
            getSizeSpan(size),
            length,
            mBuilder.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        mBuilder.setSpan(
            getColorSpan(color),
            length,
            mBuilder.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return this
    }

    /**
     * 获取全部类容
     */
    fun build(): SpannableStringBuilder {
        // Returns the internal builder itself, not a copy, so later calls on this helper change
        // text already returned.
        return mBuilder
    }

    /**
     * 颜色样式
     */
    private fun getColorSpan(color: Int): ForegroundColorSpan {
        return ForegroundColorSpan(color)
    }

    /**
     * 大小样式
     */
    private fun getSizeSpan(s: Int): AbsoluteSizeSpan {
        val size = spToPx(s.toFloat())
        return AbsoluteSizeSpan(size)
    }


    /**
     * sp 转 px
     */
    fun spToPx(spValue: Float): Int {
        // scaledDensity includes the user's font scale; adding 0.5 before truncating rounds to the
        // nearest pixel, e.g. 15 sp at 2.75 gives 41.25 + 0.5 = 41.75, so 41 px.
        val fontScale = mContext.resources.displayMetrics.scaledDensity
        return (spValue * fontScale + 0.5f).toInt()
    }
}
