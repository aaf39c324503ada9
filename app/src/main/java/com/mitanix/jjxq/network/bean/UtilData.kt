/*
 * Declares an empty open class that other classes can extend; it holds no state.
 */
package com.mitanix.jjxq.network.bean

open class UtilData
