package com.mitanix.jjxq.data.event

/**
 * 支付结果：0 成功，-1 失败，1 取消
 */
class OrderPayEvent {
    var code: Int = -1
}
