/*
 * Encodes a string as a QR code with ZXing, copies the bit matrix into an ARGB_8888 bitmap pixel
 * by pixel, and can draw a logo over the centre of that same bitmap. createQRCode returns null for
 * null or empty content, or when encoding throws WriterException.
 */
package com.mitanix.jjxq.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel

/**
 * 生成二维码图片
 */
object EncodingUtils {

    /**
     * 生成 widthPix x heightPix 的二维码，logo 不为空时画在中间；内容为空或失败时返回 null
     */
    @JvmStatic
    fun createQRCode(content: String?, widthPix: Int, heightPix: Int, logo: Bitmap?): Bitmap? {
        if (content.isNullOrEmpty()) return null
        return try {
            // A MARGIN of 1 asks for a border one module wide around the code.
            val hints = mapOf(
                EncodeHintType.CHARACTER_SET to "utf-8",
                // 有 logo 时用高容错，遮住中间也能识别
                EncodeHintType.ERROR_CORRECTION to if (logo != null) ErrorCorrectionLevel.H else ErrorCorrectionLevel.M,
                EncodeHintType.MARGIN to 1
            )
            val matrix = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, widthPix, heightPix, hints)
            val pixels = IntArray(widthPix * heightPix)
            for (y in 0 until heightPix) {
                for (x in 0 until widthPix) {
                    // Row-major index: pixel (x, y) goes to y * widthPix + x, which matches the
                    // stride of widthPix passed to setPixels.
                    pixels[y * widthPix + x] = if (matrix.get(x, y)) Color.BLACK else Color.WHITE
                }
            }
            val bitmap = Bitmap.createBitmap(widthPix, heightPix, Bitmap.Config.ARGB_8888)
            bitmap.setPixels(pixels, 0, widthPix, 0, 0, widthPix, heightPix)
            if (logo != null) addLogo(bitmap, logo) else bitmap
        } catch (e: WriterException) {
            e.printStackTrace()
            null
        }
    }

    /**
     * logo 缩放到二维码宽度的 1/5 画在中心
     */
    private fun addLogo(src: Bitmap, logo: Bitmap): Bitmap {
        if (logo.width == 0 || logo.height == 0) return src
        // For example, a 500px code and a 200px logo give scale 0.5, so the logo is drawn 100px
        // wide.
        val scale = src.width / 5f / logo.width
        val canvas = Canvas(src)
        canvas.save()
        // The scale is centred on the bitmap and the logo is drawn at its unscaled centred
        // position, so it stays centred after scaling. save and restore limit the scale to this
        // one draw.
        canvas.scale(scale, scale, src.width / 2f, src.height / 2f)
        canvas.drawBitmap(logo, (src.width - logo.width) / 2f, (src.height - logo.height) / 2f, null)
        canvas.restore()
        return src
    }
}
