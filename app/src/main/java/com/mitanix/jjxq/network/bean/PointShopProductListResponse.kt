/*
 * The points-shop listing payload: the user's points, the deduction amount and the rules text,
 * plus one page of products.
 */
package com.mitanix.jjxq.network.bean

import com.mitanix.jjxq.network.base.BaseResponseData
import java.io.Serializable

data class PointShopProductListResponse(val points: String,
                                        val pointsDeductionAmount: Double,
                                        val pointsRulesText: String,
                                        val product: PointShopProductList
) :
    BaseResponseData(), Serializable
