/*
 * Extends BaseResponseData with the count and total price of the selected coupons, plus two
 * CouponCenterBean lists that split usable from unusable coupons, and either list may be null.
 */
package com.mitanix.jjxq.network.response

import com.mitanix.jjxq.network.base.BaseResponseData
import com.mitanix.jjxq.network.bean.CouponCenterBean

data class OrderCouponResponse(val coupon_selected_num: Int,
                               val coupon_selected_total_price: Double,
                               val couponUseList: List<CouponCenterBean>?,
                               val couponNotUseList: List<CouponCenterBean>?) : BaseResponseData()
