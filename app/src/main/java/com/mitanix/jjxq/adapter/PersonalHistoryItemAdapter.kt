/*
 * Binds one browsing-history product row: it loads the compressed first image with Glide, shows or
 * hides the attribute, cart and VIP views, and writes the title, a red price in mixed text sizes,
 * the market price and the visit date. Items with activityType 5 or 6 get a tag before the title
 * and show lowPrice with no VIP icon. All other items show lowVipPrice. The box, the delete text
 * and the cart icon are registered as child clicks, so taps on them reach the host's child click
 * listener.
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
import com.mitanix.jjxq.network.response.PersonalHistoryResponse
import com.mitanix.jjxq.utils.DateTimeUtil
import com.mitanix.jjxq.utils.ImgPathSplitUtils
import com.mitanix.jjxq.utils.SpannableHelper

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.ArrayList
import java.util.Locale

class PersonalHistoryItemAdapter(var vipType: Int = 0) :
    BaseQuickAdapter<PersonalHistoryResponse, BaseViewHolder>(R.layout.item_personal_history) {
    /**
     * Locale.US forces a dot as the decimal separator, and the price split below relies on it. The
     * pattern always gives two decimals, so 12.5 becomes "12.50" and 0 becomes "0.00".
     */
    private val df = DecimalFormat("#####0.00", DecimalFormatSymbols(Locale.US))

    init {
        addChildClickViewIds(R.id.ly_product_box)
        addChildClickViewIds(R.id.tv_delete)
        addChildClickViewIds(R.id.iv_add_cart)
    }

    override fun convert(holder: BaseViewHolder, item: PersonalHistoryResponse) {
        val picImg = holder.getView<ImageView>(R.id.iv_product_pic)
        Glide.with(context)
            .load(ImgPathSplitUtils.getCompressImgPath(item.firstProductImage))
            .centerInside()
            .into(picImg)

        val titleTextView = holder.getView<TagTextView>(R.id.tv_product_title)
        val priceTextView = holder.getView<TextView>(R.id.tv_price)
        val marketPriceTextView = holder.getView<TextView>(R.id.tv_market_price)
        val ivVip = holder.getView<AppCompatImageView>(R.id.iv_vip)
        val attrTextView = holder.getView<TextView>(R.id.tv_product_attr)
        val cartImg = holder.getView<ImageView>(R.id.iv_add_cart)

        //属性详情
        if (item.skuAttrValue.isNotEmpty()) {
            attrTextView.visibility = View.VISIBLE
            attrTextView.text = item.skuAttrValue
        } else {
            attrTextView.visibility = View.GONE
        }

        // The cart icon shows only for productStatus 1 or 5; any other value hides it.
        if (item.productStatus == 1 || item.productStatus == 5) {
            cartImg.visibility = View.VISIBLE
        } else {
            cartImg.visibility = View.GONE
        }
        //商品名字
        if (item.activityType == 5 || item.activityType == 6) {

            ivVip.visibility = View.GONE
            val typeList = ArrayList<String>()
            // Type 5 and type 6 each put one different tag string before the title through
            // TagTextView.
            if (item.activityType == 5) {
                typeList.add("酱酒秒杀")
            } else {
                typeList.add("精品团购")
            }
            titleTextView.setContentAndTag(item.title, typeList)

            //设置商品价格
            val price = df.format(item.lowPrice)
            // The formatted price always has one dot, so the split yields two parts and
            // priceList[1] exists. For 12.5 the spans are "¥" at size 11, "12." at size 16 and
            // "50" at size 11.
            val priceList = price.split(".")
            priceTextView.text = SpannableHelper(context)
                .start(
                    "¥",
                    Color.parseColor("#FF0000"),
                    11
                )
                .next(
                    priceList[0] + ".",
                    Color.parseColor("#FF0000"),
                    16
                )
                .next(
                    priceList[1],
                    Color.parseColor("#FF0000"),
                    11
                )
                .build()
        } else {

            titleTextView.text = item.title

            // An isNewUserShow of 1 hides the VIP icon; every other value shows it.
            if (item.isNewUserShow == 1) {
                ivVip.visibility = View.GONE
            } else {
                ivVip.visibility = View.VISIBLE
            }
            //设置商品价格
            val price = df.format(item.lowVipPrice)
            // This is the same three-span layout as the activity branch, but built from
            // lowVipPrice.
            val priceList = price.split(".")
            priceTextView.text = SpannableHelper(context)
                .start(
                    "¥",
                    Color.parseColor("#FF0000"),
                    11
                )
                .next(
                    priceList[0] + ".",
                    Color.parseColor("#FF0000"),
                    16
                )
                .next(
                    priceList[1],
                    Color.parseColor("#FF0000"),
                    11
                )
                .build()
        }
        //设置市场价格
        marketPriceTextView.text = "市场价¥${df.format(item.marketPrice)}"

        // addTime is multiplied by 1000, treating it as seconds and passing milliseconds; for
        // example, 1 becomes 1000.
        holder.getView<TextView>(R.id.tv_date)
            .setText(DateTimeUtil.timeToLocalTimeString(item.addTime.toLong() * 1000L))
    }
}
