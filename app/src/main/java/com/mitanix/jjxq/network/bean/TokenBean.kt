/*
 * Token value paired with its timeout, which is stored as a Double.
 */
package com.mitanix.jjxq.network.bean

data class TokenBean ( val token : String , val timeout : Double)
