/*
 * Turns server-relative image paths into absolute URLs and can add a resize query for thumbnails.
 * Paths that already start with http are returned as they are.
 */
package com.mitanix.jjxq.utils

import com.mitanix.jjxq.BuildConfig

/**
 * 拼接图片地址：服务器返回的是相对路径，加上图片域名。
 * 指向本机服务器时（系统属性 jjxq.server.url），图片也从该服务器取。
 */
class ImgPathSplitUtils {

    companion object {

        /** 缩略图默认宽度（px） */
        private const val COMPRESS_WIDTH = "400"

        private fun fullPath(path: String?): String {
            if (path.isNullOrEmpty()) return ""
            if (path.startsWith("http")) return path
            // Slashes are trimmed on both sides of the join, so a base ending in / and a path
            // starting with / produce exactly one slash between them.
            return System.getProperty("jjxq.server.url", BuildConfig.ImgBaseurl).trimEnd('/') + "/" + path.trimStart('/')
        }

        /**
         * 列表等处用的压缩图地址；width 为缩略图宽度，空时用默认宽度
         */
        @JvmStatic
        @JvmOverloads
        fun getCompressImgPath(path: String?, width: String = ""): String {
            val url = fullPath(path)
            // 只给本站的图片加缩放参数
            if (url.isEmpty() || path!!.startsWith("http") || url.contains('?')) return url
            // An empty width falls back to COMPRESS_WIDTH, for example giving
            // ?x-oss-process=image/resize,w_400.
            return url + "?x-oss-process=image/resize,w_" + width.ifEmpty { COMPRESS_WIDTH }
        }

        /**
         * 原图地址
         */
        @JvmStatic
        fun getNoCompressImgPath(path: String?): String = fullPath(path)
    }
}
