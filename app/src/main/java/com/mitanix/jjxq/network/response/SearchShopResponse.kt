/*
 * Describes one shop found by a search. Gson fills each property from the PascalCase JSON key
 * named in its SerializedName annotation, including the nested list of products.
 */
package com.mitanix.jjxq.network.response

import com.google.gson.annotations.SerializedName
import com.mitanix.jjxq.network.bean.ClassificationGoodsBean

/**
 * The properties are declared non-null, but Gson sets fields by reflection, so a key missing from
 * the JSON can still leave a null here.
 */
data class SearchShopResponse(
        @SerializedName("ShopId") val shopId: Int,
        @SerializedName("SellerId") val sellerId: Int,
        @SerializedName("ShopName") val shopName: String,
        @SerializedName("ShopLogoPath") val shopLogoPath: String,
        @SerializedName("ShopBannerPath") val shopBannerPath: String,
        @SerializedName("Remark") val remark: String,
        @SerializedName("ShopAbout") val shopAbout: String,
        @SerializedName("SubscriptionCount") val subscriptionCount: Int,
        @SerializedName("Rating") val rating: Int,
        @SerializedName("ProductList") val productList: ArrayList<ClassificationGoodsBean>
)
