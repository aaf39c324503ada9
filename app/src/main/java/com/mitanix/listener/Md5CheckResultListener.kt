/*
 * Callback that delivers a single Boolean result through onResult.
 */
package com.mitanix.listener

public interface Md5CheckResultListener {
    fun onResult(result: Boolean)
}
