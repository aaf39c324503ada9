/*
 * Shows a recommended product tile as its compressed first image plus a price label, with no click
 * handling set here.
 */
package com.mitanix.jjxq.adapter

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mitanix.jjxq.R
import com.mitanix.jjxq.network.bean.ClassificationGoodsBean
import com.mitanix.jjxq.utils.ImgPathSplitUtils

class GoodsDetailGoodsAdapter :
    BaseQuickAdapter<ClassificationGoodsBean, BaseViewHolder>(R.layout.item_goods_detail_goods) {
    override fun convert(holder: BaseViewHolder, item: ClassificationGoodsBean) {

        val ivGoodsPic = holder.getView<ImageView>(R.id.iv_goods_pic)
        Glide.with(context)
            .load(ImgPathSplitUtils.getCompressImgPath(item.firstProductImage))
            .into(ivGoodsPic)

        // lowPrice is printed as is after a full-width ￥ sign, without priceHandle formatting, so
        // 9.9 shows as ￥9.9.
        holder.setText(R.id.tv_goods_price, "￥${item.lowPrice}")
    }

}
