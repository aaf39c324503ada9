/*
 * Paged request body whose map adds Page and PageSize, default 1 and 10, to a new default
 * BaseRequestBody's map.
 */
package com.mitanix.jjxq.network.base

open class BasePageRequestBody(var Page : Int = 1, var PageSize : Int = 10) : BaseRequestBody() {

    override val map: MutableMap<String, String> get() {
        val hashMap = BaseRequestBody().map
        hashMap["Page"] = Page.toString()
        hashMap["PageSize"] = PageSize.toString()
        return hashMap
    }
}
