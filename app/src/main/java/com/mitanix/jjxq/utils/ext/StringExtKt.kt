/*
 * String helpers that strip a trailing colon suffix from a URL, count display width with wide
 * characters as 2, cut text with an ellipsis, and turn HTML into styled text; each works on its
 * own.
 */
package com.mitanix.jjxq.utils.ext

import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Html
import android.text.Spanned

import java.net.URL

fun String.getBaseHttpUrl(): String {
    return if (lastIndexOf(':') > 6) {
        substring(0, lastIndexOf(':'))
    } else {
        this
    }
}

/**
 * Characters with code 128 or above count as 2, all others as 1.
 */
fun String.getByteStringLength(): Int {
    var count = 0
    for (c in this) {
        count += if (c.toInt() in 11904..65103
            || c.toInt() in 41279..43584
            || c.toInt() >= 128) {
            2
        } else {
            1
        }
    }
    return count
}

/**
 * limit counts UTF-16 chars. "..." is appended only when the text is cut.
 */
fun String.withLimitLenth(limit: Int): String {
    if (this.length > limit){
        return this.substring(0, limit) + "..."
    }
    return this
}

fun String.toHtml(): Spanned {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        // Each img source is opened as a URL stream and decoded into a Drawable on the calling
        // thread; use closes the stream afterwards.
        Html.fromHtml(this, Html.FROM_HTML_MODE_COMPACT, { source ->
            URL(source).openStream().use { Drawable.createFromStream(it, "") }
        }, null)
    } else {
        Html.fromHtml(this)
    }
}
