/*
 * Wraps a list reply whose JSON message field is "msg"; isResponseSuccess counts codes 200 and
 * 1002 as success, which ListResponseHandler relies on.
 */
package com.mitanix.jjxq.network.base

import com.google.gson.annotations.SerializedName

open class BaseListResponse<T : BaseListResponseData>(
    val code: Int,
    @SerializedName("msg") val message: String,
    val data: ArrayList<T> = arrayListOf()
) {
    fun isResponseSuccess() : Boolean {
        return code == RESPONSE_CODE_SUCCESS || code == RESPONSE_CODE_OFTEN
    }

    companion object {
        const val RESPONSE_CODE_SUCCESS = 200
        const val RESPONSE_CODE_OFTEN = 1002

    }
}
