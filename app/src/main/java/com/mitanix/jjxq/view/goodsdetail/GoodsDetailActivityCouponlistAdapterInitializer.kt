/*
 * A no-argument function that builds a new GoodsDetailCouponlistAdapter on every call to invoke.
 */
package com.mitanix.jjxq.view.goodsdetail

import com.mitanix.jjxq.adapter.GoodsDetailCouponlistAdapter

internal object GoodsDetailActivityCouponlistAdapterInitializer : Function0<com.mitanix.jjxq.adapter.GoodsDetailCouponlistAdapter> {
    override fun invoke(): GoodsDetailCouponlistAdapter {
        return GoodsDetailCouponlistAdapter()
    }
}
