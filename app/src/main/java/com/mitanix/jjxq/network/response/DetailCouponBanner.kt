/*
 * Immutable data class pairing an integer coupon ID with title and content text.
 */
package com.mitanix.jjxq.network.response

data class DetailCouponBanner(val coupon_id:Int, val title:String, val content:String)
