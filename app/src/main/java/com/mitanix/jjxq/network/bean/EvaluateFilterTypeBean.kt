/*
 * One review filter choice: its type code, title and mutable selected flag.
 */
package com.mitanix.jjxq.network.bean

data class EvaluateFilterTypeBean(
    var filterType:Int,
    var title:String,
    var select:Boolean
)
