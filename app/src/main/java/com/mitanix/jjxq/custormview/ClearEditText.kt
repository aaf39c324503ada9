/*
 * Shows a clear icon at the end of the field while it has focus and holds text, and empties the
 * field when the icon is tapped. The icon is chosen once in init. Focus changes and every text
 * change call updateClearIcon, which puts the icon into the right drawable slot or removes it and
 * keeps the other three slots. onTouchEvent checks that slot on ACTION_UP, so a tap clears only
 * while the icon is shown.
 */
package com.mitanix.jjxq.custormview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat

/**
 * 带清除按钮的输入框：有焦点且有内容时在右侧显示清除图标，点击图标清空内容。
 * 图标取布局里设置的右侧 drawable，没有时用系统的清除图标。
 */
class ClearEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatEditText(context, attrs) {

    private val clearDrawable: Drawable

    init {
        // The relative end drawable is tried first, then the absolute right one, then the platform
        // clear icon.
        clearDrawable = compoundDrawablesRelative[2] ?: compoundDrawables[2]
                ?: ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel)!!
        // Bounds must be set here because setCompoundDrawables uses drawable bounds as given.
        clearDrawable.setBounds(0, 0, clearDrawable.intrinsicWidth, clearDrawable.intrinsicHeight)
        setOnFocusChangeListener { _, _ -> updateClearIcon() }
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                updateClearIcon()
            }
        })
        updateClearIcon()
    }

    private fun updateClearIcon() {
        val show = hasFocus() && !text.isNullOrEmpty()
        val d = compoundDrawables
        setCompoundDrawables(d[0], d[1], if (show) clearDrawable else null, d[3])
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP && compoundDrawables[2] != null) {
            // 点在清除图标范围内
            val touchable = event.x > width - totalPaddingRight && event.x < width - paddingRight
            if (touchable) {
                setText("")
            }
        }
        // The event still goes to the base class so cursor placement and focus handling keep
        // working.
        return super.onTouchEvent(event)
    }
}
