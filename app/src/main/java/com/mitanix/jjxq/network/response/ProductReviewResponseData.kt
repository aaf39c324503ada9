/*
 * Holds one page of product reviews with per-category counts, and derives from the paging fields
 * whether more pages remain.
 */
package com.mitanix.jjxq.network.response

import com.mitanix.jjxq.network.base.BaseResponseData

data class ProductReviewResponseData<T>(
    var total: Int = 0,  //总数
    var pic_and_video: Int = 0,  //图片视频
    var praise: Int = 0,  //好评
    var middle: Int = 0,  //中评
    var negative: Int = 0,  //差评
    var per_page: Int = 10,  //每页显示条数
    var current_page: Int = 1,  //	当前页数
    var last_page: Int = 1,  //总页数
    var data: ArrayList<T> = ArrayList()   //数据列表
) : BaseResponseData() {

    /**
     * Example: current_page 2 and last_page 3 give true, and equal values give false.
     */
    val hasMore: Boolean
        get() = current_page < last_page
}
