/*
 * Holds a single nonet flag, which is false until the sender sets it.
 */
package com.mitanix.jjxq.data.event

/**
 * 网络是否连接
 */

class NetWorkEvent {
    var nonet: Boolean = false
}
