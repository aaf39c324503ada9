package com.mitanix.jjxq.network.response

import com.google.gson.annotations.SerializedName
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
    @SerializedName("ParentCustomerID") val parentCustomerID: String,
    @SerializedName("UserName") val userName: String,
    @SerializedName("NickName") val nickName: String,
    @SerializedName("Telephone") val telephone: String,
    @SerializedName("RegisterDateTime") val registerDateTime: String,
    @SerializedName("BindDateTime") val bindDateTime: String,
    @SerializedName("PhotoPath") val photoPath: String
) :
    BaseResponseData(), Serializable
