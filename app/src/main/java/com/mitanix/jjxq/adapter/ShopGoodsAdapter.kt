/*
 * Shows one product in a shop's horizontal strip. Each cell is a quarter of the screen wide with a
 * square image, and the price is lowPrice with a full-width ￥ in front and no other formatting.
 */
package com.mitanix.jjxq.adapter

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mitanix.jjxq.R
import com.mitanix.jjxq.network.bean.ClassificationGoodsBean
import com.mitanix.jjxq.utils.CommonUtil
import com.mitanix.jjxq.utils.ImgPathSplitUtils

class ShopGoodsAdapter :
    BaseQuickAdapter<ClassificationGoodsBean, BaseViewHolder>(R.layout.item_search_shop_goods) {
    override fun convert(holder: BaseViewHolder, item: ClassificationGoodsBean) {

        var layoutParams = holder.itemView.layoutParams
        layoutParams.width = CommonUtil.getScreenWidth(context) / 4
        holder.itemView.layoutParams = layoutParams
        var ivGoodsPic = holder.itemView.findViewById<ImageView>(R.id.iv_goods_pic)
        var picLp = ivGoodsPic.layoutParams
        // The image height copies the cell width, so a 1080px screen gives a 270x270 image.
        picLp.height = layoutParams.width
        ivGoodsPic.layoutParams = picLp
        Glide.with(context)
            .load(ImgPathSplitUtils.getCompressImgPath(item.firstProductImage))
            .into(ivGoodsPic)
        holder.setText(R.id.tv_goods_price, "￥" + item.lowPrice)
    }
}
