/*
 * Holds a button's text and whether it is displayed.
 */
package com.mitanix.jjxq.network.bean

import java.io.Serializable

data class RefundBtnBean(val text: String, val is_display: Boolean) : Serializable
