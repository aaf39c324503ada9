package com.mitanix.jjxq.network.bean

import com.mitanix.jjxq.network.base.BaseResponseData

/**
 * 新人专享信息
 *
 * @property newcomerBenefitsText String
 */
data class NewcomerBenefitsBean(
    val newcomerBenefitsText: String,
):BaseResponseData()
