/*
 * One shop goods entry; every field is nullable and defaults to null, so callers must handle
 * missing values.
 */
package com.mitanix.jjxq.network.bean

data class ShopGoodsItemBean(
    var goodsId: String? = null,
    var goodsName: String? = null,
    var goodsNo : String?=null,
    var mainPicture: String? = null,//主图
    var marketPrice: Double? = null,//市场售价
    var purchasePrice: Double? = null,//进货价
    var purchaseUnit: Int? = null,//进货数量（进货糖果数量）
    var isVip: Boolean? = null //是否是vip商品
)
