/*
 * Groups a store's items under its id and name, read by Gson from snake_case keys.
 */
package com.mitanix.jjxq.network.response

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a no-arg constructor exists and Gson keeps these defaults for
 * keys missing from the JSON.
 */
data class Shop(@SerializedName(value = "store_id") val storeId:Int = 0,
                @SerializedName(value = "store_name") val storeName:String = "",
                @SerializedName(value = "store_checked") var storeChecked:Boolean = false,
                @SerializedName(value = "items") val items:MutableList<ItemGoods> = ArrayList())
