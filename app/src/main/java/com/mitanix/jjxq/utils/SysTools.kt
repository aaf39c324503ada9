/*
 * Reads fixed device fields from android.os.Build through private getters and joins them into one
 * comma-separated key:value string, exposed as hardwareInformationUtil. Each getter reads Build on
 * every access, so nothing is cached, and the companion object holds no state, so callers need no
 * setup before reading it.
 */
package com.mitanix.jjxq.utils

import android.os.Build

class SysTools {
    companion object {
        /**
         * 获取手机硬件信息
         */
        private val boardName: String
            get() = Build.BOARD
        private val phoneInfo: String
            get() = Build.BOOTLOADER
        private val brand: String
            get() = Build.BRAND
        private val sdkVersion: Int
            get() = Build.VERSION.SDK_INT
        private val systemVersion: String
            get() = Build.VERSION.RELEASE
        private val display: String
            get() = Build.DISPLAY
        private val phoneVersionName: String
            get() = Build.PRODUCT
        private val manufacturer: String
            get() = Build.MANUFACTURER
        private val deviceName: String
            get() = Build.DEVICE
        private val fingerprint: String
            get() = Build.FINGERPRINT
        private val host: String
            get() = Build.HOST
        private val id: String
            get() = Build.ID

        /**
         * Built anew on each read, with pairs in the fixed order below and joined by commas
         * without spaces, e.g. "boardName:X,phoneInfo:Y,...". Values containing commas or colons
         * are not escaped.
         */
        val hardwareInformationUtil: String
            get() = "boardName:${boardName}" +
                    ",phoneInfo:${phoneInfo}" +
                    ",brand:${brand}" +
                    ",sdkVersion:${sdkVersion}" +
                    ",systemVersion:${systemVersion}" +
                    ",display:${display}" +
                    ",phoneVersionName:${phoneVersionName}" +
                    ",manufacturer:${manufacturer}" +
                    ",deviceName:${deviceName}" +
                    ",fingerprint:${fingerprint}" +
                    ",host:${host}" +
                    ",id:${id}"
    }


}
