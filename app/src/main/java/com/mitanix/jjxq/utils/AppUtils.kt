package com.mitanix.jjxq.utils

import android.content.Context

/**
 * 应用信息
 */
object AppUtils {

    /**
     * 当前版本名，取不到时为空串
     */
    @JvmStatic
    fun getVersionName(context: Context): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
}
