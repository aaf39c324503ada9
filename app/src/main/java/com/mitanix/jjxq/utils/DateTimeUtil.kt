/*
 * Formats second counts as clock strings and splits countdowns into day, hour, minute and second
 * parts; all parts except days are padded to two digits, and negative input counts as zero. Also
 * formats epoch milliseconds and converts date strings between patterns with SimpleDateFormat in
 * the default locale.
 */
package com.mitanix.jjxq.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 时间格式化与倒计时拆分
 */
object DateTimeUtil {

    /**
     * Pads to at least two digits and leaves longer values whole, for example 5 becomes 05 and 100
     * stays 100.
     */
    private fun twoDigits(value: Long): String = value.toString().padStart(2, '0')

    /**
     * 秒转为 HH:mm:ss（倒计时用，负数按 0）
     */
    @JvmStatic
    fun secToTimeString(seconds: Int): String {
        val time = maxOf(seconds, 0).toLong()
        // For example, 3725 seconds gives 01:02:05. Hours are not capped here, so 360000 seconds
        // gives 100:00:00.
        return twoDigits(time / 3600) + ":" + twoDigits(time % 3600 / 60) + ":" + twoDigits(time % 60)
    }

    /**
     * 秒转为 mm:ss，超过一小时为 HH:mm:ss，最多 99:59:59
     */
    @JvmStatic
    fun secToTime(seconds: Int): String {
        if (seconds <= 0) return "00:00"
        val time = seconds.toLong()
        if (time < 3600) return twoDigits(time / 60) + ":" + twoDigits(time % 60)
        // From 100 hours on, the hours would need three digits, so the text is fixed at the
        // maximum.
        if (time / 3600 > 99) return "99:59:59"
        return secToTimeString(seconds)
    }

    /** 倒计时的天数 */
    @JvmStatic
    fun secToTimeBackDay(seconds: Int): String = (maxOf(seconds, 0) / 86400).toString()

    /** 倒计时去掉整天后的小时 */
    @JvmStatic
    fun secToTimeBackHour(seconds: Int): String = twoDigits(maxOf(seconds, 0) % 86400 / 3600L)

    /** 倒计时的分钟 */
    @JvmStatic
    fun secToTimeBackMinute(seconds: Int): String = twoDigits(maxOf(seconds, 0) % 3600 / 60L)

    /** 倒计时的秒 */
    @JvmStatic
    fun secToTimeBackSecond(seconds: Int): String = twoDigits(maxOf(seconds, 0) % 60L)

    /**
     * 毫秒时间戳按 pattern 转为本地时间
     */
    @JvmStatic
    @JvmOverloads
    fun timeToLocalTimeString(millis: Long, pattern: String = "yyyy-MM-dd HH:mm:ss"): String =
        SimpleDateFormat(pattern, Locale.getDefault()).format(Date(millis))

    /**
     * 日期字符串换格式，解析失败时原样返回
     */
    @JvmStatic
    fun oldDateFormatNewDate(oldPattern: String, newPattern: String, date: String?): String {
        if (date.isNullOrEmpty()) return ""
        return try {
            // A null parse result also returns the input unchanged; null or empty input returns an
            // empty string.
            val parsed = SimpleDateFormat(oldPattern, Locale.getDefault()).parse(date) ?: return date
            SimpleDateFormat(newPattern, Locale.getDefault()).format(parsed)
        } catch (e: ParseException) {
            date
        }
    }
}
