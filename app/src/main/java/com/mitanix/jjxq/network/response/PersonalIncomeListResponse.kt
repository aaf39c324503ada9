package com.mitanix.jjxq.network.response

import com.mitanix.jjxq.network.base.BaseListResponseData
import java.io.Serializable

/**
 * 我的收益列表
 *
 */
data class PersonalIncomeListResponse(
        var ID: Int,
        val CustomerID: Int,
        val OrderID: Int,//	订单ID
        val OrderNumber: String,//	订单編號
        val OrderAmount: String,//	订单金额，采购金额
        val TransactionTime: String,//	生成订单时间
        val CurrencyType: String,//	订单货币类型
        var TransactionAmount: String,//	佣金
        var CreateTime: String,//	记录生成时间
        var FromCustomerID: Int,//	分销会员ID
        var UserName: String,//		分销下级，买家账号
        var ParentCustomerID: Int,//会员上级ID
        var CreateTimeFormat: String//生成时间格式化
) : BaseListResponseData(), Serializable
