/*
 * Extension that debug-logs a nullable string, writing "null" when absent.
 */
package com.mitanix.extension

import android.util.Log

/**
 * 打印更新模块的调试日志
 */
fun String?.log() {
    Log.d("UpdateAppUtils", this ?: "null")
}
