package com.mitanix.jjxq.network.response

import com.mitanix.jjxq.network.base.BaseResponseData
import java.io.Serializable

/**
 * One product entry in the personal history list. Every field is non-null in Kotlin, and
 * Serializable lets a whole item be put into an Intent or Bundle extra.
 */
data class PersonalHistoryResponse(val _id: String,//商品ID
                                   val Title: String,//商品标题
                                   val ActivityType: Int,//活动类型
                                   val FirstProductImage: String,//商品主图
                                   val LowPrice: Double,//价格区间-最低价
                                   val LowVipPrice: Double,//价格区间-最低会员价
                                   val MarketPrice: Double,//市场零售价
                                   val AddTime: String,//添加时间
                                   val SkuAttrValue: String,//商品规格属性
                                   val ProductStatus: Int,//商品状态
                                   val IsNewUserShow: Int,//新用户专享商品
                                   val DefaultSkuId: String
): BaseResponseData(), Serializable
