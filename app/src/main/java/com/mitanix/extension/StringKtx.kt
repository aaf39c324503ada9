/*
 * Deletes the regular file at the receiver path; a null path or a directory is skipped, and thrown
 * errors are logged.
 */
package com.mitanix.extension

import java.io.File

/**
 * 删除文件
 */
fun String?.deleteFile() {
    kotlin.runCatching {
        val file = File(this ?: "")
        if (file.isFile == true) {
            file.delete()
            "删除成功".log()
        }
    }.onFailure {
        it.message.log()
    }
}
