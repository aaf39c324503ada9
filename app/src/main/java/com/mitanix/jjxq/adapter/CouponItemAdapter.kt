/*
 * Binds coupon records to the rows of an order coupon list, filling title, brief, price-limit
 * text, a start~end time range, the value display and a type label from each CouponCenterBean.
 */
package com.mitanix.jjxq.adapter

import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mitanix.jjxq.R
import com.mitanix.jjxq.network.bean.CouponCenterBean
import com.mitanix.jjxq.utils.SpannableHelper

class CouponItemAdapter: BaseQuickAdapter<CouponCenterBean,BaseViewHolder>(R.layout.item_order_coupon_list) {
    override fun convert(holder: BaseViewHolder, item: CouponCenterBean) {
        val tvLimit = holder.getView<TextView>(R.id.tv_coupon_price_limit)
        val tvAmount = holder.getView<TextView>(R.id.tv_amount)
        val tvLabel = holder.getView<TextView>(R.id.tv_tips)
        val tvBriefContent = holder.getView<TextView>(R.id.tv_brief)
        val tvTime = holder.getView<TextView>(R.id.tv_time)
        val tvTitle = holder.getView<TextView>(R.id.tv_title)

        // Start and end times are joined with ~ exactly as given, with no formatting.
        tvTime.text = item.coupon_start_time+"~"+item.coupon_end_time
        tvTitle.text = item.title
        tvBriefContent.text = item.brief
        tvLimit.text = item.coupon_price_limit_text

        // Type 3 shows the discount text with 折 appended, while every other type shows a white ¥
        // sign at size 13 followed by the amount's string form at size 20.
        if (item.coupon_type == 3){
            tvAmount.text = item.coupon_discount_text + "折"
        }else{
            tvAmount.text = SpannableHelper(context)
                .start("¥", Color.parseColor("#FFFFFF"), 13)
                .next(item.coupon_amount.toString(), Color.parseColor("#FFFFFF"), 20)
                .build()
        }

        // Types outside 1–4 clear the label text.
        when (item.coupon_type) {
            1 -> tvLabel.text = "代金券"
            2 -> tvLabel.text = "赠送券"
            3 -> tvLabel.text = "折扣券"
            4 -> tvLabel.text = "指定售价"
            else -> {
                tvLabel.text = ""
            }
        }
    }

}
