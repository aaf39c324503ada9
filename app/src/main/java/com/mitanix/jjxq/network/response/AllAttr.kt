/*
 * Pairs an _id string with a Name string, both non-null.
 */
package com.mitanix.jjxq.network.response

data class AllAttr(val _id: String, val Name: String)
