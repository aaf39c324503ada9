/*
 * Converts between "yyyy-MM-dd HH:mm:ss" strings and epoch milliseconds, and formats a millisecond
 * duration as a clock-style string. Each call builds its own SimpleDateFormat in the default
 * locale and time zone, so nothing is shared between calls.
 */
package com.mitanix.jjxq.utils

import android.text.TextUtils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

object TimeFormatUtils {

    /**
     * 将时间转换为时间戳
     */
    fun dateToStamp(dates: String?): Long {

        // Null or empty input and a ParseException both give 0, so callers cannot tell a bad
        // string from the epoch itself.
        if ( TextUtils.isEmpty( dates ) ) return 0L
        var result: Long = 0

        try {

            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val date = simpleDateFormat.parse(dates)
            result = date.time

        } catch (e: ParseException) {

            e.printStackTrace()
        }
        return result
    }

    /**
     * 转换将时间戳转化为时间
     */
    fun stampToTime(times: Long, type: String): String {

        // An empty pattern falls back to the same pattern that dateToStamp parses.
        val realType =
                if (type.isEmpty()) "yyyy-MM-dd HH:mm:ss" else type
        val simpleDateFormat = SimpleDateFormat(realType)
        return simpleDateFormat.format(Date(times))
    }

    /**
     * 换算时长
     */
    fun getCountTimeByLong(finishTime: Long): String {

            // Works in whole seconds, so the sub-second remainder is dropped by integer division.
            var totalTime = (finishTime / 1000).toInt()//秒
            var hour = 0
            var minute = 0
            var second = 0

            if (3600 <= totalTime) {

                hour = totalTime / 3600
                totalTime -= hour * 3600
            }

            if (60 <= totalTime) {

                minute = totalTime / 60
                totalTime -= minute * 60
            }

            if (0 <= totalTime) {

                second = totalTime

            }

            val stringBuilder = StringBuilder()

            // Hours appear only when nonzero, while minutes and seconds are always two digits.
            // E.g. 3725000 ms is 3725 s and gives "01:02:05", but 65000 ms gives "01:05".
            if (hour > 0) {

                if (hour < 10) {

                    stringBuilder.append("0").append(hour).append(":")

                } else {

                    stringBuilder.append(hour).append(":")
                }
            }

            if (minute < 10) {

                stringBuilder.append("0").append(minute).append(":")

            } else {

                stringBuilder.append(minute).append(":")
            }

            if (second < 10) {

                stringBuilder.append("0").append(second)

            } else {

                stringBuilder.append(second)
            }

            return stringBuilder.toString()
    }
}
