/*
 * Zero-argument function object that returns a fresh GoodsDetailGoodsAdapter each time it is
 * invoked.
 */
package com.mitanix.jjxq.view.goodsdetail

import com.mitanix.jjxq.adapter.GoodsDetailGoodsAdapter

internal object GoodsDetailActivityShopGoodsAdapterInitializer : Function0<com.mitanix.jjxq.adapter.GoodsDetailGoodsAdapter> {
    override fun invoke(): GoodsDetailGoodsAdapter {
        return GoodsDetailGoodsAdapter()
    }
}
