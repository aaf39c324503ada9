/*
 * Fills a coupon card from a DetailCouponBean with its validity range, title, brief and
 * price-limit text. The card also has a status button styled by whether the coupon is received, an
 * amount shown either as a discount or as a yuan sum, and a tip label for each coupon type. Clicks
 * on the status button go to the adapter's child-click listener.
 */
package com.mitanix.jjxq.adapter

import android.graphics.Color
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mitanix.jjxq.R
import com.mitanix.jjxq.network.response.DetailCouponBean
import com.mitanix.jjxq.utils.SpannableHelper

class GoodsCouponItemAdapter :
    BaseQuickAdapter<DetailCouponBean, BaseViewHolder>(R.layout.item_goods_order_coupon_list) {

    init {
        // Registering tv_status lets BaseQuickAdapter pass its clicks to the listener set with
        // setOnItemChildClickListener; without it, a click on the button reaches no listener.
        addChildClickViewIds(R.id.tv_status)
    }

    override fun convert(holder: BaseViewHolder, item: DetailCouponBean) {
        val tvCouponPriceLimit = holder.getView<TextView>(R.id.tv_coupon_price_limit)
        val tvAmount = holder.getView<TextView>(R.id.tv_amount)
        val tvTips = holder.getView<TextView>(R.id.tv_tips)
        val tvBrief = holder.getView<TextView>(R.id.tv_brief)
        val tvTime = holder.getView<TextView>(R.id.tv_time)
        val tvTitle = holder.getView<TextView>(R.id.tv_title)
        val tvStatus = holder.getView<TextView>(R.id.tv_status)

        // Start and end times are joined with a tilde exactly as the bean holds them.
        tvTime.text = "${item.coupon_start_time}~${item.coupon_end_time}"
        tvTitle.text = item.title
        tvBrief.text = item.brief
        tvCouponPriceLimit.text = item.coupon_price_limit_text

        // Only is_receive 0 gets the filled button with white text; any other value gets the
        // outlined button with 5f93bd text.
        if (item.is_receive == 0) {
            tvStatus.text = "立即领取"
            tvStatus.setBackgroundResource(R.drawable.shape_5f93bd_15dp_bg)
            tvStatus.setTextColor(Color.parseColor("#ffffff"))
        } else {
            tvStatus.text = "可用商品"
            tvStatus.setBackgroundResource(R.drawable.shape_5f93bd_line_15dp_bg)
            tvStatus.setTextColor(Color.parseColor("#5f93bd"))
        }
        // Type 3 shows the discount text followed by 折. Every other type, including 4 and unknown
        // values, shows a small ¥ sign and a larger number: coupon_amount 50 becomes ¥ at size 13,
        // then 50 at size 20.
        if (item.coupon_type == 3) {
            tvAmount.text = "${item.coupon_discount_text}折"
        } else {
            tvAmount.text = SpannableHelper(context).start(
                "¥",
                Color.parseColor("#FFFFFF"),
                13
            ).next(
                item.coupon_amount.toString(),
                Color.parseColor("#FFFFFF"),
                20
            ).build()
        }

        // Values other than 1 to 4 clear the tip text.
        when (item.coupon_type) {
            1 -> {
                tvTips.text = "代金券"
            }
            2 -> {
                tvTips.text = "赠送券"
            }
            3 -> {
                tvTips.text = "折扣券"
            }
            4 -> {
                tvTips.text = "指定售价"
            }
            else -> {
                tvTips.text = ""
            }
        }

    }


}
