package com.mitanix.jjxq.network.bean

import com.mitanix.jjxq.network.base.BaseResponseData

/**
 * 在线客服信息
 */
data class OnlineCallBean(val name: String?, val corpId: String?, val url: String?):BaseResponseData()
