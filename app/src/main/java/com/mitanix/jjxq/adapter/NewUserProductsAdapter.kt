/*
 * Lays out new-user product tiles three across. setMaxWidth stores the usable width, and each bind
 * sizes the card to a third of it. Each bind also shows the split low price and loads the
 * compressed image.
 */
package com.mitanix.jjxq.adapter

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mitanix.jjxq.R
import com.mitanix.jjxq.network.bean.ClassificationGoodsBean
import com.mitanix.jjxq.utils.CommonUtil
import com.mitanix.jjxq.utils.ImgPathSplitUtils
import com.mitanix.jjxq.utils.SpannableHelper
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class NewUserProductsAdapter :
    BaseQuickAdapter<ClassificationGoodsBean, BaseViewHolder>(R.layout.item_new_user_products) {

    private val df = DecimalFormat("#####0.00", DecimalFormatSymbols(Locale.US))

    /**
     * Stays 0 until setMaxWidth is called, so cards bound before that get zero width.
     */
    private var maxWidth: Int = 0


    override fun convert(holder: BaseViewHolder, item: ClassificationGoodsBean) {
        val ivGoodsPic = holder.getView<ImageView>(R.id.iv_goods_pic)
        val tvGoodsPrice = holder.getView<TextView>(R.id.tv_goods_price)
        val home = holder.getView<CardView>(R.id.home)
        val layoutParams = home.layoutParams
        layoutParams.width = maxWidth / 3  // 每项占可用宽度的三分之一
        home.layoutParams = layoutParams
        val priceString = df.format(item.lowPrice)
        val split = priceString.split(".")
        // Uses smaller spans than the list adapters: 9 for the sign and cents, 12 for the integer
        // part.
        tvGoodsPrice.text = SpannableHelper(context)
            .start("¥", Color.parseColor("#FF0000"), 9)
            .next("${split[0]}.", Color.parseColor("#FF0000"), 12)
            .next("${split[1]}", Color.parseColor("#FF0000"), 9)
            .build()

        Glide.with(context)
            .load(ImgPathSplitUtils.getCompressImgPath(item.firstProductImage))
            .centerInside()
            .into(ivGoodsPic)
    }

    fun setMaxWidth(width: Int) {
        // Subtracts 15dp from the given width. E.g. 1080px at density 3 loses 45px, leaving 1035,
        // so each card is 345px wide.
        this.maxWidth = width - CommonUtil.dp2px(context,15f)
    }
}
