package com.mitanix.jjxq.network.response

import com.mitanix.jjxq.network.base.BaseResponseData

/**
 * Only Descriptions has a default, so it alone may be omitted when constructing.
 */
data class ProductDescResponse(
    val _id : Int ,
    val Descriptions : String = "",
    val SalesUnitType : String,
    val ProductAttributes : String
) : BaseResponseData()
