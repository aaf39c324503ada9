/*
 * Binds each ordered product in a tracking view to its image, loaded by Glide from product_img,
 * and a quantity label prefixed with "x", so a sku_qty of 3 shows "x3". Taps on the home view are
 * reported through the adapter's child-click listener.
 */
package com.mitanix.jjxq.adapter

import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mitanix.jjxq.R
import com.mitanix.jjxq.network.bean.OrderProductBean

class TrackingGoodsImgAdapter :
    BaseQuickAdapter<OrderProductBean, BaseViewHolder>(R.layout.item_tracking_goods_img) {
    init {
        addChildClickViewIds(R.id.home)
    }

    override fun convert(helper: BaseViewHolder, item: OrderProductBean) {
        var cv_pic = helper.getView<CardView>(R.id.cv_pic)
        var tv_count = helper.getView<TextView>(R.id.tv_count)
        var iv_goods_pic = helper.getView<ImageView>(R.id.iv_goods_pic)
        tv_count.text = "x" + item.sku_qty
        Glide.with(context).load(item.product_img).into(iv_goods_pic)
    }
}
