/*
 * Response that carries the launch settings, which Gson reads from the LaunchConfig key and may be
 * null.
 */
package com.mitanix.jjxq.network.bean

import com.google.gson.annotations.SerializedName
import com.mitanix.jjxq.network.base.BaseResponseData

data class StartupConfigBean(
        @SerializedName("LaunchConfig") var launchConfig: StartupConfigItemBean?
) : BaseResponseData()
