package com.mitanix.jjxq.custormview

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView

/**
 * 规格弹框中的滚动容器，高度由弹框按屏幕高度设置（NewProductSkuDialog.setDialogHegiht）。
 */
class CustomScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ScrollView(context, attrs, defStyleAttr)
