/*
 * Adds optional customer and login details to the shared BaseResponseData fields, and either one
 * may be null.
 */
package com.mitanix.jjxq.network.response

import com.mitanix.jjxq.network.base.BaseResponseData

data class WechatUserInfoResponse(val customer_info: WechatUserInfoBean? = null,
                                  val login_info: WechatLoginInfoBean? = null) : BaseResponseData()
