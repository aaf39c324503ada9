/*
 * Hides the soft keyboard through InputMethodManager, using the window token of the focused view.
 */
package com.mitanix.jjxq.utils.keyboard

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager

/**
 * 软键盘
 */
object UIUtil {

    /**
     * 收起软键盘
     */
    @JvmStatic
    fun closeSoftInput(activity: Activity) {
        // With nothing focused, the decor view's token is used, since it belongs to the same
        // Activity window.
        val view = activity.currentFocus ?: activity.window.decorView
        val manager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
        manager.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
