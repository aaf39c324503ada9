/*
 * Throttles repeated clicks by keying each caller's file name plus line number to the time that
 * call site last ran. Both methods share one map, which is emptied wholesale once it passes its
 * size limit.
 */
package com.mitanix.jjxq.utils

/**
 * 重复点击utils
 */


object CheckDoubleClick {
    private val records: MutableMap<String, Long> = HashMap()

    /**
     * 判断是否快速双击，直接：if(isFastDoubleClick()){ return；}
     */
    fun isFastDoubleClick(): Boolean {
        if (records.size > 1000) records.clear()
        // 目标就是返回上一次调用本方法的文件名行号。0-本级堆栈，1-本方法调用文件名行号
        val element = Throwable().stackTrace[1]
        val key = element.fileName + element.lineNumber
        val lastTime = records[key]
        val now = System.currentTimeMillis()
        records[key] = now
        // The first call compares against 0, so the gap is the whole epoch time and the result is
        // false; a second call 300 ms later gives true.
        return now - (lastTime ?: 0) in 1..500
    }

    fun isFastDoubleSortClick(): Boolean {
        if (records.size > 500) records.clear()
        // 目标就是返回上一次调用本方法的文件名行号。0-本级堆栈，1-本方法调用文件名行号
        val element = Throwable().stackTrace[1]
        val key = element.fileName + element.lineNumber
        val lastTime = records[key]
        val now = System.currentTimeMillis()
        records[key] = now
        return now - (lastTime ?: 0) in 1..200
    }
}
