package com.mitanix.jjxq.network.response

/**
 * This is a plain class, not a data class, so equality is by identity and there is no copy().
 */
class BoutiqueData(
    val Name: String,
    val LinkUrl:String,
    val ImageUrl: String
)
