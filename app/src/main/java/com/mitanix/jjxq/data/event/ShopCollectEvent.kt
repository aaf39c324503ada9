/*
 * Pairs a nullable isWish flag, null at first, with a subscription count starting at zero.
 */
package com.mitanix.jjxq.data.event

/**
 * 店铺收藏通知
 */
class ShopCollectEvent {
    var isWish: Boolean? = null
    var subscriptionCount: Int = 0
}
