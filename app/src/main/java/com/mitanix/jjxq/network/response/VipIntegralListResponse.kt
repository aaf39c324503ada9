package com.mitanix.jjxq.network.response

import java.io.Serializable

/**
 * Being Serializable, every property type added here must also be serializable.
 */
data class VipIntegralListResponse(val CreateTime: String, val CustomerID: Int, val HadThaw: Int, val ID: Int, val Memo: String, val OperateReason: Int, val OperateType: Int, val OrderNumber: String, val PointsCount: String, val ReasonDetail: String, val VipType: Int):Serializable
