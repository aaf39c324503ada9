/*
 * Login reply payload holding a TokenBean and a UserBean, and extending BaseResponseData.
 */
package com.mitanix.jjxq.network.response

import com.mitanix.jjxq.network.base.BaseResponseData
import com.mitanix.jjxq.network.bean.TokenBean
import com.mitanix.jjxq.network.bean.UserBean

data class LoginResponse(
    val token_info: TokenBean,
    val customer_info: UserBean
) : BaseResponseData()
