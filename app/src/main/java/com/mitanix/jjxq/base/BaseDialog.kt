/*
 * Wraps a platform Dialog in a transparent, untitled window that is dimmed behind and, by default,
 * seven-ninths of the screen wide. Chainable setters each return the same dialog, so callers
 * construct it, chain calls such as contentView, gravity and animType, and then show it.
 * setFullScree can later switch between full and reduced width.
 */
package com.mitanix.jjxq.base

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import com.blankj.utilcode.util.ScreenUtils
import com.mitanix.jjxq.R

class BaseDialog @JvmOverloads constructor(context: Context?, themeResId: Int = R.style.theme_dialog) : Dialog(context!!, themeResId) {

    private var isFullScreen: Boolean = false

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        val shape = GradientDrawable()
        shape.setColor(Color.TRANSPARENT)
        window!!.setBackgroundDrawable(shape)

        window!!.decorView.setPadding(0, 0, 0, 0)
        val lp = window!!.attributes

        //设置宽度
        if (isFullScreen) {
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
        } else {
            // For a 1080-pixel-wide screen this gives 1080 * 7 / 9 = 840 pixels; integer division
            // truncates any remainder.
            lp.width = ScreenUtils.getScreenWidth() * 7 / 9
        }
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        window!!.attributes = lp

        // Dims whatever lies behind the dialog to 60 percent.
        dimAmount(0.6f)
    }

    /**
     * 内容显示
     */
    fun contentView(layoutResID: Int): BaseDialog {
        window!!.setContentView(layoutResID)
        return this
    }

    /**
     * 内容显示
     */
    fun contentView(view: View): BaseDialog {
        window!!.setContentView(view)
        return this
    }

    /**
     * 内容显示
     */
    fun contentView(view: View, params: ViewGroup.LayoutParams?): BaseDialog {
        window!!.setContentView(view, params)
        return this
    }

    /**
     * 设置布局参数
     */
    fun layoutParams(params: ViewGroup.LayoutParams?): BaseDialog {
        // Only width and height are read from params, and a null params throws because of the
        // non-null assertion.
        window!!.setLayout(params!!.width, params.height)
        return this
    }

    /**
     * 点击外部区域是否可以取消
     */
    fun canceledOnTouchOutside(canceledOnTouchOutside: Boolean): BaseDialog {
        setCanceledOnTouchOutside(canceledOnTouchOutside)
        return this
    }

    /**
     * Dialog的位置
     */
    fun gravity(gravity: Int): BaseDialog {
        window!!.setGravity(gravity)
        return this
    }

    /**
     * Dialog偏移
     */
    fun offset(x: Int, y: Int): BaseDialog {
        val lp = window!!.attributes
        lp.x = x
        lp.y = y
        return this
    }

    /**
     * 背景透明度
     */
    fun dimAmount(dimAmount: Float): BaseDialog {
        window!!.attributes.dimAmount = dimAmount
        return this
    }

    /**
     * 设置进入动画
     */
    fun animType(animInType: AnimInType): BaseDialog {
        // Maps the enum's intType to a window animation style; each of the five AnimInType values
        // has its own branch.
        when (animInType.intType) {
            0 -> window!!.setWindowAnimations(R.style.dialog_zoom)
            1 -> window!!.setWindowAnimations(R.style.dialog_anim_left)
            2 -> window!!.setWindowAnimations(R.style.dialog_anim_top)
            3 -> window!!.setWindowAnimations(R.style.dialog_anim_right)
            4 -> window!!.setWindowAnimations(R.style.dialog_anim_bottom)
        }
        return this
    }

    /**
     * Writes the new width back into the window attributes, so it also applies to a dialog that
     * has already been built; height keeps the wrap-content value set in init.
     */
    fun setFullScree(fullScreen: Boolean) {
        val lp = window!!.attributes
        //设置宽度
        if (fullScreen) {
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
        } else {
            lp.width = ScreenUtils.getScreenWidth() * 7 / 9
        }
        window!!.attributes = lp
    }

    /**
     * 入场动画
     */
    enum class AnimInType private constructor(
            val intType: Int
    ) {

        /**
         * Each constant's intType selects one branch in animType.
         */
        CENTER(0), LEFT(1), TOP(2), RIGHT(3), BOTTOM(4)// 底部
    }


}
