/*
 * Update-check response with upgrade and popup flags, the version text, HTML content, and download
 * and icon URLs.
 */
package com.mitanix.jjxq.network.bean

import com.google.gson.annotations.SerializedName
import com.mitanix.jjxq.network.base.BaseResponseData

data class UpdateVersionBean(
        @SerializedName("UpgradeVersionStatus") var upgradeVersionStatus: Boolean,
        @SerializedName("PopupStatus") var popupStatus: Boolean,
        @SerializedName("Version") var version: String,
        @SerializedName("VersionHtml") var versionHtml: String,
        @SerializedName("DownUrl") var downUrl: String,
        @SerializedName("IconUrl") var iconUrl: String,
        var versionCode :Int
) : BaseResponseData()
