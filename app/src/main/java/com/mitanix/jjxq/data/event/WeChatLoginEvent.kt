/*
 * A data class around one mutable code string; its equality follows code, and the companion names
 * states 1 and 2.
 */
package com.mitanix.jjxq.data.event

/***
 * 微信登录回调
 */
data class WeChatLoginEvent(var code:String){
    companion object {
        /**获取用户信息成功*/
        const val STATE_GET_USER_INFO_SUCCESS = 1
        /**获取用户信息失败*/
        const val STATE_GET_USER_INFO_FAIL = 2
    }
}
