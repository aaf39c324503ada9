/*
 * Adjusts the activity window's status bar through window flags and system UI visibility bits.
 * setTranslucentStatus lets content draw under a transparent bar. setColor clears the fullscreen
 * layout bit and paints a solid color. darkMode toggles dark icons. getStatusBarHeight reads the
 * platform dimension that is used to push a view below a transparent bar.
 */
package com.mitanix.jjxq.utils

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

/**
 * 状态栏工具：透明/着色状态栏、状态栏文字颜色、状态栏高度
 */
object StatusBarUtil {

    /**
     * 透明状态栏，内容（如顶部图片）延伸到状态栏下；needOffsetView 不为空时下移状态栏高度
     */
    @JvmStatic
    fun setTranslucentForImageView(activity: Activity, needOffsetView: View?) {
        setTranslucentStatus(activity)
        if (needOffsetView != null) {
            val params = needOffsetView.layoutParams as? ViewGroup.MarginLayoutParams ?: return
            // The height is added to the current top margin, not assigned to it. A view whose
            // params carry no margins is left unchanged.
            params.topMargin += getStatusBarHeight(activity)
            needOffsetView.layoutParams = params
        }
    }

    /**
     * 同上，用于由 Fragment 组成的页面
     */
    @JvmStatic
    fun setTranslucentForImageViewInFragment(activity: Activity, needOffsetView: View?) {
        setTranslucentForImageView(activity, needOffsetView)
    }

    /**
     * 全透明状态栏
     */
    @JvmStatic
    fun setTranslucentStatus(activity: Activity) {
        val window = activity.window
        // FLAG_TRANSLUCENT_STATUS is cleared because it overrides statusBarColor, and
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is required for statusBarColor to take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // OR keeps the existing visibility bits, such as a light status bar set earlier by
        // darkMode.
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = Color.TRANSPARENT
    }

    /**
     * 纯色状态栏，内容不延伸到状态栏下
     */
    @JvmStatic
    fun setColor(activity: Activity, color: Int) {
        val window = activity.window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // Only LAYOUT_FULLSCREEN is cleared, so LAYOUT_STABLE and the light-bar bit stay as they
        // were.
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility and
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN.inv()
        window.statusBarColor = color
    }

    /**
     * 状态栏文字和图标：dark 为 true 时深色（浅色背景用），false 时白色
     */
    @JvmStatic
    fun darkMode(activity: Activity, dark: Boolean) {
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR is available from API 23, so older versions are left
        // unchanged.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return
        val decorView = activity.window.decorView
        decorView.systemUiVisibility = if (dark) {
            decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }

    /**
     * 状态栏高度（px），context 为空时为 0
     */
    @JvmStatic
    fun getStatusBarHeight(context: Context?): Int {
        val resources = context?.resources ?: return 0
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        // getIdentifier returns 0 when the dimension is not found, so a missing resource gives a
        // height of 0.
        return if (resourceId > 0) resources.getDimensionPixelSize(resourceId) else 0
    }
}
