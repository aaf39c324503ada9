/*
 * Pairs a token with customer data, and either one may be null.
 */
package com.mitanix.jjxq.network.response

import com.mitanix.jjxq.network.bean.TokenBean
import com.mitanix.jjxq.network.bean.UserBean

data class WechatLoginInfoBean(val token_info:TokenBean? = null,
                          val customer_info:UserBean? = null)
