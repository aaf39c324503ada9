/*
 * Response data carrying a single after_sale_id string, built on BaseResponseData.
 */
package com.mitanix.jjxq.network.bean

import com.mitanix.jjxq.network.base.BaseResponseData

data class ApplyRefundBean (val after_sale_id:String) : BaseResponseData()
