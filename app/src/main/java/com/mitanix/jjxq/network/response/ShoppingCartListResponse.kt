/*
 * Carries the cart as shops, plus the amount, selected-item count and all-selected flag.
 */
package com.mitanix.jjxq.network.response

import com.mitanix.jjxq.network.base.BaseResponseData

data class ShoppingCartListResponse(val cart: ArrayList<Shop> = ArrayList(), val amount: Amount? = null
    , val select_count:Int = 0
    , val select_all: Boolean = false) : BaseResponseData()
