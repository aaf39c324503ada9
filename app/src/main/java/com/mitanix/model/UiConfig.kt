package com.mitanix.model

import com.mitanix.constant.UiType

/**
 * 更新弹窗样式：uiType 为 UiType.CUSTOM 时使用 customLayoutId 的布局
 */
class UiConfig(
    var uiType: String = UiType.PLENTIFUL,
    var customLayoutId: Int? = null
)
