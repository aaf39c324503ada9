package com.mitanix.jjxq.network.bean

import com.mitanix.jjxq.network.base.BaseResponseData

/**
 * 首页配置请求结果
 */
data class HomePageConfigBean(
    val BackgroundImage: String?,// 背景图片
    val BoutiqueNumber: Int// 精品数量
):BaseResponseData()
