/*
 * Builds MagicIndicator tab titles for colored bars. Unselected titles are translucent white and
 * selected ones are pure white, both at 15sp, and each title uses the caller's click listener. The
 * bold variant overrides the selection callbacks to switch typeface and size as the pager moves
 * between tabs.
 */
package com.mitanix.jjxq.utils

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

/**
 * MagicIndicator 的标题（用于深色/彩色标题栏，文字为白色）
 */
object IndicatorUtils {

    /**
     * #CCFFFFFF is white with alpha 0xCC, which is 204 of 255, or about 80% opaque.
     */
    private val NORMAL_COLOR = Color.parseColor("#CCFFFFFF")

    /**
     * 普通标题，选中时纯白
     */
    @JvmStatic
    fun getSimplePagerTitleView(context: Context, title: String, onClick: View.OnClickListener): IPagerTitleView {
        val titleView = SimplePagerTitleView(context)
        titleView.text = title
        titleView.textSize = 15f
        titleView.normalColor = NORMAL_COLOR
        titleView.selectedColor = Color.WHITE
        titleView.setOnClickListener(onClick)
        return titleView
    }

    /**
     * 选中时加粗、放大的标题
     */
    @JvmStatic
    fun getSimplePagerBOLDTitleView(context: Context, title: String, onClick: View.OnClickListener): IPagerTitleView {
        val titleView = object : SimplePagerTitleView(context) {
            override fun onSelected(index: Int, totalCount: Int) {
                // super runs first, so the base class still handles the selection; the bold 17sp
                // style is then applied on top of it.
                super.onSelected(index, totalCount)
                typeface = Typeface.DEFAULT_BOLD
                textSize = 17f
            }

            override fun onDeselected(index: Int, totalCount: Int) {
                super.onDeselected(index, totalCount)
                // Restores the same typeface and 15sp size set below, so a deselected bold title
                // matches the others.
                typeface = Typeface.DEFAULT
                textSize = 15f
            }
        }
        titleView.text = title
        titleView.textSize = 15f
        titleView.normalColor = NORMAL_COLOR
        titleView.selectedColor = Color.WHITE
        titleView.setOnClickListener(onClick)
        return titleView
    }
}
