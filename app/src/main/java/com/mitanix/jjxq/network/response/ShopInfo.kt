/*
 * Holds one shop's profile, including its ids, name, logo and banner paths, description,
 * subscription count and integer rating, with Gson mapping the capitalised JSON keys onto the
 * properties.
 */
package com.mitanix.jjxq.network.response

import com.google.gson.annotations.SerializedName

data class ShopInfo(@SerializedName("ShopId") val shopId:Int,@SerializedName("SellerId") val sellerId:Int,@SerializedName("ShopName") val shopName:String,@SerializedName("ShopLogoPath") val shopLogoPath:String
                    ,@SerializedName("ShopBannerPath") val shopBannerPath:String,@SerializedName("ShopAbout") val shopAbout:String,@SerializedName("SubscriptionCount") val subscriptionCount:Int,@SerializedName("Rating") val rating:Int)
