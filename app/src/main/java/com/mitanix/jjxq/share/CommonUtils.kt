/*
 * Saves a bitmap as a JPEG in the shared Pictures collection and reports the outcome on RxBus as a
 * SaveImgEvent whose status is the boolean result. saveToLocal picks one of two private writers
 * from the caller's isAndroidQ flag. saveByMediaStore inserts a MediaStore row and streams into
 * it, while saveToFile writes into the public Pictures directory and then asks the media scanner
 * to index the file. Any exception from either path becomes status false, so an event is posted on
 * every call.
 */
package com.mitanix.jjxq.share

import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import com.mitanix.jjxq.data.event.SaveImgEvent
import me.goldze.mvvmhabit.bus.RxBus
import java.io.File
import java.io.FileOutputStream

/**
 * 分享海报等图片的保存。
 */
object CommonUtils {

    /**
     * 把图片存入系统相册（Android Q 及以上经 MediaStore 写入 Pictures 目录，以下写文件后通知媒体库扫描），
     * 结果以 SaveImgEvent 发出。可在子线程调用。
     */
    fun saveToLocal(activity: Activity, bitmap: Bitmap, isAndroidQ: Boolean) {
        // The millisecond timestamp gives each save its own display name and file name, so a later
        // save does not replace an earlier one.
        val fileName = "share_" + System.currentTimeMillis() + ".jpg"
        val event = SaveImgEvent()
        event.status = try {
            if (isAndroidQ) {
                saveByMediaStore(activity, bitmap, fileName)
            } else {
                saveToFile(activity, bitmap, fileName)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
        RxBus.getDefault().post(event)
    }

    private fun saveByMediaStore(activity: Activity, bitmap: Bitmap, fileName: String): Boolean {
        val values = ContentValues()
        values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
        values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
        val resolver = activity.contentResolver
        // A null row or a null stream means nothing can be written, so false is returned without
        // throwing.
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return false
        val output = resolver.openOutputStream(uri) ?: return false
        output.use {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
        }
    }

    @Suppress("DEPRECATION")
    private fun saveToFile(activity: Activity, bitmap: Bitmap, fileName: String): Boolean {
        val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        if (!dir.exists()) {
            dir.mkdirs()
        }
        val file = File(dir, fileName)
        // use closes the stream even if compress throws; the scan broadcast below is sent only
        // after a successful write.
        val saved = FileOutputStream(file).use {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
        }
        if (saved) {
            activity.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)))
        }
        return saved
    }
}
