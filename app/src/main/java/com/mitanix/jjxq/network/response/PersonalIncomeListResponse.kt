package com.mitanix.jjxq.network.response

import com.google.gson.annotations.SerializedName
import com.mitanix.jjxq.network.base.BaseListResponseData
import java.io.Serializable

/**
 * 我的收益列表
 *
 */
data class PersonalIncomeListResponse(
        var ID: Int,
        @SerializedName("CustomerID") val customerID: Int,
        @SerializedName("OrderID") val orderID: Int,//	订单ID
        @SerializedName("OrderNumber") val orderNumber: String,//	订单編號
        @SerializedName("OrderAmount") val orderAmount: String,//	订单金额，采购金额
        @SerializedName("TransactionTime") val transactionTime: String,//	生成订单时间
        @SerializedName("CurrencyType") val currencyType: String,//	订单货币类型
        @SerializedName("TransactionAmount") var transactionAmount: String,//	佣金
        @SerializedName("CreateTime") var createTime: String,//	记录生成时间
        @SerializedName("FromCustomerID") var fromCustomerID: Int,//	分销会员ID
        @SerializedName("UserName") var userName: String,//		分销下级，买家账号
        @SerializedName("ParentCustomerID") var parentCustomerID: Int,//会员上级ID
        @SerializedName("CreateTimeFormat") var createTimeFormat: String//生成时间格式化
) : BaseListResponseData(), Serializable
