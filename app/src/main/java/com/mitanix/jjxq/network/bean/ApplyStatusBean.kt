/*
 * Response data with two flags, isRefund and isReturnGoods, built on BaseResponseData.
 */
package com.mitanix.jjxq.network.bean

import com.mitanix.jjxq.network.base.BaseResponseData

data class ApplyStatusBean(val isRefund: Boolean, val isReturnGoods: Boolean) : BaseResponseData()
