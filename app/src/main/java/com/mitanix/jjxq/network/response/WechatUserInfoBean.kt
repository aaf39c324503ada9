/*
 * Describes a WeChat-linked user record whose field names mirror the response keys.
 */
package com.mitanix.jjxq.network.response

import com.google.gson.annotations.SerializedName

data class WechatUserInfoBean(val id:String,
                         val unionid:String,
                         val app_openid:String,
                         val openid:String,
                         val wechat_avatar:String,
                         val headimgurl:String,
                         val nickname:String="",
                         val client_source:Int,
                         val customer_id:Int,
                         val create_time:String,
                         @SerializedName("IsRegistered") @get:JvmName("getIsRegistered") val isRegistered:Int= -1)
