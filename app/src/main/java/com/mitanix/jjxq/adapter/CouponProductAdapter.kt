/*
 * Draws one product tile inside a coupon's horizontal product strip: a square image, unit price,
 * quantity and a check mark whose visibility depends on the type string given at construction.
 */
package com.mitanix.jjxq.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mitanix.jjxq.R
import com.mitanix.jjxq.network.bean.CouponProductBean
import com.mitanix.jjxq.utils.CommonUtil
import com.mitanix.jjxq.utils.ImgPathSplitUtils

internal class CouponProductAdapter(type: String) :BaseQuickAdapter<CouponProductBean, BaseViewHolder>(R.layout.item_rv_coupon_product) {
    private var mType: String = "1"
    init {
        mType = type
    }

    override fun convert(holder: BaseViewHolder, item: CouponProductBean) {
        val itemLayoutParams = holder.itemView.layoutParams
        // Five tiles fit across after 16dp is taken off: on a 1080px screen where 16dp is 48px,
        // each tile is (1080 - 48) / 5 = 206px, with the remainder dropped.
        itemLayoutParams.width = (CommonUtil.getScreenWidth(context) - CommonUtil.dp2px(context, 16f))/5
        holder.itemView.layoutParams = itemLayoutParams

        val ivPic = holder.getView<ImageView>(R.id.iv_image)
        val tvCheck = holder.getView<TextView>(R.id.tv_check_goods)
        val layoutParams = ivPic.layoutParams
        // The image height copies the tile width so the picture stays square.
        layoutParams.height = itemLayoutParams.width
        ivPic.layoutParams = layoutParams

        Glide.with(context).load(ImgPathSplitUtils.getCompressImgPath(item.product_img)).into(ivPic)
        holder.setText(R.id.tv_price,"¥" + item.single_sku_price)
        holder.setText(R.id.tv_num,"x" + item.sku_number)

        if ("1" == mType){
            tvCheck.visibility = View.GONE
        }else{
            tvCheck.visibility = View.VISIBLE
        }
        // The selected state follows is_check == 1 even while the check view is hidden.
        tvCheck.isSelected = item.is_check ==1
    }
}
