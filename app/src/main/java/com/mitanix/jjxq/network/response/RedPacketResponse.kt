package com.mitanix.jjxq.network.response

import com.google.gson.annotations.SerializedName
import com.mitanix.jjxq.network.base.BaseListResponseData
import java.io.Serializable

/**
 * Select is the only mutable field, so selection can be toggled on an existing instance; every
 * field is required.
 */
data class RedPacketResponse(
        @SerializedName("RedPacketAmount") val redPacketAmount: Double,//	float	Y	红包金额
        @SerializedName("CreateTime") val createTime: String,//	String	Y	创建时间
        @SerializedName("ExpireTime") val expireTime: String,//	String	Y	过期时间
        @SerializedName("RedPacketUseText") val redPacketUseText: String,//	String	Y	使用说明
        @SerializedName("Select") var select:Boolean,//	Boolean	Y	是否选中
        val ID: Int//	int	Y	红包ID
):BaseListResponseData() ,Serializable
