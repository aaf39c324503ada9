/*
 * Binds searched goods into rows with the store name, image, title, joined keywords and a red
 * three-part price. Activity types 5 and 6 show a tagged title and lowPrice and hide the VIP icon;
 * every other type shows the plain title, the VIP icon and lowVipPrice. Taps on tv_go_store reach
 * the adapter's child-click listener.
 */
package com.mitanix.jjxq.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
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

/**
 * @description 全部商品列表adapter
 */
class AllAndNewGoodsAdapter :
    BaseQuickAdapter<SearchGoodsBean, BaseViewHolder>(R.layout.item_all_and_new) {
    /**
     * Locale.US fixes the decimal point, so the split(".") calls below find it on any device
     * locale; the pattern prints two decimals without grouping.
     */
    private var df = DecimalFormat("#####0.00", DecimalFormatSymbols(Locale.US))

    init {
        addChildClickViewIds(R.id.tv_go_store)
    }

    override fun convert(holder: BaseViewHolder, item: SearchGoodsBean) {
        val ivGoodsPic = holder.getView<ImageView>(R.id.iv_goods_pic)
        val ivVip = holder.getView<AppCompatImageView>(R.id.iv_vip)
        val tvKeyWord = holder.getView<TextView>(R.id.tv_key_word)
        val tvPrice = holder.getView<TextView>(R.id.tv_price)
        val tvGoodsTitle = holder.getView<TagTextView>(R.id.tv_goods_title)
        val tvMarketPrice = holder.getView<TextView>(R.id.tv_market_price)
        holder.setText(R.id.tv_store_name, item.storeName)
        Glide.with(context).load(ImgPathSplitUtils.getCompressImgPath(item.firstProductImage))
            .centerInside().into(ivGoodsPic)
        holder.setText(R.id.tv_goods_title, item.title)
        // An empty keyword list hides the keyword line.
        if (item.keywords.size > 0) {
            tvKeyWord.visibility = View.VISIBLE
            // 关键词
            val keyWord = StringBuilder()
            // Example: ["A","B","C"] becomes "A ｜ B ｜ C", because the separator is skipped after
            // the last item.
            for (i in 0 until item.keywords.size) {
                keyWord.append(item.keywords[i])
                if (i != item.keywords.size - 1) {
                    keyWord.append(" ｜ ")
                }
            }
            tvKeyWord.text = keyWord.toString()
        } else {
            tvKeyWord.visibility = View.GONE
        }

        // Type 5 and type 6 each get a different tag label, which is then attached to the title.
        if (item.activityType == 5 || item.activityType == 6) {
            ivVip.visibility = View.GONE
            val arrayData = ArrayList<String>()
            if (item.activityType == 5) {
                arrayData.add("酱酒秒杀")
            } else {
                arrayData.add("精品团购")
            }
            tvGoodsTitle.setContentAndTag(item.title, arrayData)
            // Example: 128.5 formats as "128.50", which splits into "128" and "50".
            val tempPrice: String = df.format(item.lowPrice)
            val split = tempPrice.split(".")
            // The symbol and the cents are drawn at size 11 and the integer part with its point at
            // size 16, all in red.
            val price = SpannableHelper(context).start("¥", Color.parseColor("#FF0000"), 11)
                .next(split[0] + ".", Color.parseColor("#FF0000"), 16)
                .next(split[1], Color.parseColor("#FF0000"), 11).build()
            tvPrice.text = price
        } else {
            tvGoodsTitle.text = item.title
            ivVip.visibility = View.VISIBLE
            // Same price layout as above, but using the VIP price.
            val tempPrice: String = df.format(item.lowVipPrice)
            val split = tempPrice.split(".")
            val price = SpannableHelper(context).start("¥", Color.parseColor("#FF0000"), 11)
                .next(split[0] + ".", Color.parseColor("#FF0000"), 16)
                .next(split[1], Color.parseColor("#FF0000"), 11).build()
            tvPrice.text = price
        }
        // The market price is plain text in the same two-decimal format.
        tvMarketPrice.text = "市场价¥${df.format(item.marketPrice)}"

    }


}
