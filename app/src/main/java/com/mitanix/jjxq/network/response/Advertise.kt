/*
 * Groups advertisement entries by placement, with one AdvertiseData list per slot.
 */
package com.mitanix.jjxq.network.response

/**
 * Each list defaults to empty, so callers may omit any slot.
 */
class Advertise constructor(
        val top_banner: ArrayList<AdvertiseData> = arrayListOf(),
        val points_mall_pic: ArrayList<AdvertiseData> = arrayListOf(),
        val new_user_pic: ArrayList<AdvertiseData> = arrayListOf(),
        val coupon_market_pic: ArrayList<AdvertiseData> = arrayListOf(),
        val vip_center_pic: ArrayList<AdvertiseData> = arrayListOf())
