/*
 * Java-serializable pair of a media URL and an isVideo flag, which defaults to false.
 */
package com.mitanix.jjxq.network.bean

import java.io.Serializable

data class MultiMediaBean(
    val isVideo :Boolean = false,
    val url:String = ""
):Serializable
