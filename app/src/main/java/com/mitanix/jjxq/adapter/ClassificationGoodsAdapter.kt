/*
 * Binds category goods into cards with an image, title, VIP icon, red price and market price, and
 * opens goods detail when a card is tapped. Activity types 5 and 6 show a tagged title with
 * lowPrice and hide the VIP icon but keep its space; other types show lowVipPrice with the icon.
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

/**
 * @description 分类的商品列表adapter
 */
class ClassificationGoodsAdapter :
    BaseQuickAdapter<ClassificationGoodsBean, BaseViewHolder>(R.layout.item_recommend) {
    /**
     * US symbols keep the decimal point that the split below depends on, and two decimals are
     * printed.
     */
    private var df = DecimalFormat("#####0.00", DecimalFormatSymbols(Locale.US))

    override fun convert(holder: BaseViewHolder, item: ClassificationGoodsBean) {
        val ivGoodsPic = holder.getView<ImageView>(R.id.iv_goods_pic)
        val ivVip = holder.getView<ImageView>(R.id.iv_vip)
        val tvMarketPrice = holder.getView<TextView>(R.id.tv_market_price)
        val tvPrice = holder.getView<TextView>(R.id.tv_price)
        val tvGoodsTitle = holder.getView<TagTextView>(R.id.tv_goods_title)
        Glide.with(context).load(ImgPathSplitUtils.getCompressImgPath(item.firstProductImage))
            .centerCrop().into(ivGoodsPic)

        // Type 5 and type 6 each add a different tag label to the title.
        if (item.activityType == 5 || item.activityType == 6) {
            // INVISIBLE keeps the icon's space, so the layout matches the VIP rows.
            ivVip.visibility = View.INVISIBLE
            val arrayData = ArrayList<String>()
            if (item.activityType == 5) {
                arrayData.add("酱酒秒杀")
            } else {
                arrayData.add("精品团购")
            }
            tvGoodsTitle.setContentAndTag(item.title, arrayData)
            val tempPrice: String = df.format(item.lowPrice)
            val split = tempPrice.split(".")
            // Here the symbol and the cents use size 12, while the VIP branch uses 11; the integer
            // part is 16 in both.
            val price = SpannableHelper(context).start("¥", Color.parseColor("#FF0000"), 12)
                .next(split[0] + ".", Color.parseColor("#FF0000"), 16)
                .next(split[1], Color.parseColor("#FF0000"), 12).build()
            tvPrice.text = price
        } else {
            tvGoodsTitle.text = item.title
            ivVip.visibility = View.VISIBLE
            val tempPrice: String = df.format(item.lowVipPrice)
            val split = tempPrice.split(".")
            val price = SpannableHelper(context).start("¥", Color.parseColor("#FF0000"), 11)
                .next(split[0] + ".", Color.parseColor("#FF0000"), 16)
                .next(split[1], Color.parseColor("#FF0000"), 11).build()
            tvPrice.text = price
        }
        // Unlike the price, the market price is a single unstyled string.
        tvMarketPrice.text = "¥${df.format(item.marketPrice)}"
        holder.getView<CardView>(R.id.cl_product_box).setOnClickListener {
            // ID is used when it is positive, otherwise id. Example: ID 0 and id 42 open detail
            // for "42".
            val productId = if (item.ID > 0) item.ID else item.id
            GoodsDetailActivity.newInstance(context, productId.toString(), "")
        }

    }

}
