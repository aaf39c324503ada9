/*
 * Holds one product record that Gson fills from a JSON object with capitalized keys, such as
 * "Title" or "LowPrice", through each @SerializedName. It extends BaseResponseData so it fits the
 * shared response types, and Serializable so Java serialization can pass it whole.
 */
package com.mitanix.jjxq.network.response

import com.google.gson.annotations.SerializedName
import com.mitanix.jjxq.network.base.BaseResponseData
import java.io.Serializable

data class PersonalHistoryResponse(val _id: String,//商品ID
                                   @SerializedName("Title") val title: String,//商品标题
                                   @SerializedName("ActivityType") val activityType: Int,//活动类型
                                   @SerializedName("FirstProductImage") val firstProductImage: String,//商品主图
                                   @SerializedName("LowPrice") val lowPrice: Double,//价格区间-最低价
                                   @SerializedName("LowVipPrice") val lowVipPrice: Double,//价格区间-最低会员价
                                   @SerializedName("MarketPrice") val marketPrice: Double,//市场零售价
                                   @SerializedName("AddTime") val addTime: String,//添加时间
                                   @SerializedName("SkuAttrValue") val skuAttrValue: String,//商品规格属性
                                   @SerializedName("ProductStatus") val productStatus: Int,//商品状态
                                   @SerializedName("IsNewUserShow") @get:JvmName("getIsNewUserShow") val isNewUserShow: Int,//新用户专享商品
                                   @SerializedName("DefaultSkuId") val defaultSkuId: String
): BaseResponseData(), Serializable
