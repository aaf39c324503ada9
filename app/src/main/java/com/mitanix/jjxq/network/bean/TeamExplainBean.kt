/*
 * Team explanation response with a text and a URL, both declared non-null.
 */
package com.mitanix.jjxq.network.bean

import com.mitanix.jjxq.network.base.BaseResponseData

data class TeamExplainBean (
    val teamText : String,
    val teamUrl : String

) : BaseResponseData()
