package com.mitanix.jjxq.network.response

import com.mitanix.jjxq.network.base.BaseResponseData

/**
 * 刷新得到的 AccessToken
 */
data class AccessTokenResponse(
    val access_token: String
) : BaseResponseData()
