/*
 * Shows the label of each refund step from a RefundStatusBean list. The label is white when
 * is_check is set and uses the color_80ffffff resource otherwise, so completed steps stand out
 * from the rest.
 */
package com.mitanix.jjxq.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mitanix.jjxq.R
import com.mitanix.jjxq.network.bean.RefundStatusBean

class RefundHeadTipsAdapter :
    BaseQuickAdapter<RefundStatusBean, BaseViewHolder>(R.layout.item_refund_head_tips) {
    override fun convert(holder: BaseViewHolder, item: RefundStatusBean) {
        val tvTips = holder.itemView.findViewById<TextView>(R.id.tv_tips)
        tvTips.text = item.name
        if (item.is_check) {
            tvTips.setTextColor(context.resources.getColor(R.color.white))
        } else {
            tvTips.setTextColor(context.resources.getColor(R.color.color_80ffffff))
        }
    }
}
