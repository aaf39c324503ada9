/*
 * Mutable holder for a list of image URLs plus a domain, local URL and position.
 */
package com.mitanix.jjxq.network.response

data class LocalUploadResponse(
    var image_url :List<String>,
    var image_domain :String,
    var local_url :String,
    var position :Int
)
