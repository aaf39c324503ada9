package com.mitanix.jjxq.network.bean

import com.mitanix.jjxq.network.base.BaseResponseData

/**
 * The constructor requires all seven fields, and each can be reassigned afterwards.
 */
data class UpdateVersionBean(
        var UpgradeVersionStatus: Boolean,
        var PopupStatus: Boolean,
        var Version: String,
        var VersionHtml: String,
        var DownUrl: String,
        var IconUrl: String,
        var versionCode :Int
) : BaseResponseData()
