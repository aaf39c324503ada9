/*
 * Holds a share link, a share type and an integer share flag. With no SerializedName annotations,
 * the JSON keys must match the property names.
 */
package com.mitanix.jjxq.network.response

import com.mitanix.jjxq.network.base.BaseResponseData

data class ShareCodeResponse(val shareCodeUrl:String?,
                             val shareType:String?,
                             val isShare:Int):BaseResponseData()
