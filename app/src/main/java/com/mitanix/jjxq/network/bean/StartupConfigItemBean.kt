package com.mitanix.jjxq.network.bean

/**
 * Both fields are read-only and nullable, so either may be missing.
 */
data class StartupConfigItemBean(
        val name : String?,
        val SourcesUrl : String?
)
