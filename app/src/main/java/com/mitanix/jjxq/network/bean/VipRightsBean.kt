/*
 * Wraps a list of UserRightsTypeValue items with count, sum and index fields, which default to
 * zero; the list must always be supplied.
 */
package com.mitanix.jjxq.network.bean

import com.mitanix.jjxq.network.response.UserRightsTypeValue

data class VipRightsBean(
    val count: Int = 0,
    val sum: Int = 0,
    val data: List<UserRightsTypeValue>,
    val index: Int = 0
)
