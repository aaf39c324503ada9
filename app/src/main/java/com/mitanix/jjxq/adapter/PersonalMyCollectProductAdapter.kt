/*
 * Fills one row of the collected-products list from a PersonalMyCollectProductResponse. The
 * adapter is built on BaseQuickAdapter, and convert runs for each bound row. It sets the
 * not-on-sale label, loads the image and shows or hides the attribute line. It then picks a tagged
 * or plain title by activityType, and writes the sale price, market price and date. All price text
 * comes from the one shared df formatter, and taps on the registered child views go to the
 * item-child click listener.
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
import com.mitanix.jjxq.network.response.PersonalMyCollectProductResponse
import com.mitanix.jjxq.utils.ImgPathSplitUtils
import com.mitanix.jjxq.utils.SpannableHelper

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.ArrayList
import java.util.Locale

class PersonalMyCollectProductAdapter(var vipType: Int = 0) :
    BaseQuickAdapter<PersonalMyCollectProductResponse, BaseViewHolder>(R.layout.item_personal_my_collect_product) {
    /**
     * Locale.US fixes the decimal separator to a point. With a comma-separator locale, 0.5 would
     * format as "0,50", split(".") would return one element, and priceList[1] would throw.
     */
    private val df = DecimalFormat("#####0.00", DecimalFormatSymbols(Locale.US))

    init {
        // Only ly_product_box and tv_cancel_wish are registered, so taps on them reach the child
        // click listener.
        addChildClickViewIds(R.id.ly_product_box)
        addChildClickViewIds(R.id.tv_cancel_wish)
    }

    override fun convert(holder: BaseViewHolder, item: PersonalMyCollectProductResponse) {


        val productStatusTextView = holder.getView<TextView>(R.id.tv_not_sale_status)

        // This label is the inverse of the cart-icon rule in PersonalHistoryItemAdapter: it is
        // hidden only for productStatus 1 or 5.
        if (item.productStatus != 1 && item.productStatus != 5) {
            // Rows are recycled, so every branch sets visibility explicitly. Otherwise a reused
            // view could keep the previous item's state.
            productStatusTextView.visibility = View.VISIBLE
        } else {
            productStatusTextView.visibility = View.GONE
        }

        val nameTextView = holder.getView<TagTextView>(R.id.tv_product_title)
        val attrTextView = holder.getView<TextView>(R.id.tv_product_attr)
        val priceTextView = holder.getView<TextView>(R.id.tv_product_price)
        val marketPriceTextView = holder.getView<TextView>(R.id.tv_market_price)
        val vipImageView = holder.getView<AppCompatImageView>(R.id.iv_vip)
        val productImage = holder.getView<ImageView>(R.id.iv_product_pic)
        ImgPathSplitUtils.getCompressImgPath(item.firstProductImage).let {
            Glide.with(context)
                .load(it)
                .centerInside()
                .into(productImage)
        }

        //属性详情
        if (item.attrDesc.isNotEmpty()) {
            // An empty attrDesc sets the line to GONE rather than INVISIBLE, so it takes no space
            // in the row.
            attrTextView.visibility = View.VISIBLE
            attrTextView.text = item.attrDesc
        } else {
            attrTextView.visibility = View.GONE
        }
        //商品名字
        if (item.activityType == 5 || item.activityType == 6) {
            // For activityType 5 or 6 the title carries one tag string, the first for 5 and the
            // second for 6, and the VIP icon is hidden.
            vipImageView.visibility = View.GONE

            val typeList = ArrayList<String>()
            if (item.activityType == 5) {
                typeList.add("酱酒秒杀")
            } else {
                typeList.add("精品团购")
            }
            nameTextView.setContentAndTag(item.title, typeList)

            //设置商品价格
            val price = df.format(item.skuSalesPrice)
            // Same split as in PersonalHistoryItemAdapter: 88 formats to "88.00" and yields ["88",
            // "00"].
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

            // Plain text here replaces any tag a recycled view got from setContentAndTag.
            nameTextView.text = item.title

            // The VIP icon is hidden when isNewUserShow is 1 and shown otherwise.
            if (item.isNewUserShow == 1) {
                vipImageView.visibility = View.GONE
            } else {
                vipImageView.visibility = View.VISIBLE
            }
            //设置商品价格
            val price = df.format(item.skuSalesPrice)
            // Both branches format skuSalesPrice; they differ only in title and VIP icon. For
            // example, 1234.567 becomes "1234.57", drawn as "¥" at 11, "1234." at 16 and "57" at
            // 11.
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

        val dateTextView = holder.getView<TextView>(R.id.tv_date)

        // Only the text before the first space is kept. An empty createTime leaves tv_date with
        // whatever text it already had.
        if (item.createTime.isNotEmpty()) {
            val firstIndex = item.createTime.indexOf(" ")
            // "A B" gives "A", and a value with no space is shown whole.
            val dateStr = if (firstIndex >= 0) item.createTime.substring(0, firstIndex) else item.createTime
            dateTextView.text = dateStr
        }
    }
}
