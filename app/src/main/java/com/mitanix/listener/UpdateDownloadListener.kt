/*
 * Callbacks for a file download: a start event, integer progress values, and an error or finish
 * event.
 */
package com.mitanix.listener

interface UpdateDownloadListener {
    /**
     * 文件下载开始
     */
    fun onStart()

    /**
     * 下载进度
     */
    fun onDownload(progress: Int)

    /**
     * 文件下载结束 下载失败
     */
    fun onError(e: Throwable?)

    /**
     * 文件下载结束
     */
    fun onFinish()
}
