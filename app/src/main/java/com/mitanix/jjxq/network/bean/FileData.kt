/*
 * Links a review id to a media file URL and its thumbnail URL.
 */
package com.mitanix.jjxq.network.bean

data class FileData(val review_id: Int, val thumb_url: String, val file_url: String)
