/*
 * Wraps a single-object reply whose JSON message field is "msg"; ResponseHandler unwraps data only
 * when isResponseSuccess holds.
 */
package com.mitanix.jjxq.network.base

import com.google.gson.annotations.SerializedName

class BaseResponse<T : BaseResponseData>(
    val code : Int,
    @SerializedName("msg") val message : String,
    val data : T
) {

    fun isResponseSuccess() : Boolean {
        // Besides 200 and 1002, code 3003 also counts as success, so its data still reaches
        // callers.
        return code == RESPONSE_CODE_SUCCESS || code == RESPONSE_CODE_OFTEN || code == RESPONSE_CART_EMPTY
    }

    companion object {
        const val RESPONSE_CODE_SUCCESS = 200
        const val RESPONSE_CODE_OFTEN = 1002
        const val RESPONSE_CART_EMPTY = 3003
    }
}
