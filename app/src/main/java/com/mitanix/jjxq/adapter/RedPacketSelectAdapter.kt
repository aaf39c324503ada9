/*
 * Binds selectable red packets, showing the usage text, the validity range, and the amount in
 * white as a small ¥ before a larger number. The row's selected state mirrors item.select, so the
 * caller changes the selection by updating that flag and refreshing the row.
 */
package com.mitanix.jjxq.adapter

import android.graphics.Color
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mitanix.jjxq.R
import com.mitanix.jjxq.network.response.RedPacketResponse
import com.mitanix.jjxq.utils.SpannableHelper

class RedPacketSelectAdapter :
    BaseQuickAdapter<RedPacketResponse, BaseViewHolder>(R.layout.item_red_packet_select) {
    override fun convert(holder: BaseViewHolder, item: RedPacketResponse) {

        var tvSelect = holder.itemView.findViewById<TextView>(R.id.tv_select)
        var tvTip = holder.itemView.findViewById<TextView>(R.id.tv_tip)
        var tvRedPacketAmount = holder.itemView.findViewById<TextView>(R.id.tv_red_packet_amount)
        var tvTime = holder.itemView.findViewById<TextView>(R.id.tv_time)
        tvTip.text = item.redPacketUseText
        // The range is shown as createTime~expireTime, with each string used as received.
        tvTime.text = item.createTime + "~" + item.expireTime
        tvRedPacketAmount.text =
            SpannableHelper(context)
                .start("¥", Color.parseColor("#FFFFFF"), 13)
                .next(item.redPacketAmount.toString(), Color.parseColor("#FFFFFF"), 20)
                .build()
        tvSelect.isSelected = item.select
    }
}
