package com.mitanix.jjxq.data.event

/**
 * 切换首页底部标签：0 首页，1 新品，2 购物车，3 我的
 */
class MainTabEvent {
    var index: Int = 0
}
