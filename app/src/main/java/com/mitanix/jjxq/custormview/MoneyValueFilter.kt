/*
 * Limits EditText input to an unsigned decimal amount with at most digits places after the point.
 * The inherited DigitsKeyListener first drops anything but digits and a point, and filter then
 * works on what it keeps. A leading point becomes "0.", and digits typed after a lone "0" are
 * refused. Any edit that would leave more than digits characters after the point is rejected by
 * returning "".
 */
package com.mitanix.jjxq.custormview

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.DigitsKeyListener

/**
 * EditText 金额输入过滤
 */
class MoneyValueFilter : DigitsKeyListener(false, true) {
    private var digits = 2

    /**
     * Returns this so the call can be chained where the filter is built; without it the limit
     * stays at two places.
     */
    fun setDigits(d: Int): MoneyValueFilter {
        digits = d
        return this
    }

    override fun filter(
        source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int,
        dend: Int
    ): CharSequence? {
        val out = super.filter(source, start, end, dest, dstart, dend)

        val sourceText = out ?: source
        val sourceStart = if (out == null) start else 0
        val sourceEnd = if (out == null) end else sourceText.length

        val c = sourceEnd - sourceStart
        if (c == 0) {
            return sourceText
        }

        if (sourceText.toString() == "." && dstart == 0) {
            return "0."
        } else if (sourceText.toString() != "." && dest.toString() == "0") {
            return ""
        }

        val len = dest.length

        // Case where a point sits before the cursor: the places after it will be len-k plus the c
        // inserted characters. With "3.45", digits 2 and a key typed at dstart 4, that is 4-2+1=3,
        // which is more than 2, so the key is refused.
        if (dstart > 0) {
            var j = 0
            for (i in 0 until dstart) {
                val k = j + 1
                if (dest[j] == '.') {
                    if (len - k + c > digits) {
                        return ""
                    } else {
                        return SpannableStringBuilder(sourceText, sourceStart, sourceEnd)
                    }
                }
                j = k
            }
        }

        // Case where the point comes inside the inserted text: its trailing characters plus the
        // len-dend characters of dest after the edit must fit. Pasting ".456" at the end of "123"
        // gives 0+3=3, which is more than 2, so the paste is refused.
        if (sourceStart < sourceEnd) {
            var i = sourceStart
            for (j in sourceStart until sourceEnd) {
                val k = i + 1
                if (sourceText[i] == '.') {
                    if (len - dend + (sourceEnd - k) > digits) {
                        return ""
                    } else {
                        break
                    }
                }
                i = k
            }
        }

        return SpannableStringBuilder(sourceText, sourceStart, sourceEnd)
    }

}
