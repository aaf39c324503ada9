/*
 * Reports whether the device has an active, connected network, using the application context so
 * that callers need no Context of their own.
 */
package com.mitanix.jjxq.net

import android.content.Context
import android.net.ConnectivityManager
import com.mitanix.jjxq.app.AppApplication

/**
 * 网络状态工具
 */
object NetWorkUtils {

    /**
     * 网络是否可用
     */
    fun isNetWorkAvailable(): Boolean {
        // The safe cast yields null if the service is missing or of another type, and the method
        // then reports no network.
        val manager = AppApplication.appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return false
        val info = manager.activeNetworkInfo
        return info != null && info.isConnected
    }
}
