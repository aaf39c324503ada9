/*
 * Turns a Bitmap into bytes, either as lossless PNG or as JPEG squeezed under a size limit.
 */
package com.mitanix.jjxq.share

import android.graphics.Bitmap
import java.io.ByteArrayOutputStream

/**
 * 微信分享缩略图的压缩工具。
 */
object BitmapUtils {

    /**
     * 按 PNG 转成字节数组；needRecycle 为 true 时转换后回收 bmp。
     */
    fun bmpToByteArray(bmp: Bitmap, needRecycle: Boolean): ByteArray {
        val output = ByteArrayOutputStream()
        // PNG is lossless, so the quality value of 100 has no effect here.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output)
        if (needRecycle) {
            bmp.recycle()
        }
        return output.toByteArray()
    }

    /**
     * 按 JPEG 转成不超过 maxKb KB 的字节数组（微信缩略图限制 32KB）：先逐步降低质量，
     * 质量降到 10 仍超出时再缩小尺寸。needRecycle 为 true 时转换后回收 bmp。
     */
    fun bmpToByteArray32k(bmp: Bitmap, needRecycle: Boolean, maxKb: Int): ByteArray {
        val maxBytes = maxKb * 1024
        val output = ByteArrayOutputStream()
        var quality = 100
        bmp.compress(Bitmap.CompressFormat.JPEG, quality, output)
        // Quality steps 100, 90, and so on down to 10, so the loop re-encodes at most nine times.
        while (output.size() > maxBytes && quality > 10) {
            output.reset()
            quality -= 10
            bmp.compress(Bitmap.CompressFormat.JPEG, quality, output)
        }
        var scaled = bmp
        // If quality 10 is still too big, each pass halves both sides, so 400x300 becomes 200x150,
        // then 100x75. The loop stops once a side reaches 1, and the result may still exceed
        // maxKb.
        while (output.size() > maxBytes && scaled.width > 1 && scaled.height > 1) {
            val next = Bitmap.createScaledBitmap(scaled, scaled.width / 2, scaled.height / 2, true)
            // Only intermediate copies are recycled here, never the caller's bmp.
            if (scaled !== bmp) {
                scaled.recycle()
            }
            scaled = next
            output.reset()
            scaled.compress(Bitmap.CompressFormat.JPEG, quality, output)
        }
        if (scaled !== bmp) {
            scaled.recycle()
        }
        if (needRecycle) {
            bmp.recycle()
        }
        return output.toByteArray()
    }
}
