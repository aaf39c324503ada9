/*
 * Context extensions that read the app label, check for Wi-Fi and open the package installer for
 * an APK file. The label getter returns the text "null" when a lookup yields null, because
 * toString is called on a nullable value.
 */
package com.mitanix.extension

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import java.io.File

/**
 * 获取应用名称
 */
val Context.appName: String
    get() = packageManager.getPackageInfo(packageName, 0)?.applicationInfo?.loadLabel(packageManager).toString()

/**
 * 判断是否连接WiFi
 */

val Context.isWifiConnected: Boolean
    get() {
        // A missing or differently typed service yields false instead of throwing.
        val connectivityManager = this.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
                ?: return false

        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        // No active network also counts as not connected, and only the active network's type is
        // checked.
        return (activeNetworkInfo != null && activeNetworkInfo.type == ConnectivityManager.TYPE_WIFI)
    }


/**
 * 安装 Apk
 */

fun Context.installApk(apkPath: String?) {
    // A null or empty path does nothing.
    if (apkPath.isNullOrEmpty()) return
    val intent = Intent(Intent.ACTION_VIEW)
    val file = File(apkPath)
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // getUriForFile throws unless this authority is declared and the file lies in one of its
        // configured paths.
        val contentUri = FileProvider.getUriForFile(this, "com.mitanix.update.fileprovider", file)
        intent.setDataAndType(contentUri, "application/vnd.android.package-archive")
    } else {
        intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive")
    }
    // This flag is needed because the receiver may not be an Activity.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivity(intent)
}
