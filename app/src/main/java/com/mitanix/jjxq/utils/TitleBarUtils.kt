/*
 * Makes a window draw edge to edge under a fully transparent status bar. The layout flags are
 * OR-ed into the existing system UI flags, so flags already set on the window are kept.
 */
package com.mitanix.jjxq.utils

import android.graphics.Color
import android.view.View
import android.view.Window
import android.view.WindowManager

/**
 * 窗口（如底部弹窗）的透明状态栏
 */
object TitleBarUtils {

    @JvmStatic
    fun transparencyBar(window: Window?) {
        // A null window is ignored, so callers can pass a dialog's nullable window directly.
        if (window == null) return
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = Color.TRANSPARENT
    }
}
