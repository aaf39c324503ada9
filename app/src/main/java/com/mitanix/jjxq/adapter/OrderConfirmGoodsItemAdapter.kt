/*
 * Shows each goods line on the order confirmation screen with its name, price, quantity, joined
 * spec text and image. The price depends on the user's VIP type, which is read once from the
 * stored login user when the adapter is created.
 */
package com.mitanix.jjxq.adapter

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mitanix.jjxq.R
import com.mitanix.jjxq.app.AppApplication
import com.mitanix.jjxq.network.bean.UserBean
import com.mitanix.jjxq.network.response.OrderItemGoods
import com.mitanix.jjxq.utils.ImgPathSplitUtils
import com.mitanix.jjxq.utils.SpannableHelper
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class OrderConfirmGoodsItemAdapter :
    BaseQuickAdapter<OrderItemGoods, BaseViewHolder>(R.layout.item_order_confirm_goods_item) {

    /**
     * Public and mutable, so a caller can change it after init. Only rows bound after the change
     * use the new value.
     */
    var vipType = 0

    private val df = DecimalFormat("#####0.00", DecimalFormatSymbols(Locale.US))

    init {
        val user = AppApplication.mmkv.decodeParcelable(
            "login_user",
            UserBean::class.java
        )
        // If no user is stored, or vipType is null, this stays 0, which the price choice below
        // treats as non-VIP.
        vipType = user?.vipType ?: 0
    }

    override fun convert(holder: BaseViewHolder, item: OrderItemGoods) {
        val tvGoodsName = holder.getView<TextView>(R.id.tv_goods_name)
        val ivGoodsPic = holder.getView<ImageView>(R.id.iv_goods_pic)
        val tvSpecs = holder.getView<TextView>(R.id.tv_specs)
        val tvPrice = holder.getView<TextView>(R.id.tv_price)
        val tvGoodsCount = holder.getView<TextView>(R.id.tv_goods_count)
        tvGoodsName.text = item.product_title

        // vipType 0 shows old_price; any other value shows price.
        val priceString = df.format(if(vipType==0) item.old_price else item.price)
        val split = priceString.split(".")
        tvPrice.text = SpannableHelper(context)
            .start("¥", Color.parseColor("#FF0000"), 11)
            .next("${split[0]}.", Color.parseColor("#FF0000"), 13)
            .next("${split[1]}", Color.parseColor("#FF0000"), 11)
            .build()

        // The quantity is prefixed with x, e.g. 2 shows as "x2".
        tvGoodsCount.text = "x" + item.qty

        // Specs are concatenated with no separator, so ["500ml", "53%"] shows as "500ml53%".
        val specsText = StringBuffer()
        item.attr_desc.forEach {
            specsText.append(it)
        }
        tvSpecs.text = specsText.toString()
        Glide.with(context).load(ImgPathSplitUtils.getCompressImgPath(item.product_img))
            .into(ivGoodsPic)
    }
}
