/*
 * Splits CartCouponBean entries into two lists, read from the not_receive and have_receive JSON
 * keys.
 */
package com.mitanix.jjxq.network.response

import com.mitanix.jjxq.network.base.BaseResponseData
import com.mitanix.jjxq.network.bean.CartCouponBean

data class CartCouponResponse(
    val not_receive:ArrayList<CartCouponBean>,
    val have_receive:ArrayList<CartCouponBean>
):BaseResponseData()
