/*
 * Binds product beans into home recommendation cards. Each row loads the compressed first image.
 * It then shows either a tagged title with the activity's low price, or a plain title with the VIP
 * price and VIP icon. It prints the market price and opens the goods detail screen when the card
 * is tapped. The main price is split on its decimal point so SpannableHelper can draw the integer
 * part larger than the currency sign and the cents.
 */
package com.mitanix.jjxq.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mitanix.jjxq.R
import com.mitanix.jjxq.custormview.TagTextView
import com.mitanix.jjxq.network.bean.ClassificationGoodsBean
import com.mitanix.jjxq.utils.ImgPathSplitUtils
import com.mitanix.jjxq.utils.SpannableHelper
import com.mitanix.jjxq.view.goodsdetail.GoodsDetailActivity
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class HomeGoodsAdapter() :
    BaseQuickAdapter<ClassificationGoodsBean, BaseViewHolder>(R.layout.item_home_recommend) {

    /**
     * Locale.US symbols fix the decimal separator to '.', which the split calls below rely on. The
     * pattern always gives two decimals and no grouping, e.g. 1234.5 becomes "1234.50".
     */
    private val df = DecimalFormat("#####0.00", DecimalFormatSymbols(Locale.US))
    override fun convert(holder: BaseViewHolder, item: ClassificationGoodsBean) {
        val ivGoodsPic = holder.getView<ImageView>(R.id.iv_goods_pic)
        val ivVip = holder.getView<ImageView>(R.id.iv_vip)
        val tvMarketPrice = holder.getView<TextView>(R.id.tv_market_price)
        val tvPrice = holder.getView<TextView>(R.id.tv_price)
        val tvGoodsTitle = holder.getView<TagTextView>(R.id.tv_goods_title)
        Glide.with(context)
            .load(ImgPathSplitUtils.getCompressImgPath(item.firstProductImage))
            .centerCrop()
            .into(ivGoodsPic)
        // Activity types 5 and 6 get one tag before the title, are priced by lowPrice and hide the
        // VIP icon. Every other type shows a plain title, lowVipPrice and the VIP icon.
        if (item.activityType == 5 || item.activityType == 6) {
            ivVip.visibility = View.INVISIBLE
            val tags = mutableListOf<String>()
            if(item.activityType==5){
                tags.add("酱酒秒杀")
            }else{
                tags.add("精品团购")
            }
            tvGoodsTitle.setContentAndTag(item.title,tags)
            val priceString = df.format(item.lowPrice)
            val split = priceString.split(".")
            // With "1234.50" the spans read "¥" at size 12, "1234." at 16 and "50" at 12.
            tvPrice.text = SpannableHelper(context)
                .start("¥", Color.parseColor("#FF0000"), 12)
                .next("${split[0]}.", Color.parseColor("#FF0000"), 16)
                .next("${split[1]}", Color.parseColor("#FF0000"), 12)
                .build()
        } else {
            tvGoodsTitle.text = item.title
            ivVip.visibility = View.VISIBLE
            val priceString = df.format(item.lowVipPrice)
            val split = priceString.split(".")
            tvPrice.text = SpannableHelper(context)
                .start("¥", Color.parseColor("#FF0000"), 11)
                .next("${split[0]}.", Color.parseColor("#FF0000"), 16)
                .next("${split[1]}", Color.parseColor("#FF0000"), 11)
                .build()
        }
        tvMarketPrice.text = "¥" + df.format(item.marketPrice)

        holder.getView<CardView>(R.id.cl_product_box).setOnClickListener {
            // A positive ID wins, otherwise the lowercase id is used, so a bean filled under
            // either field still opens its detail page.
            val goodsID = if (item.ID > 0) {
                item.ID
            } else {
                item.id
            }
            GoodsDetailActivity.newInstance(
                context,
                goodsID.toString(),
                ""
            )
        }
    }
}
