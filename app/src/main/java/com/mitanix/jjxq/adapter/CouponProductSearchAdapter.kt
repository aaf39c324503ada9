/*
 * Binds each ClassificationGoodsBean into a product row of a coupon product search list. convert
 * loads the first product image through Glide, fills in the store name and title, and shows the
 * add-to-cart icon by productStatus. Activity types 5 and 6 tag the title, hide the VIP icon and
 * price from lowPrice; every other type shows the VIP icon and prices from lowVipPrice. All prices
 * go through the shared df formatter, and the sale price is split at the decimal point into
 * differently sized spans. Taps on the store button and the cart icon reach the adapter's child
 * click listener.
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
import com.mitanix.jjxq.network.bean.ClassificationGoodsBean
import com.mitanix.jjxq.utils.ImgPathSplitUtils
import com.mitanix.jjxq.utils.SpannableHelper
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.ArrayList
import java.util.Locale

class CouponProductSearchAdapter:BaseQuickAdapter<ClassificationGoodsBean,BaseViewHolder>(R.layout.item_rv_coupon_product_search) {
    /**
     * Always two decimals and at least one integer digit, so the price splits into an integer part
     * and a fraction part.
     */
    private val df = DecimalFormat("#####0.00", DecimalFormatSymbols(Locale.ROOT))//保留两位小数
    init {
        // The store button and the add-to-cart icon both report through the child click listener.
        addChildClickViewIds(R.id.tv_go_store)
        addChildClickViewIds(R.id.iv_add_cart)
    }
    override fun convert(holder: BaseViewHolder, item: ClassificationGoodsBean) {
        val ivProduct = holder.getView<ImageView>(R.id.iv_product_pic)
        // centerInside scales the image down to fit the view without cropping.
        Glide.with(context)
            .load(ImgPathSplitUtils.getCompressImgPath(item.firstProductImage))
            .centerInside()
            .into(ivProduct)
        holder.setText(R.id.tv_store_name,item.storeName)
        val tvProductName = holder.getView<TagTextView>(R.id.tv_product_title)
        val tvPrice = holder.getView<TextView>(R.id.tv_price)
        val tvMarket = holder.getView<TextView>(R.id.tv_market_price)
        val ivVip = holder.getView<AppCompatImageView>(R.id.iv_vip)
        val ivAddCart = holder.getView<ImageView>(R.id.iv_add_cart)
        // Add to cart is offered only for productStatus 1 or 5.
        if (item.productStatus == 1 || item.productStatus == 5){
            ivAddCart.visibility = View.VISIBLE
        }else{
            ivAddCart.visibility = View.GONE
        }

       //5秒杀 6团购
        if (item.activityType == 5 || item.activityType == 6){
            ivVip.visibility = View.GONE
            // The list always holds exactly one tag, picked by activityType.
            val tagList:MutableList<String> = ArrayList<String>()
            if (item.activityType == 5){
                tagList.add("酱酒秒杀")
            }else{
                tagList.add("精品团购")
            }
            tvProductName.setContentAndTag(item.title,tagList)
            val price = df.format(item.lowPrice)
            // With Locale.ROOT, df always uses '.' as the separator and always writes two
            // decimals, so the split gives exactly two parts and temp[1] exists.
            val temp = price.split(".")
            // Integer part at 16sp, sign and fraction at 11sp, e.g. 12.5 -> "12.50" -> "¥", "12.",
            // "50".
            tvPrice.text = SpannableHelper(context)
                .start("¥", Color.parseColor("#FF0000"), 11)
                .next(temp[0]+".", Color.parseColor("#FF0000"), 16)
                .next(temp[1], Color.parseColor("#FF0000"), 11)
                .build()
        }else{
            tvProductName.text = item.title
            // Both branches set ivVip's visibility, so a recycled holder never keeps the previous
            // row's state.
            ivVip.visibility = View.VISIBLE
            val price = df.format(item.lowVipPrice)
            val temp = price.split(".")
            tvPrice.text = SpannableHelper(context)
                .start("¥", Color.parseColor("#FF0000"), 11)
                .next(temp[0]+".", Color.parseColor("#FF0000"), 16)
                .next(temp[1], Color.parseColor("#FF0000"), 11)
                .build()

        }
        // The market price uses the same two-decimal format in both branches, e.g. 88 becomes
        // "市场价¥88.00".
        tvMarket.text = "市场价¥" + df.format(item.marketPrice)
    }

}
