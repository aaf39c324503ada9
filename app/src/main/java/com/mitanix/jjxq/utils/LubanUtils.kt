/*
 * Returns Luban's builder for the given context as it is, for callers to configure.
 */
package com.mitanix.jjxq.utils

import android.content.Context
import top.zibin.luban.Luban

/**
 * 图片压缩（Luban）入口
 */
object LubanUtils {

    @JvmStatic
    fun with(context: Context): Luban.Builder = Luban.with(context)
}
