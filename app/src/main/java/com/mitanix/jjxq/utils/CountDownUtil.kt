/*
 * Formats a count of seconds as days, hours, minutes and seconds, each zero-padded to two digits
 * and joined with unit labels or colons.
 */
package com.mitanix.jjxq.utils

/**
 *  formatType:
 *         1：天，时，分，秒
 *         2：:,:,:
 *
 * suffix:（true: 后缀，false:前缀）
 */
val formatString = mapOf(
    1 to arrayListOf("天", "时", "分", "秒"),
    2 to arrayListOf("", ":", ":", ":")
)

fun countDownString(remainingSeconds: Long, formatType: Int = 1, suffix: Boolean = true): String {
    val day = (remainingSeconds / 60 / 60 / 24).toString().padStart(2, '0')
    val hour = (remainingSeconds / 60 / 60 % 24).toString().padStart(2, '0')
    val minute = (remainingSeconds / 60 % 60).toString().padStart(2, '0')
    val second = (remainingSeconds % 60).toString().padStart(2, '0')

    // A formatType missing from formatString throws here. Example: type 2 with 3725 s drops the
    // day part because its label is empty, giving 01:02:05: before the trim.
    val result =
        notEmptyPad(day, formatString[formatType]!![0], suffix) +
                notEmptyPad(hour, formatString[formatType]!![1], suffix) +
                notEmptyPad(minute, formatString[formatType]!![2], suffix) +
                notEmptyPad(second, formatString[formatType]!![3], suffix)
    // Removes colons left at either end by the colon style, so 01:02:05: becomes 01:02:05.
    return if (formatType == 2) result.trim(':') else result
}


/**
 * An empty label makes the part vanish entirely, not appear unlabelled.
 */
fun notEmptyPad(str: String, flag: String, suffix: Boolean): String {
    return if (flag.isNotEmpty())
        if (suffix) "$str$flag" else "$flag$str"
    else ""
}
