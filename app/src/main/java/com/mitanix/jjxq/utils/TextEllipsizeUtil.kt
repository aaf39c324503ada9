/*
 * Shortens a TextView's text to about minLines lines and appends a colored suffix, or shows the
 * full text when expanded. The view's width is unknown until layout, so the work runs in a
 * one-shot global layout listener. That listener reads the measured width, sets the text and then
 * unregisters itself.
 */
package com.mitanix.jjxq.utils

import android.content.Context
import android.os.Build
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.ViewTreeObserver
import android.widget.TextView

object TextEllipsizeUtil {

    /**
     * 按 minLines 行截断原文并在末尾追加带颜色的 endText；isExpand 为 true 时显示全文。
     */
    fun toggleEllipsize(
        context        : Context,       // Activity 的 Context
        textView       : TextView,      // 需要 ellipsize 的 TextView
        minLines       : Int,           // ellipsize 后最少保留几行
        originText     : String,        // 原文
        endText        : String,        // ellipsize 后缀的描述文字
        endColorID     : Int,           // ellipsize 后缀描述文字颜色
        isExpand       : Boolean        // 是否全文显示
    ) {

        // originText 为空时不处理
        if (TextUtils.isEmpty(originText)) return

        // Each call adds its own listener, so several calls made before one layout pass all run on
        // that pass in order.
        val vto = textView.viewTreeObserver
        vto.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {

            override fun onGlobalLayout() {

                if (isExpand) {

                    textView.text = originText

                } else {

                    val lineWidth =
                        textView.width - textView.paddingLeft - textView.paddingRight // 除去padding的宽度

                    val paint = textView.paint
                    // Pixel budget for the shortened body is the line width times the line count,
                    // minus room for the suffix estimated as one text size per character. E.g.
                    // 300px width, 2 lines and a 2-char suffix at 40px text size give 600 - 80 =
                    // 520.
                    val maxWidth = lineWidth * minLines - (endText.length * textView.textSize)
                    val ellipsizeText =
                        TextUtils.ellipsize(originText, paint, maxWidth, TextUtils.TruncateAt.END)

                    // TextUtils.ellipsize returns the text unchanged when it fits, so a shorter
                    // result means it was cut and needs the suffix.
                    if (ellipsizeText.length < originText.length) {

                        val text = ellipsizeText.toString() + endText
                        val spannable = SpannableStringBuilder(text)
                        // Colors only the last endText.length characters, which are exactly the
                        // appended suffix. endColorID is passed straight to ForegroundColorSpan as
                        // the color int.
                        spannable.setSpan(
                            ForegroundColorSpan(endColorID),
                            spannable.length - endText.length,
                            spannable.length,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        )

                        textView.text = spannable

                    } else {

                        textView.text = originText
                    }
                }

                // Removing the listener after one pass keeps later layouts from redoing the
                // truncation. The older removal call covers SDK levels below 16.
                if (Build.VERSION.SDK_INT >= 16) {

                    // For Jelly Bean and later
                    textView.viewTreeObserver.removeOnGlobalLayoutListener(this)

                } else {

                    // For older versions
                    textView.viewTreeObserver.removeGlobalOnLayoutListener(this)
                }
            }
        })
    }
}
