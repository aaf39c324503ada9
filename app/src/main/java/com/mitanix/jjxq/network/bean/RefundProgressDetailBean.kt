/*
 * Wraps a list of RefundLogBean entries, which are also Serializable.
 */
package com.mitanix.jjxq.network.bean

import java.io.Serializable

data class RefundProgressDetailBean(
    val list: List<RefundLogBean>
):Serializable
