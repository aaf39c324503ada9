package com.mitanix.jjxq.network.response

/**
 * Not a data class: instances with equal fields still compare unequal.
 */
class AdvertiseData constructor(val id: Int, val ImageUrl: String, val LinkUrl: String)
