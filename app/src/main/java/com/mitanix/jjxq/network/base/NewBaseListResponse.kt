/*
 * List reply like BaseListResponse but with an unbounded item type, so any item class fits;
 * success means code 200 or 1002.
 */
package com.mitanix.jjxq.network.base

import com.google.gson.annotations.SerializedName

open class NewBaseListResponse<T>(
    val code : Int,
    @SerializedName("msg") val message : String,
    val data : ArrayList<T> = arrayListOf()
) {

    fun isResponseSuccess() : Boolean {
        return code == RESPONSE_CODE_SUCCESS || code == RESPONSE_CODE_OFTEN
    }

    companion object {
        const val RESPONSE_CODE_SUCCESS = 200
        const val RESPONSE_CODE_OFTEN = 1002
    }
}
