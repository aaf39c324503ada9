/*
 * Extension that removes and returns the first element matching a predicate, or null when none
 * matches.
 */
package com.mitanix.jjxq.sku.sku

/**
 * 移除满足过滤条件的第一个元素，如果没有则没有任何操作
 * @return 被移除的第一个元素，如果无，则null
 */
fun <E> MutableList<E>.remove(filter: (E) -> Boolean): E? {
    val it = iterator()
    while (it.hasNext()) {
        val next = it.next()
        if (filter(next)) {
            // Removing through the iterator keeps the ongoing iteration valid.
            it.remove()
            return next
        }
    }
    return null
}
