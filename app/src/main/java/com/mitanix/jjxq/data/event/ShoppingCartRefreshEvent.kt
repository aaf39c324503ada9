package com.mitanix.jjxq.data.event

/**
 * Description: 购物车刷新事件
 */
class ShoppingCartRefreshEvent
