/*
 * Parses an authorization result map into strings that default to empty. The init block first
 * copies resultStatus, result and memo, then splits result into name=value pairs and keeps
 * alipay_open_id, auth_code and result_code.
 */
package com.mitanix.jjxq.network.bean

import android.text.TextUtils

/**
 * 支付宝授权结果。resultStatus 为 9000 且 result_code 为 200 表示授权成功。
 * result 形如 success="true"&auth_code="xxx"&result_code="200"&...
 */
class AuthResult(rawResult: Map<String, String>?, removeBrackets: Boolean) {

    private var resultStatus: String = ""
    private var result: String = ""
    private var memo: String = ""
    private var resultCode: String = ""
    private var authCode: String = ""
    private var alipayOpenId: String = ""

    init {
        rawResult?.forEach { (key, value) ->
            when {
                TextUtils.equals(key, "resultStatus") -> resultStatus = value
                TextUtils.equals(key, "result") -> result = value
                TextUtils.equals(key, "memo") -> memo = value
            }
        }
        // An empty result yields one pair with no '=', which is skipped. The value is everything
        // after the first '=', so for auth_code="ab" it is "\"ab\"", or ab when removeBrackets is
        // set. If a name repeats, its last value wins, and unknown names are ignored.
        for (pair in result.split("&")) {
            val index = pair.indexOf('=')
            if (index < 0) continue
            val name = pair.substring(0, index)
            var value = pair.substring(index + 1)
            // 去掉两端的引号
            if (removeBrackets) value = value.removePrefix("\"").removeSuffix("\"")
            when (name) {
                "alipay_open_id" -> alipayOpenId = value
                "auth_code" -> authCode = value
                "result_code" -> resultCode = value
            }
        }
    }

    fun getResultStatus(): String = resultStatus

    fun getResultCode(): String = resultCode

    override fun toString(): String =
        "authCode={$authCode}; resultStatus={$resultStatus}; memo={$memo}; result={$result}; alipayOpenId={$alipayOpenId}"
}
