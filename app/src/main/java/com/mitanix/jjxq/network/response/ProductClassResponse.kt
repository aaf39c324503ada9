/*
 * Pairs a string id with title_cn, both matched to JSON by their field names.
 */
package com.mitanix.jjxq.network.response

import com.mitanix.jjxq.network.base.BaseListResponseData

data class ProductClassResponse(
    val id : String,
    val title_cn : String
): BaseListResponseData()
