package com.mitanix.jjxq.network.response

import java.io.Serializable

/**
 * Only RedPacketAmount has no default, so the amount must always be supplied; times here are Long
 * values.
 */
data class RedPacketListResponse(
        val ID: Int=0,//	int	Y	红包ID
        val RedPacketAmount: Double,//	float	Y	金额
        val CreateTime: Long=0,//	long	Y	创建时间
        val Status: Int=1,//	int	Y	 1: 未使用;2: 已过期;3:已使用
        val ExpireTime: Long=0,//	long	Y	过期时间
        val UsedTime: String="",//	String	Y	使用时间
        val RedPacketUseText: String=""//	String	Y	使用说明
):Serializable
