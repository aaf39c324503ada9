package com.mitanix.jjxq.utils

/**
 * 浏览过的商品 id（逗号分隔），同 getHistoryProductIds()
 */
val historyProductIds: String?
    get() = getHistoryProductIds()
