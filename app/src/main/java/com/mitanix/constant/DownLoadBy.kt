/*
 * Two download-route codes; BROWSER is defined as APP plus one.
 */
package com.mitanix.constant

/**
 * 下载途径
 */
object DownLoadBy {
    const val APP = 0x101
    const val BROWSER = APP + 1
}
