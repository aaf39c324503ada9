/*
 * Holds one video's file URL, thumbnail URL and id; the two URLs can be reassigned, while the id
 * is fixed.
 */
package com.mitanix.jjxq.network.bean

data class VideosBean(
    var file_url: String,
    var thumb_url: String,
    val file_id:String
)
