/*
 * Resolves a drawable name to its resource id in the app's own package through the application
 * context; 0 means no match.
 */
package com.mitanix.jjxq.share

import com.mitanix.jjxq.app.AppApplication

/**
 * 分享用的资源文件工具。
 */
object FileUtil {

    /**
     * 按名称取 drawable 资源 id（"drawable://名称" 形式的分享图），没有时为 0。
     */
    fun getResource(name: String): Int {
        val context = AppApplication.appContext
        return context.resources.getIdentifier(name, "drawable", context.packageName)
    }
}
