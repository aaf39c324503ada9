/*
 * One launch entry: a name plus a URL read from SourcesUrl.
 */
package com.mitanix.jjxq.network.bean

import com.google.gson.annotations.SerializedName

data class StartupConfigItemBean(
        val name : String?,
        @SerializedName("SourcesUrl") val sourcesUrl : String?
)
