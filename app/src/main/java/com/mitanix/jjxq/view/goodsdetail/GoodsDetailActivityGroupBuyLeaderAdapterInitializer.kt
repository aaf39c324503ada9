/*
 * Zero-argument function object that returns a fresh GroupBuyLeaderAdapter each time it is
 * invoked.
 */
package com.mitanix.jjxq.view.goodsdetail

import com.mitanix.jjxq.adapter.GroupBuyLeaderAdapter

internal object GoodsDetailActivityGroupBuyLeaderAdapterInitializer : Function0<com.mitanix.jjxq.adapter.GroupBuyLeaderAdapter> {
    override fun invoke(): GroupBuyLeaderAdapter {
        return GroupBuyLeaderAdapter()
    }
}
