/*
 * Carries one courier company's id and name as a list response entry.
 */
package com.mitanix.jjxq.network.bean

import com.mitanix.jjxq.network.base.BaseListResponseData

data class ExpressCompanyBean(val id: String, val express_name: String) :
    BaseListResponseData()
