/*
 * String constants naming network kinds; the annotation itself has source retention, so it is
 * discarded by the compiler and not visible at runtime.
 */
package com.mitanix.jjxq.net

@Retention(AnnotationRetention.SOURCE)
annotation class NetType {
    companion object {
        const val AUTO = "AUTO"
        const val WIFI = "WIFI"
        const val CMWAP = "CMWAP"
        const val CMNET = "CMNET"
        const val NONE = "NONE"
    }
}
