/*
 * Holds one shopping-cart line item as Gson reads it from a response: product and SKU ids,
 * quantity, prices, coupon, stock and category details. Most fields carry defaults for absent
 * keys. Only qty can be changed after construction. getSkuDesc turns the attribute list into one
 * display string.
 */
package com.mitanix.jjxq.network.response

import com.google.gson.annotations.SerializedName

//商品购物车属性
data class ItemGoods(
    val product_id: Int = 0,
    val sku_id: Int = 0,
    val sku_code: String = "",
    var qty: Int = 0,
    val first_category: Int = 0,
    val second_category: Int = 0,
    val third_category: Int = 0,
    val brand_id: Int = 0,
    val is_check: Boolean = false,
    val price: Double = 0.0,
    val is_vip_show: Int = 0,
    val is_new_user_show: Int = 0,
    val is_activity: Int = 0,
    val coupon_channels: Int = 0,
    val coupon_code: String? = null,
    val coupon_end_time: Long = 0L,
    /**
     * 优惠券id
     */
    val coupon_id: Int = 0,
    val coupon_keyword: String = "",
    val coupon_name: String = "",
    val brand_name: String = "",
    val coupon_selected: Int = 0,
    val estimate_coupon_id: Int = 0,
    val estimate_coupon_price: Double = 0.0,
    val estimated_hand_price: Double = 0.0,
    @SerializedName("IsNewUserShow") @get:JvmName("getIsNewUserShow") val isNewUserShow:Int,
    val product_title:String = "",
    val product_sub_title:String = "",
    val error_message:String = "",
    val store_id:Int = 0,
    val stock_state:Boolean = false,
    val price_type:Int = 0,
    val price_type_text:String = "",
    @SerializedName("Inventory") val inventory:Int = 0,
    val old_price:Double = 0.0,
    val product_img:String = "",
    val coupon_reduce_amount:Double = 0.0,
    val attr_desc:List<String> = emptyList()
){
    /**
     * Joins attr_desc into one string with a space after each entry, so ["Red", "XL"] gives "Red
     * XL " with a trailing space, and an empty list gives an empty string.
     */
    fun getSkuDesc():String{
        var desc = ""
        attr_desc.forEach{
            desc += it+" "
        }
        return desc
    }
}
