/*
 * Zero-argument function object that returns a fresh ClassificationGoodsAdapter each time it is
 * invoked.
 */
package com.mitanix.jjxq.view.goodsdetail

import com.mitanix.jjxq.adapter.ClassificationGoodsAdapter

internal object GoodsDetailActivityRecommendAdapterInitializer : Function0<com.mitanix.jjxq.adapter.ClassificationGoodsAdapter> {
    override fun invoke(): ClassificationGoodsAdapter {
        return ClassificationGoodsAdapter()
    }
}
