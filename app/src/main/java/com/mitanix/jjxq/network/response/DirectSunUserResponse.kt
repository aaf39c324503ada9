package com.mitanix.jjxq.network.response

import com.mitanix.jjxq.network.base.BaseResponseData
import java.io.Serializable

/**
 * @property ID 主键ID
 * @property ParentCustomerID 父级customerID
 * @property UserName 用户名称
 * @property NickName 昵称
 * @property Telephone 电话
 * @property RegisterDateTime 注册时间
 * @property BindDateTime 绑定时间
 */
data class DirectSunUserResponse(
    val ID: Int,
    val ParentCustomerID: String,
    val UserName: String,
    val NickName: String,
    val Telephone: String,
    val RegisterDateTime: String,
    val BindDateTime: String,
    val PhotoPath: String
) :
    BaseResponseData(), Serializable
