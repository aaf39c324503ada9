/*
 * Bundles a Class, a network-type string and a reflected Method in one mutable holder.
 */
package com.mitanix.jjxq.net

import java.lang.reflect.Method

class MethodManager(
    var type: Class<*>, var netType: String,
    var method: Method
)
