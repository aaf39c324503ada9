/*
 * Parses a payment result map, keeping resultStatus, result and memo as strings that stay empty
 * when the map is null or lacks the key.
 */
package com.mitanix.jjxq.network.bean

import android.text.TextUtils

/**
 * 支付宝支付结果。resultStatus 为 9000 表示支付成功。
 */
class PayResult(rawResult: Map<String, String>?) {

    private var resultStatus: String = ""
    private var result: String = ""
    private var memo: String = ""

    init {
        // Keys other than the three named ones are ignored.
        rawResult?.forEach { (key, value) ->
            when {
                TextUtils.equals(key, "resultStatus") -> resultStatus = value
                TextUtils.equals(key, "result") -> result = value
                TextUtils.equals(key, "memo") -> memo = value
            }
        }
    }

    fun getResultStatus(): String = resultStatus

    override fun toString(): String = "resultStatus={$resultStatus};memo={$memo};result={$result}"
}
