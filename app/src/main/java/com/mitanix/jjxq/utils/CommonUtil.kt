/*
 * Stateless helpers for dp-to-pixel conversion, screen width, a mainland mobile-number pattern
 * check and reading the data column behind a content Uri. The size helpers fall back to system
 * resources when no context is given.
 */
package com.mitanix.jjxq.utils

import android.content.Context
import android.content.res.Resources
import android.net.Uri
import android.provider.MediaStore

/**
 * 通用工具：尺寸换算、屏幕宽度、手机号校验、Uri 转路径
 */
object CommonUtil {

    /**
     * dp 转 px（四舍五入）；context 为空时用系统密度
     */
    @JvmStatic
    fun dp2px(context: Context?, dp: Float): Int {
        val density = (context?.resources ?: Resources.getSystem()).displayMetrics.density
        // Adding 0.5 before truncating rounds to the nearest pixel: 10dp at density 2.75 is 27.5,
        // plus 0.5 gives 28.
        return (dp * density + 0.5f).toInt()
    }

    @JvmStatic
    fun dip2px(context: Context?, dp: Float): Int = dp2px(context, dp)

    /**
     * 屏幕宽度（px）
     */
    @JvmStatic
    fun getScreenWidth(context: Context?): Int =
        (context?.resources ?: Resources.getSystem()).displayMetrics.widthPixels

    /**
     * 是否为 11 位大陆手机号
     */
    @JvmStatic
    fun checkTelephone(phone: String): Boolean = Regex("^1[3-9]\\d{9}$").matches(phone)

    /**
     * content:// 转为文件路径，查不到时返回空串
     */
    @JvmStatic
    fun getFilePathByUri_BELOWAPI11(uri: Uri, context: Context): String {
        val projection = arrayOf(MediaStore.Images.Media.DATA)
        // use closes the cursor. A null cursor, a missing column or an empty result all end in an
        // empty string.
        context.contentResolver.query(uri, projection, null, null, null)?.use { cursor ->
            val index = cursor.getColumnIndex(MediaStore.Images.Media.DATA)
            if (index >= 0 && cursor.moveToFirst()) {
                return cursor.getString(index) ?: ""
            }
        }
        return ""
    }
}
