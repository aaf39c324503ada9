/*
 * Plain data holder for one image entry, carrying numeric ids and type, thumbnail and full-size
 * URLs, and a creation time string.
 */
package com.mitanix.jjxq.network.response

data class ImgArr(val file_id : Int,val review_id : Int,val type : Int
,val thumb_url:String ,val file_url : String, val create_time : String
)
