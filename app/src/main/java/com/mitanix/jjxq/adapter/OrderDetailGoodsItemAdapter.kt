/*
 * Binds one goods row of an order detail screen: product name, spec text, an after-sale button, a
 * price split into three font sizes, a quantity and a compressed product image. Which price field
 * is shown depends on vipType, which is read once from the login user stored in MMKV when the
 * adapter is built. tv_service is registered as a child click view, so the hosting screen's child
 * click listener handles taps on the after-sale button. The button's text comes from whichever
 * after-sale bean is chosen in convert.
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
import com.mitanix.jjxq.app.AppApplication
import com.mitanix.jjxq.network.bean.UserBean
import com.mitanix.jjxq.network.response.GoodsDetailItem
import com.mitanix.jjxq.utils.ImgPathSplitUtils
import com.mitanix.jjxq.utils.SpannableHelper

class OrderDetailGoodsItemAdapter(orderStatus: Int) : BaseQuickAdapter<GoodsDetailItem, BaseViewHolder>(R.layout.item_order_confirm_goods_item, null) {
    private var mOrderStatus = 0
    var vipType = 0

    init {
        mOrderStatus = orderStatus
        // The stored user is read only here, so a later change of login is not seen until a new
        // adapter is created; when no user is stored, vipType falls back to 0.
        val userBean = AppApplication.mmkv.decodeParcelable("login_user", UserBean::class.java)
        // 0 = 普通用户，非0 = 会员用户
        vipType = userBean?.vipType ?: 0
        // Taps on tv_service reach the host through the adapter's child click listener, with the
        // row position, so the host can look up this row's GoodsDetailItem.
        addChildClickViewIds(R.id.tv_service)
    }

    override fun convert(holder: BaseViewHolder, item: GoodsDetailItem) {
        val tv_goods_name = holder.getView<TextView>(R.id.tv_goods_name)
        val iv_goods_pic = holder.getView<ImageView>(R.id.iv_goods_pic)
        val tv_service = holder.getView<TextView>(R.id.tv_service)
        val tv_specs = holder.getView<TextView>(R.id.tv_specs)
        val tv_price = holder.getView<TextView>(R.id.tv_price)
        val tv_goods_count = holder.getView<TextView>(R.id.tv_goods_count)
        tv_goods_name.setText(item.product_name)
        tv_specs.setText(item.product_attr_desc)
        val afterSaleBtnVoBean = item.after_sale_apply_btn
        // Holders are reused, so the button is hidden first; otherwise a row with no after-sale
        // beans would keep a button left visible by an earlier row.
        tv_service.setVisibility(View.GONE)
        if (afterSaleBtnVoBean != null) {
            if (afterSaleBtnVoBean.is_display) {
                tv_service.setText(afterSaleBtnVoBean.text)
                tv_service.setVisibility(View.VISIBLE)
            } else {
                // The apply button takes priority. The detail button is only checked when the
                // apply button exists but is hidden. If after_sale_apply_btn is null, tv_service
                // stays hidden.
                tv_service.setVisibility(View.GONE)
                val afterSaleBtnVoBean2 = item.after_sale_detail_btn
                if (afterSaleBtnVoBean2 != null) {
                    if (afterSaleBtnVoBean2.is_display) {
                        tv_service.setText(afterSaleBtnVoBean2.text)
                        tv_service.setVisibility(View.VISIBLE)
                    } else {
                        tv_service.setVisibility(View.GONE)
                    }
                }
            }
        }
        // vipType 0 shows product_price; any other value shows active_price.
        val priceStr = if (vipType == 0) item.product_price.toString() else item.active_price.toString()
        // The string is split on the dot, for example "12.5" gives "12" and "5", shown as ¥, "12."
        // and "5" with no zero padding, so a single decimal digit stays a single digit.
        if (priceStr.contains(".")) {
            val split = priceStr.split(".")
            /**
             * 货币符号、整数部分、小数部分分别使用不同字号：11、13、10
             */
            tv_price.setText(SpannableHelper(context)
                    .start("¥", Color.parseColor("#FF0000"), 11)
                    .next(split[0] + ".", Color.parseColor("#FF0000"), 13)
                    .next(split[1], Color.parseColor("#FF0000"), 10).build())

        } else {
            // A string without a dot, for example "12", is shown as "¥12.00", with "00" in the
            // smallest size.
            tv_price.setText(SpannableHelper(context)
                    .start("¥", Color.parseColor("#FF0000"), 11)
                    .next("$priceStr.", Color.parseColor("#FF0000"), 13)
                    .next("00", Color.parseColor("#FF0000"), 10).build())
        }
        tv_goods_count.setText("x" + item.product_nums)
        Glide.with(context).load(ImgPathSplitUtils.getCompressImgPath(item.product_img)).into(iv_goods_pic)
    }
}
