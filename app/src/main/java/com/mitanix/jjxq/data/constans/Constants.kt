/*
 * Computes a "crop" folder path on every read, under the external cache directory, or under the
 * internal cache when that is null.
 */
package com.mitanix.jjxq.data.constans

import com.mitanix.jjxq.app.AppApplication
import java.io.File

/**
 * 全局常量
 */
object Constants {

    object AllKeyString {
        /**
         * 压缩后图片的存放目录（应用自己的缓存目录，无需存储权限）
         */
        val USER_LOGO_CROP_FOLDER: String
            get() = File(AppApplication.appContext.externalCacheDir ?: AppApplication.appContext.cacheDir, "crop").absolutePath
    }
}
