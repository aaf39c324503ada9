/*
 * Int helpers: dp scales by system display density and truncates, and toTimeText abbreviates
 * counts, e.g. 123456 gives "12.3万" and 250000000 gives "2.5亿".
 */
package com.mitanix.jjxq.utils.ext

import android.content.res.Resources

fun Int.dp(): Int {
    val scale = Resources.getSystem().displayMetrics.density
    return (this * scale).toInt()
}

fun Int.toTimeText(): String {
    return when {
        this < 10000 -> this.toString()
        this < 100000000 -> {
            "${this / 10000}.${this % 10000 / 1000}万"
        }
        else -> {
            "${this / 100000000}.${this % 100000000 / 10000000}亿"
        }
    }
}
