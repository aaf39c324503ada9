/*
 * Lists the products of an order that can be reviewed, showing name, the first spec segment, a
 * compressed image and a status button whose text, color and border follow review_status. The
 * context passed in is kept for Glide and for resource lookups, and convert reads it with a
 * non-null assertion.
 */
package com.mitanix.jjxq.adapter

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mitanix.jjxq.R
import com.mitanix.jjxq.network.bean.OrderProductBean
import com.mitanix.jjxq.utils.ImgPathSplitUtils

class OrderWaitEvaluateAdapter(context: Context) : BaseQuickAdapter<OrderProductBean, BaseViewHolder>(R.layout.item_order_wait_evaluate, null) {
    private var mContext: Context? = null

    init {
        mContext = context
    }

    override fun convert(holder: BaseViewHolder, item: OrderProductBean) {
        val iv_goods_pic = holder.getView<ImageView>(R.id.iv_goods_pic)
        val tv_goods_name = holder.getView<TextView>(R.id.tv_goods_name)
        val tv_specs = holder.getView<TextView>(R.id.tv_specs)
        val tv_status = holder.getView<TextView>(R.id.tv_status)
        tv_goods_name.setText(item.product_name)
        // The spec text is split on "-", not on "|" as in OrderListItemAdapter, and only the first
        // part is shown, for example "A-B" shows "A".
        val product_attr_desc = item.product_attr_desc!!.split("-")
        tv_specs.setText(product_attr_desc.get(0))
        Glide.with(mContext!!).load(ImgPathSplitUtils.getCompressImgPath(item.product_img)).into(iv_goods_pic)
        // 根据评价状态切换按钮文字和样式
        when (item.review_status) {
            "0" -> {
                // Both "0" and "1" use the red text and red border; only the label differs.
                tv_status.setText("评价晒单")
                tv_status.setTextColor(mContext!!.resources.getColor(R.color.universal_red))
                tv_status.setBackgroundResource(R.drawable.shape_ff0000_4dp_line_bg)
            }
            "1" -> {
                tv_status.setText("追加评价")
                tv_status.setTextColor(mContext!!.resources.getColor(R.color.universal_red))
                tv_status.setBackgroundResource(R.drawable.shape_ff0000_4dp_line_bg)
            }
            "2" -> {
                // "2" uses the grey text and grey border.
                tv_status.setText("已评价")
                tv_status.setTextColor(mContext!!.resources.getColor(R.color.color_999999))
                tv_status.setBackgroundResource(R.drawable.shape_999999_4dp_line_bg)
            }
        }
    }
}
