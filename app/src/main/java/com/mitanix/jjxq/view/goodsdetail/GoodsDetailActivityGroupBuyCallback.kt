/*
 * Passes a leader chosen in the group-buy dialog to GoodsDetailActivity, sets skuAction to 4 and
 * reloads its base SPU info.
 */
package com.mitanix.jjxq.view.goodsdetail

import com.mitanix.jjxq.view.dialog.GroupBuyListDialog

class GoodsDetailActivityGroupBuyCallback internal constructor(private val activity: GoodsDetailActivity) : GroupBuyListDialog.GroupBuyDialogCallback {
    override fun groupBuy(leaderId: String) {
        activity.leaderId = leaderId
        activity.skuAction = 4
        (activity.viewModel as GoodsDetailViewModel).getBaseSpuInfo(activity.productId, true)
    }
}
