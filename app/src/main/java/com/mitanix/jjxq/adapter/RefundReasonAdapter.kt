/*
 * Lists refund reasons by name and marks the one whose select flag is set through tv_checked's
 * selected state. The caller changes the choice by updating select and refreshing the list.
 */
package com.mitanix.jjxq.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mitanix.jjxq.R
import com.mitanix.jjxq.network.bean.RefundReasonBean

class RefundReasonAdapter :
    BaseQuickAdapter<RefundReasonBean, BaseViewHolder>(R.layout.item_order_refund_reason) {
    override fun convert(holder: BaseViewHolder, item: RefundReasonBean) {
        val content = holder.itemView.findViewById<TextView>(R.id.tv_content)
        val checked = holder.itemView.findViewById<TextView>(R.id.tv_checked)
        content.text = item.name
        checked.isSelected = item.select
    }
}
