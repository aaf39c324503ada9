/*
 * Binds search goods beans into new-user product cards, using the same image, tag and split-price
 * layout as the home recommendation rows. It differs in two ways: the VIP icon is set invisible in
 * both branches, and this class sets no click listener on the card.
 */
package com.mitanix.jjxq.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mitanix.jjxq.R
import com.mitanix.jjxq.custormview.TagTextView
import com.mitanix.jjxq.network.bean.SearchGoodsBean
import com.mitanix.jjxq.utils.ImgPathSplitUtils
import com.mitanix.jjxq.utils.SpannableHelper
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class NewUserProductAdapter() :
    BaseQuickAdapter<SearchGoodsBean, BaseViewHolder>(R.layout.item_new_user_product) {

    /**
     * US symbols keep '.' as the separator, so split(".") always yields two parts, e.g. 8.9
     * formats as "8.90".
     */
    private val df = DecimalFormat("#####0.00", DecimalFormatSymbols(Locale.US))
    override fun convert(holder: BaseViewHolder, item: SearchGoodsBean) {
        val ivGoodsPic = holder.getView<ImageView>(R.id.iv_goods_pic)
        val ivVip = holder.getView<ImageView>(R.id.iv_vip)
        val tvMarketPrice = holder.getView<TextView>(R.id.tv_market_price)
        val tvPrice = holder.getView<TextView>(R.id.tv_price)
        val tvGoodsTitle = holder.getView<TagTextView>(R.id.tv_goods_title)
        Glide.with(context)
            .load(ImgPathSplitUtils.getCompressImgPath(item.firstProductImage))
            .centerCrop()
            .into(ivGoodsPic)
        // Type 5 or 6 adds one tag and prices by lowPrice. Other types keep a plain title priced
        // by lowVipPrice.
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
            // The currency sign and cents are at size 12, and the integer part with its dot at 16.
            tvPrice.text = SpannableHelper(context)
                .start("¥", Color.parseColor("#FF0000"), 12)
                .next("${split[0]}.", Color.parseColor("#FF0000"), 16)
                .next("${split[1]}", Color.parseColor("#FF0000"), 12)
                .build()
        } else {
            tvGoodsTitle.text = item.title
            ivVip.visibility = View.INVISIBLE
            val priceString = df.format(item.lowVipPrice)
            val split = priceString.split(".")
            // Same split as above, but the sign and cents use size 11.
            tvPrice.text = SpannableHelper(context)
                .start("¥", Color.parseColor("#FF0000"), 11)
                .next("${split[0]}.", Color.parseColor("#FF0000"), 16)
                .next("${split[1]}", Color.parseColor("#FF0000"), 11)
                .build()
        }
        // The market price is plain text with no span sizing.
        tvMarketPrice.text = "¥" + df.format(item.marketPrice)

    }
}
