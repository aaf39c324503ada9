/*
 * Holds an id, a store_id, a creation time string and a ShopInfo list, all read by their field
 * names.
 */
package com.mitanix.jjxq.network.response

import com.mitanix.jjxq.network.base.BaseListResponseData

import java.io.Serializable
import java.util.ArrayList

data class PersonalMyCollectShopResponse(
    val id : Int ,
    val store_id :Int ,
    val create_time :String,
    val shopInfo :ArrayList<ShopInfo>
) : BaseListResponseData(),Serializable
