/*
 * Collects the common request parameters: tokens read through SharedPrefsUtil when a body is
 * built, plus fixed client fields. map builds a new String map at each access, so edits made to a
 * returned map are not kept. anyMap is built once per instance, so keys callers add to it are
 * kept. Both use linked maps, which keep keys in insertion order.
 */
package com.mitanix.jjxq.network.base

import com.mitanix.jjxq.app.AppApplication
import com.mitanix.jjxq.utils.SharedPrefsUtil
import com.mitanix.jjxq.utils.SysTools

/**
 * Default arguments are evaluated at each construction, so a new body picks up tokens saved after
 * earlier bodies were built.
 */
open class BaseRequestBody(
        private val access_token : String = SharedPrefsUtil.getValue(AppApplication.appContext, "access_token", ""),
        val user_token : String =
                SharedPrefsUtil.getValue(AppApplication.appContext, "user_token", "DEFAULT_USER_TOKEN_PLACEHOLDER"),

        private val guest_token : String = "123123",
        private val IpAddress : String = "192.168.11.22",
        private val CustomerApp : String = "Android",
        private val Source : String = "3",
        private val VersionCode : String = "1.1.7"
) {
    open val map: MutableMap<String, String> get() {
        val hashMap : MutableMap<String, String> = linkedMapOf()
        hashMap["access_token"] = access_token
        hashMap["user_token"] = user_token
        hashMap["guest_token"] = guest_token
        hashMap["IpAddress"] = IpAddress
        // This map takes SysTools.hardwareInformationUtil here, while anyMap uses the CustomerApp
        // field.
        hashMap["CustomerApp"] = SysTools.hardwareInformationUtil
        hashMap["Source"] = Source
        hashMap["VersionCode"] = VersionCode
        return hashMap
    }

    // One map per body, so keys the callers add to anyMap are kept for the request.
    open val anyMap: MutableMap<String, Any> by lazy {
        val hashMap : MutableMap<String, Any> = linkedMapOf()
        hashMap["access_token"] = access_token
        hashMap["user_token"] = user_token
        hashMap["guest_token"] = guest_token
        hashMap["IpAddress"] = IpAddress
        hashMap["CustomerApp"] = CustomerApp
        hashMap["Source"] = Source
        hashMap["VersionCode"] = VersionCode
        hashMap
    }
}
