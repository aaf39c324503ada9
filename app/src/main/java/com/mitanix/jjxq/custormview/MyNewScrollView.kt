package com.mitanix.jjxq.custormview

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView

/**
 * 规格弹框整体内容的滚动视图。
 */
class MyNewScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ScrollView(context, attrs, defStyleAttr)
