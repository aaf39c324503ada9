/*
 * Binds coupon-center cards with a logo or fallback text, an amount or discount, the brief, the
 * time range, and a button whose text and icon depend on is_receive. Taps on rl_button reach the
 * adapter's child-click listener.
 */
package com.mitanix.jjxq.adapter

import android.view.View
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mitanix.jjxq.R
import com.mitanix.jjxq.custormview.RoundCornerImageView
import com.mitanix.jjxq.network.bean.CouponCenterBean

/**
 * 优惠券
 */
class CouponCenterListAdapter :
    BaseQuickAdapter<CouponCenterBean, BaseViewHolder>(R.layout.item_rv_coupon_center) {

    init {
        addChildClickViewIds(R.id.rl_button)
    }

    override fun convert(holder: BaseViewHolder, item: CouponCenterBean) {
        val tvCoupon = holder.getView<TextView>(R.id.tv_coupon)
        val ivShopLogo = holder.getView<RoundCornerImageView>(R.id.iv_shop_logo)
        val couponImg = item.coupon_img
        // A null or empty image URL falls back to the text view; when there is an image, the text
        // is set INVISIBLE so its space is kept.
        if (couponImg != null && couponImg.isNotEmpty()) {
            ivShopLogo.visibility = View.VISIBLE
            tvCoupon.visibility = View.INVISIBLE
            Glide.with(context).load(couponImg).into(ivShopLogo)
        } else {
            ivShopLogo.visibility = View.GONE
            tvCoupon.visibility = View.VISIBLE
        }
        // Type 3 shows coupon_discount_text followed by 折; every other type shows coupon_amount
        // after ¥.
        if (item.coupon_type == 3) {
            holder.setText(R.id.tv_coupon_amount, "${item.coupon_discount_text}折")
        } else {
            holder.setText(R.id.tv_coupon_amount, "¥${item.coupon_amount}")
        }

        holder.setText(R.id.tv_coupon_title, item.brief)
        holder.setText(R.id.tv_start_time, "开始时间：${item.coupon_start_time}")
        holder.setText(R.id.tv_end_time, "结束时间：${item.coupon_end_time}")
        // is_receive 0 picks "立 即 领 取" with ic_noreceived; any other value picks the other text
        // with ic_received.
        holder.setText(
            R.id.tv_button,
            if (item.is_receive == 0) "立 即 领 取" else "我 要 使 用"
        )
        holder.setImageResource(
            R.id.iv_img,
            if (item.is_receive == 0) R.mipmap.ic_noreceived else R.mipmap.ic_received
        )
    }


}
