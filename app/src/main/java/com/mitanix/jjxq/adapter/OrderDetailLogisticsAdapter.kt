/*
 * Shows each shipping package of an order as its carrier name and tracking number, and registers
 * tv_look as a child click view so the host screen handles that tap.
 */
package com.mitanix.jjxq.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mitanix.jjxq.R
import com.mitanix.jjxq.network.response.OrderPackageBean

class OrderDetailLogisticsAdapter : BaseQuickAdapter<OrderPackageBean, BaseViewHolder>
(R.layout.item_order_detail_logistics, null) {
    init {
        // The host's child click listener gets the row position and can read the OrderPackageBean
        // at that position.
        addChildClickViewIds(R.id.tv_look)
    }

    override fun convert(holder: BaseViewHolder, item: OrderPackageBean) {
        val tv_carriage_name = holder.getView<TextView>(R.id.tv_carriage_name)
        val tv_logistics_number = holder.getView<TextView>(R.id.tv_logistics_number)
        tv_carriage_name.setText(item.shipping_channel_name_cn)
        tv_logistics_number.setText(item.tracking_number)
    }
}
