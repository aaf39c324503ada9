/*
 * The numbers run from 1 to 4 in declaration order.
 */
package com.mitanix.jjxq.data.constans

/**
 * 搜索结果的标签：标题和发给服务器的 SearchType
 */
enum class SearchType(val title: String, val number: Int) {
    ALL("全部", 1),
    NEW("新品", 2),
    PRAISE("口碑", 3),
    SHOP("店铺", 4)
}
