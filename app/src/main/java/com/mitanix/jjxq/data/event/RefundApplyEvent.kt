package com.mitanix.jjxq.data.event

/**
 * Description: 退款申请
 */
class RefundApplyEvent
