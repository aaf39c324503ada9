package com.mitanix.extension

/**
 * 返回 true 时才会执行
 */
inline fun Boolean?.yes(block: () -> Unit) = this.also {
    // Returns the receiver unchanged, so yes and no can be chained.
    if (it == true) block()
}

/**
 * 返回不为 true 时才会执行
 */
inline fun Boolean?.no(block: () -> Unit) = this.also {
    // A null receiver also counts as not true here.
    if (it != true) block()
}
