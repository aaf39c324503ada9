/*
 * Holds one flash purchase activity as plain integers: id, type code, start and end times, status
 * code, default-selection flag and remaining seconds.
 */
package com.mitanix.jjxq.network.response

import com.mitanix.jjxq.network.base.BaseListResponseData

/**
 * All properties are var, so they can be reassigned after construction.
 */
data class FlashPurchaseActivityResponse(
    /**
     * 活动主键id
     */
    var _id: Int,
    /**
     * 活动类型1一分购2秒杀
     */
    var type: Int,
    /**
     * 活动开始时间
     */
    var activity_start_time: Int,
    /**
     * 活动结束时间
     */
    var activity_end_time: Int,
    /**
     * 活动状态1未开始2进行中3已结束4已延期
     */
    var status: Int,
    /**
     * 是否默认选中1是2否
     */
    var is_default: Int,
    /**
     * 剩余时间
     */
    var remaining_time_seconds: Int,
) : BaseListResponseData()
