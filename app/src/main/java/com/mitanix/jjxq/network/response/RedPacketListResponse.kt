package com.mitanix.jjxq.network.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only RedPacketAmount has no default, so the amount must always be supplied; times here are Long
 * values.
 */
data class RedPacketListResponse(
        val ID: Int=0,//	int	Y	红包ID
        @SerializedName("RedPacketAmount") val redPacketAmount: Double,//	float	Y	金额
        @SerializedName("CreateTime") val createTime: Long=0,//	long	Y	创建时间
        @SerializedName("Status") val status: Int=1,//	int	Y	 1: 未使用;2: 已过期;3:已使用
        @SerializedName("ExpireTime") val expireTime: Long=0,//	long	Y	过期时间
        @SerializedName("UsedTime") val usedTime: String="",//	String	Y	使用时间
        @SerializedName("RedPacketUseText") val redPacketUseText: String=""//	String	Y	使用说明
):Serializable
