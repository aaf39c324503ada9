/*
 * A mutable holder for one keyword string, empty by default.
 */
package com.mitanix.jjxq.data.event

/**
 * Description:新商品搜索
 */
class NewProductSearchEvent {
    var keyword = "";
}
