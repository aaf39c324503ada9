/*
 * Shows each coupon banner as a title and content pair, copying both strings straight from the
 * DetailCouponBanner on every bind, with no formatting or click handling.
 */
package com.mitanix.jjxq.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mitanix.jjxq.R
import com.mitanix.jjxq.network.response.DetailCouponBanner

class GoodsDetailCouponlistAdapter :
    BaseQuickAdapter<DetailCouponBanner, BaseViewHolder>(R.layout.item_goods_detail_coupon_list) {

    override fun convert(holder: BaseViewHolder, item: DetailCouponBanner) {
        val tvCouponContent = holder.getView<TextView>(R.id.tv_coupon_content)
        val tvCouponTitle = holder.getView<TextView>(R.id.tv_coupon_title)

        tvCouponContent.text = item.content
        tvCouponTitle.text = item.title

    }

}
