package com.mitanix.jjxq.network.response

import com.mitanix.jjxq.network.base.BaseListResponseData
import java.io.Serializable

/**
 * Select is the only mutable field, so selection can be toggled on an existing instance; every
 * field is required.
 */
data class RedPacketResponse(
        val RedPacketAmount: Double,//	float	Y	红包金额
        val CreateTime: String,//	String	Y	创建时间
        val ExpireTime: String,//	String	Y	过期时间
        val RedPacketUseText: String,//	String	Y	使用说明
        var Select:Boolean,//	Boolean	Y	是否选中
        val ID: Int//	int	Y	红包ID
):BaseListResponseData() ,Serializable
