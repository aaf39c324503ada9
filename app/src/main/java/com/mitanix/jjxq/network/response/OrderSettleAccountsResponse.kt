/*
 * Models the settlement response as per-store carts plus an overall amount and extra data.
 */
package com.mitanix.jjxq.network.response

import com.mitanix.jjxq.network.base.BaseResponseData
import com.mitanix.jjxq.network.bean.ExtraBean

/**
 * Every parameter has a default, so a missing JSON field leaves an empty cart or null.
 */
data class OrderSettleAccountsResponse(
        val cart: ArrayList<OrderShop> = arrayListOf(),
        val amount: OrderAmount? = null,
        val extra: ExtraBean? = null
) : BaseResponseData()
