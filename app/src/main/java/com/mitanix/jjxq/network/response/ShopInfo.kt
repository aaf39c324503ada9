package com.mitanix.jjxq.network.response

/**
 * No field has a default, so every value must be supplied.
 */
data class ShopInfo(val ShopId:Int,val SellerId:Int,val ShopName:String,val ShopLogoPath:String
                    ,val ShopBannerPath:String,val ShopAbout:String,val SubscriptionCount:Int,val Rating:Int)
