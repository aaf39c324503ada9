/*
 * Pairs a video file URL with its thumbnail image URL.
 */
package com.mitanix.jjxq.network.response

data class VideoArr(val file_url: String, val thumb_url: String)
