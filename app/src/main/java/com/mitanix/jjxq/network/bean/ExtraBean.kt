/*
 * Holds extra product data, with the group-buy marker kept as a String.
 */
package com.mitanix.jjxq.network.bean

data class ExtraBean(
    var is_group_buy: String  // 是否为拼团产品
)
