package com.mitanix.jjxq.network.request

/**
 * 获取 AccessToken 的请求体（以 JSON 发送）。应用凭证为占位值，上线前需替换。
 */
class AccessTokenRequest(
    val app_id: String = "YOUR_APP_ID",
    val app_secret: String = "YOUR_APP_SECRET"
)
