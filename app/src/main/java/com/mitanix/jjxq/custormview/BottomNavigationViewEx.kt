/*
 * Extends the Material bottom navigation bar with switches that remove label scaling and item
 * shifting, and with a two-way link to a ViewPager. After setupWithViewPager, a tab tap goes
 * through onItemSelected. That method asks any listener the caller set, and unless the listener
 * refuses, jumps the pager to the tab without smooth scrolling. A page change in turn selects the
 * matching tab. Listeners set after linking are kept in userListener instead of replacing the
 * internal one. enableAnimation changes private fields of each item view by reflection.
 */
package com.mitanix.jjxq.custormview

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationBarItemView
import com.google.android.material.navigation.NavigationBarView

/**
 * 底部导航栏：可关掉切换动画和位移效果，并与 ViewPager 联动（点 tab 切页、切页选中 tab）。
 */
class BottomNavigationViewEx @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BottomNavigationView(context, attrs) {

    private var viewPager: ViewPager? = null
    private var userListener: OnNavigationItemSelectedListener? = null

    /** 当前选中 tab 的下标 */
    var currentItem: Int
        get() {
            // Returns the position of the menu item whose id equals selectedItemId, or -1 when no
            // item matches.
            for (i in 0 until menu.size()) {
                if (menu.getItem(i).itemId == selectedItemId) return i
            }
            return -1
        }
        set(index) {
            // Selecting by id runs the menu's item action, so a linked pager and the user listener
            // are notified as they are for a tap.
            selectedItemId = menu.getItem(index).itemId
        }

    /**
     * false 时选中与未选中的文字大小一致，切换时图标和文字不再缩放、位移。
     */
    fun enableAnimation(enable: Boolean) {
        // Only false has an effect; true leaves the items as they are.
        if (enable) return
        val menuGroup = menuView as ViewGroup
        for (i in 0 until menuGroup.childCount) {
            val button = menuGroup.getChildAt(i) as? NavigationBarItemView ?: continue
            val smallLabel = field<TextView>(button, "smallLabel")
            val largeLabel = field<TextView>(button, "largeLabel")
            // The selected (large) label gets the small label's pixel size, which removes the size
            // jump on selection. A shiftAmount of 0 and scale factors of 1 then remove the
            // movement and the icon scaling.
            largeLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, smallLabel.textSize)
            setField(button, "shiftAmount", 0f)
            setField(button, "scaleUpFactor", 1f)
            setField(button, "scaleDownFactor", 1f)
        }
        // A relayout makes the items pick up the new sizes and offsets.
        menuGroup.requestLayout()
    }

    /** false 时所有 tab 始终显示文字 */
    fun enableShiftingMode(enable: Boolean) {
        labelVisibilityMode = if (enable) NavigationBarView.LABEL_VISIBILITY_AUTO
        else NavigationBarView.LABEL_VISIBILITY_LABELED
    }

    /** false 时选中 tab 不做水平位移 */
    fun enableItemShiftingMode(enable: Boolean) {
        isItemHorizontalTranslationEnabled = enable
    }

    /**
     * 与 ViewPager 联动。之后设置的 OnNavigationItemSelectedListener 先被调用，返回 false 时不切页。
     */
    fun setupWithViewPager(viewPager: ViewPager) {
        this.viewPager = viewPager
        // Registering through super bypasses the override below, so the internal handler is not
        // stored as userListener.
        super.setOnNavigationItemSelectedListener { item -> onItemSelected(item) }
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // The guard skips pages beyond the menu and pages whose tab is already selected,
                // so the selection does not feed back into the pager again.
                if (position < menu.size() && currentItem != position) {
                    currentItem = position
                }
            }
        })
    }

    private fun onItemSelected(item: MenuItem): Boolean {
        val listener = userListener
        // A user listener that returns false cancels both the tab selection and the page switch.
        if (listener != null && !listener.onNavigationItemSelected(item)) {
            return false
        }
        for (i in 0 until menu.size()) {
            // Comparing by identity against the menu items gives the pager index.
            if (menu.getItem(i) === item) {
                viewPager?.setCurrentItem(i, false)
                break
            }
        }
        return true
    }

    @Deprecated("Use NavigationBarView.setOnItemSelectedListener")
    override fun setOnNavigationItemSelectedListener(listener: OnNavigationItemSelectedListener?) {
        // Before setupWithViewPager the listener goes straight to the base class; after it, the
        // listener is only stored and called from onItemSelected.
        if (viewPager != null) {
            userListener = listener
        } else {
            @Suppress("DEPRECATION")
            super.setOnNavigationItemSelectedListener(listener)
        }
    }

    private fun <T> field(target: Any, name: String): T {
        // getDeclaredField searches only NavigationBarItemView itself, not its superclasses.
        val f = NavigationBarItemView::class.java.getDeclaredField(name)
        f.isAccessible = true
        @Suppress("UNCHECKED_CAST")
        return f.get(target) as T
    }

    private fun setField(target: Any, name: String, value: Float) {
        val f = NavigationBarItemView::class.java.getDeclaredField(name)
        f.isAccessible = true
        f.setFloat(target, value)
    }
}
