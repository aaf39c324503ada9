/*
 * Binds a user's coupon card: shop logo and name, the limit text, the coupon image, amount,
 * keyword, title and validity range, then styles the action button and state stamp according to
 * is_used. Taps on tv_route_shop and tv_button are registered as child clicks and reported through
 * the adapter's child-click listener.
 */
package com.mitanix.jjxq.adapter

import android.graphics.Color
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mitanix.jjxq.R
import com.mitanix.jjxq.network.bean.UserCouponBean
import com.mitanix.jjxq.utils.ImgPathSplitUtils

class UserCouponListAdapter :
    BaseQuickAdapter<UserCouponBean, BaseViewHolder>(R.layout.item_rv_my_coupon) {

    init {
        addChildClickViewIds(R.id.tv_route_shop, R.id.tv_button)
    }

    override fun convert(helper: BaseViewHolder, item: UserCouponBean) {
        // The logo is loaded through getCompressImgPath, while the coupon image further down is
        // loaded from its path as given.
        Glide.with(context).load(ImgPathSplitUtils.getCompressImgPath(item.shop_base.shopLogoPath))
            .into(helper.getView<ImageView>(R.id.iv_store_logo))

        helper.setText(R.id.tv_store_name, item.shop_base.shopName)
        helper.setText(R.id.tv_coupon_brief, item.coupon_price_limit_text)
        var couponImg = item.coupon_img
        // With no coupon image, the card falls back to the raw shop logo path rather than the
        // compressed path used for the logo above.
        if (couponImg.isEmpty()) {
            couponImg = item.shop_base.shopLogoPath
        }
        Glide.with(context).load(couponImg)
            .into(helper.getView<ImageView>(R.id.iv_product_pic))

        helper.setText(R.id.tv_coupon_amount, "¥" + item.coupon_amount)
        helper.setText(R.id.tv_coupon_type, item.coupon_keyword)
        helper.setText(R.id.tv_coupon_title, item.title)
        // Start and end times are joined as given with " - ", so no date formatting happens here.
        helper.setText(R.id.tv_coupon_time, item.coupon_start_time + " - " + item.coupon_end_time)
        // Values 1, 2 and 3 each set the button text, state stamp, right-side background and
        // button colour; any other value sets none of these, so a recycled card keeps whatever the
        // previous coupon bound to that holder left behind.
        when (item.is_used) {
            1 -> { // 待使用
                helper.setText(R.id.tv_button, "立即使用")
                helper.setImageResource(R.id.iv_coupon_state, R.mipmap.ic_received)
                helper.setBackgroundResource(R.id.cl_right_layout, R.drawable.shape_radius8_blue)
                helper.setTextColor(R.id.tv_button, context.resources.getColor(R.color.doder_blue))

            }
            2 -> { // 已使用
                helper.setText(R.id.tv_button, "已使用")
                helper.setImageResource(R.id.iv_coupon_state, R.mipmap.ic_had_used)
                helper.setBackgroundResource(R.id.cl_right_layout, R.drawable.shape_radius8_gray)
                helper.setTextColor(R.id.tv_button,Color.GRAY)
            }
            3 -> { // 已过期
                helper.setText(R.id.tv_button, "已过期")
                helper.setImageResource(R.id.iv_coupon_state, R.mipmap.ic_over_time)
                helper.setBackgroundResource(R.id.cl_right_layout, R.drawable.shape_radius8_gray)
                helper.setTextColor(R.id.tv_button,Color.GRAY)

            }
            else -> {
            }
        }

    }
}
