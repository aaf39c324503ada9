/*
 * Describes one store's share of a settlement, with its goods, coupons, amount and a remark.
 */
package com.mitanix.jjxq.network.response

import com.google.gson.annotations.SerializedName

/**
 * remark, amount and coupon are var so they can be changed after parsing; SerializedName maps the
 * snake_case keys.
 */
data class OrderShop(
	var remark: String = "",
	@SerializedName("store_id")
	val storeId: String = "",
	@SerializedName("store_name")
	val storeName: String = "",
	@SerializedName("amount")
	var amount: OrderAmount? = null,
	@SerializedName("coupon")
	var coupon: MutableList<OrderCoupon>? = null,
	@SerializedName("items")
	val items: MutableList<OrderItemGoods> = mutableListOf()
)
