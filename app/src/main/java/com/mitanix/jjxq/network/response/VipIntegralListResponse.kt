/*
 * Models one points record parsed by Gson, with PascalCase JSON keys bound to camelCase properties
 * through SerializedName.
 */
package com.mitanix.jjxq.network.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * ID lacks an annotation because Gson matches it by name; Serializable lets the record travel
 * whole.
 */
data class VipIntegralListResponse(@SerializedName("CreateTime") val createTime: String, @SerializedName("CustomerID") val customerID: Int, @SerializedName("HadThaw") val hadThaw: Int, val ID: Int, @SerializedName("Memo") val memo: String, @SerializedName("OperateReason") val operateReason: Int, @SerializedName("OperateType") val operateType: Int, @SerializedName("OrderNumber") val orderNumber: String, @SerializedName("PointsCount") val pointsCount: String, @SerializedName("ReasonDetail") val reasonDetail: String, @SerializedName("VipType") val vipType: Int):Serializable
