/*
 * Callback that hands the implementer a nullable view together with nullable UpdateConfig and
 * UiConfig.
 */
package com.mitanix.listener

import android.view.View
import com.mitanix.model.UiConfig
import com.mitanix.model.UpdateConfig

interface OnInitUiListener {
    /**
     * 自定义 view处理优先级最高
     */
    fun onInitUpdateUi(view: View?, updateConfig: UpdateConfig?, uiConfig: UiConfig?)
}
