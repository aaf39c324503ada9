/*
 * Data class holding one bold string, a mutable list of plain strings, and a condition string.
 */
package com.mitanix.jjxq.network.response

data class DataValueModel(val textBold: String, val textNormal: ArrayList<String>, val condition: String)
