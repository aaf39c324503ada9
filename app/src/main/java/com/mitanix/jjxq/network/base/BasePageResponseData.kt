/*
 * Holds one page of results with its paging counters.
 */
package com.mitanix.jjxq.network.base

data class BasePageResponseData<T>(
    //总条目
    var total : Int = 0,
    //每页数量
    var per_page : Int = 10,
    //当前页码
    var current_page : Int = 1,
    //最后一页的页码
    var last_page : Int = 1,
    //请求内容
    var data : ArrayList<T> = arrayListOf()
) : BaseResponseData() {
    /**
     * current_page 2 of last_page 3 gives true; 3 of 3 gives false.
     */
    val hasMore : Boolean
        get() = this.current_page < this.last_page
}
