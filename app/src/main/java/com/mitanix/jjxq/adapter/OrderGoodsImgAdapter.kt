/*
 * Fills the horizontal thumbnail strip that OrderListItemAdapter shows for orders with more than
 * one product. Each cell loads a compressed product image and a quantity, but the cell at layout
 * position 3 shows the cv_more card in place of the picture and count. R.id.home is registered as
 * a child click view for the host.
 */
package com.mitanix.jjxq.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mitanix.jjxq.R
import com.mitanix.jjxq.network.bean.OrderProductBean
import com.mitanix.jjxq.utils.ImgPathSplitUtils

class OrderGoodsImgAdapter : BaseQuickAdapter<OrderProductBean, BaseViewHolder>(R.layout.item_order_goods_img, null) {
    init {
        addChildClickViewIds(R.id.home)
    }

    override fun convert(holder: BaseViewHolder, item: OrderProductBean) {
        val cvMore = holder.getView<CardView>(R.id.cv_more)
        val cvPic = holder.getView<CardView>(R.id.cv_pic)
        val tv_count = holder.getView<TextView>(R.id.tv_count)
        val iv_goods_pic = holder.getView<ImageView>(R.id.iv_goods_pic)
        // Position 3 is the fourth cell, and every cell after it shows a picture again; when the
        // list adapter trims an order to its first four products, this fourth cell is the last one
        // and appears as the more card.
        if (holder.layoutPosition == 3) {
            cvMore.setVisibility(View.VISIBLE)
            cvPic.setVisibility(View.GONE)
            tv_count.setVisibility(View.GONE)
        } else {
            cvMore.setVisibility(View.GONE)
            cvPic.setVisibility(View.VISIBLE)
            tv_count.setVisibility(View.VISIBLE)
        }
        // The count and image are set even on the more cell, where they stay hidden.
        tv_count.setText("x" + item.product_nums)

        Glide.with(context).load(ImgPathSplitUtils.getCompressImgPath(item.product_img)).into(iv_goods_pic)
    }
}
