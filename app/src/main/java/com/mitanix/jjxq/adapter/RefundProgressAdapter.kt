/*
 * Renders refund log entries as a vertical timeline, each with a title and a formatted time. The
 * entry at position 0 gets the red dot and dark text, and every later entry gets a gray dot and
 * light text. The last entry hides its connector line so the timeline ends at its dot.
 */
package com.mitanix.jjxq.adapter

import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mitanix.jjxq.R
import com.mitanix.jjxq.network.bean.RefundLogBean

class RefundProgressAdapter :
    BaseQuickAdapter<RefundLogBean, BaseViewHolder>(R.layout.item_order_refund_progress) {
    override fun convert(holder: BaseViewHolder, item: RefundLogBean) {
        val tvContent = holder.itemView.findViewById<TextView>(R.id.tv_content)
        val tvTime = holder.itemView.findViewById<TextView>(R.id.tv_time)
        val dot = holder.itemView.findViewById<View>(R.id.dot)
        val line = holder.itemView.findViewById<View>(R.id.line)
        tvContent.text = item.title
        tvTime.text = item.add_time_format
        // The check compares against data.size, so in a one-entry list that entry is both first
        // and last: it gets the red dot and no line.
        if (holder.layoutPosition == data.size - 1) {
            line.visibility = View.GONE
        } else {
            line.visibility = View.VISIBLE
        }
        if (holder.layoutPosition == 0) {
            dot.setBackgroundResource(R.drawable.bg_red_dot)
            tvContent.setTextColor(context.resources.getColor(R.color.color_333333))
        } else {
            dot.setBackgroundResource(R.drawable.bg_gary_dot)
            tvContent.setTextColor(context.resources.getColor(R.color.color_999999))
        }
    }
}
