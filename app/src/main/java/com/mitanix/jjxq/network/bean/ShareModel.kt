/*
 * Mutable holder of an Int resource, name and type; equality is by reference.
 */
package com.mitanix.jjxq.network.bean

class ShareModel(var res: Int, var name: String,var type:Int)
