/*
 * Holds one user right with separate image URLs for VIP and non-VIP users.
 */
package com.mitanix.jjxq.network.response

data class UserRightsTypeValue(val name: String?, val imgUrlIsVip: String, val imgUrlIsNotVip: String, val imgUrlDesc: String, val tip: String,
                               val vipLevel: Int, val status: Int, val data: DataValueModel,var index:Int)
