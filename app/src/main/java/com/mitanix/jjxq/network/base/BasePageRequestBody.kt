package com.mitanix.jjxq.network.base

open class BasePageRequestBody(var Page : Int = 1, var PageSize : Int = 10) : BaseRequestBody() {

    override fun getMap(): MutableMap<String, String> {
        // Base entries come from a new default instance, not from this object's inherited fields.
        val hashMap = BaseRequestBody().getMap()
        hashMap["Page"] = Page.toString()
        hashMap["PageSize"] = PageSize.toString()
        return hashMap
    }
}
