package com.mitanix.jjxq.network.bean

import com.mitanix.jjxq.network.base.BaseResponseData

/**
 * LaunchConfig may be null but has no default, so it must be passed explicitly.
 */
data class StartupConfigBean(
        var LaunchConfig: StartupConfigItemBean?
) : BaseResponseData()
