package com.mitanix.jjxq.network.response

import com.mitanix.jjxq.network.base.BaseResponseData

/**
 * @property manual 优惠券list
 * @property estimate 测算优惠券info
 * @property coupon_banner 优惠券活动彩蛋信息
 */
data class DetailCouponInfoResponse(
    val manual: ArrayList<DetailCouponBean>? = ArrayList(),
    val estimate: DetailCouponEstimate? = null,
    val coupon_banner: ArrayList<DetailCouponBanner>? = ArrayList()
) : BaseResponseData()
