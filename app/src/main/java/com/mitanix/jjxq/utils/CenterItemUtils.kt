package com.mitanix.jjxq.utils

/**
 * 横向列表居中：找出离中心线最近的条目
 */
object CenterItemUtils {

    /**
     * position 条目的位置，offset 与中心线的距离
     */
    class CenterViewItem(val position: Int, val offset: Int)

    /**
     * 距离最小的条目（列表不能为空）
     */
    @JvmStatic
    fun getMinDifferItem(items: List<CenterViewItem>): CenterViewItem = items.minByOrNull { it.offset }!!
}
