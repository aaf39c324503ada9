/*
 * Shows a centered long toast whose view is a TextView with white text, padding and a rounded
 * drawable background. There are two variants, one for a literal string and one for a string
 * resource id. Each call launches on a new MainScope coroutine and skips a message equal to the
 * one last shown, until 2000 ms after that toast was shown, when the remembered value is reset.
 * The two variants keep separate memory, so a string and the resource id for the same text are not
 * deduplicated against each other.
 */
package com.mitanix.jjxq.utils.ext

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.widget.TextView
import android.widget.Toast
import com.mitanix.jjxq.R
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Text most recently shown by the string variant. It is top-level, so it is shared by calls from
 * every Context, and the empty string marks that nothing is pending.
 */
private var lastToastMessage: String = ""

fun Context.showCustomToast(message: String) {
    MainScope().launch {
        // For example, calling twice with the same message within two seconds shows a single
        // toast, while a different message is shown at once.
        if (lastToastMessage != message) {
            lastToastMessage = message
            val toast = Toast.makeText(this@showCustomToast, message, Toast.LENGTH_LONG)
            val layout = TextView(this@showCustomToast)
            val paddingHeight: Int = 15.dp()
            val paddingWidth: Int = 30.dp()
            layout.setTextColor(Color.WHITE)
            layout.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
            layout.setPadding(
                paddingWidth,
                paddingHeight,
                paddingWidth,
                paddingHeight
            )
            layout.background = getDrawable(R.drawable.bg_toast_radius6)
            layout.text = message
            toast.view = layout
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.show()
            // The delay suspends the coroutine without blocking the main thread, and the same
            // message can be shown again only after it ends.
            delay(2000)
            lastToastMessage = ""
        }
    }
}

/**
 * Id most recently shown by the resource variant, with -1 marking that nothing is pending.
 */
private var lastToastMessageId: Int = -1

fun Context.showCustomToast(messageId: Int) {
    MainScope().launch {
        if (lastToastMessageId != messageId) {
            lastToastMessageId = messageId
            val toast = Toast.makeText(this@showCustomToast, messageId, Toast.LENGTH_LONG)
            val layout = TextView(this@showCustomToast)
            val paddingHeight: Int = 15.dp()
            val paddingWidth: Int = 30.dp()
            layout.setTextColor(Color.WHITE)
            layout.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
            layout.setPadding(
                paddingWidth,
                paddingHeight,
                paddingWidth,
                paddingHeight
            )
            layout.background = getDrawable(R.drawable.bg_toast_radius6)
            // The text is resolved from the id here, because the toast's own text view is replaced
            // by this layout.
            layout.text = getString(messageId)
            toast.view = layout
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.show()
            delay(2000)
            lastToastMessageId = -1
        }
    }
}
