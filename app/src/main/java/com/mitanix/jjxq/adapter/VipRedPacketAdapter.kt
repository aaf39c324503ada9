/*
 * Binds each red packet row: a two-part coloured amount, the usage text and the expiry line. The
 * amount is formatted to a fixed two decimals.
 */
package com.mitanix.jjxq.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mitanix.jjxq.R
import com.mitanix.jjxq.network.response.RedPacketResponse
import com.mitanix.jjxq.utils.SpannableHelper
import java.text.DecimalFormat

/**
 * 会员中心横向的会员红包列表：金额、使用说明、有效期。
 */
class VipRedPacketAdapter :
    BaseQuickAdapter<RedPacketResponse, BaseViewHolder>(R.layout.item_vip_red_packet) {

    /**
     * Gives at least one integer digit and exactly two decimals: 8 becomes 8.00 and 0.5 becomes
     * 0.50.
     */
    private val df = DecimalFormat("#####0.00")

    override fun convert(holder: BaseViewHolder, item: RedPacketResponse) {
        // Builds the amount as one spannable: a smaller red currency sign followed by the larger
        // red formatted number.
        holder.setText(
            R.id.tv_red_packet_amount,
            SpannableHelper(context)
                .start("¥", Color.parseColor("#FF0000"), 12)
                .next(df.format(item.redPacketAmount), Color.parseColor("#FF0000"), 20)
                .build()
        )
        holder.setText(R.id.tv_tip, item.redPacketUseText)
        holder.setText(R.id.tv_time, "有效期至" + item.expireTime)
    }
}
