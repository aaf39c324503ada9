/*
 * Carries one home banner's image URL, link URL, main text and subtext.
 */
package com.mitanix.jjxq.network.response

data class HomeBannerResponse(
    val ImageUrl: String,
    val LinkUrl: String,
    val MainText: String,
    val SubText: String
)
