package com.mitanix.jjxq.network.bean

import com.google.gson.annotations.SerializedName
import com.mitanix.jjxq.network.base.BaseResponseData

/**
 * 首页配置请求结果
 */
data class HomePageConfigBean(
    @SerializedName("BackgroundImage") val backgroundImage: String?,// 背景图片
    @SerializedName("BoutiqueNumber") val boutiqueNumber: Int// 精品数量
):BaseResponseData()
