/*
 * Renders each store section of an order detail: store name, shipping fee, remark, total item
 * count and a nested list of that store's goods. Each bind builds a fresh
 * OrderDetailGoodsItemAdapter with the current order status. Item taps open the goods detail page,
 * and the service button opens either the after-sale application or the refund detail. Call
 * setOrderStatus and setOrderNumber before rows are bound. The status is captured per bind, and
 * the application path reads the order number with !!.
 */
package com.mitanix.jjxq.adapter

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mitanix.jjxq.R
import com.mitanix.jjxq.network.response.OrderGoodsItem
import com.mitanix.jjxq.view.goodsdetail.GoodsDetailActivity
import com.mitanix.jjxq.view.myorder.OrderApplyServiceOneActivity
import com.mitanix.jjxq.view.myorder.OrderRefundDetailActivity

class OrderDetailGoodsAdapter constructor(context: Context) :
    BaseQuickAdapter<OrderGoodsItem, BaseViewHolder>(R.layout.item_order_detail_goods) {

    private var mOrderNumber: String? = null

    private var mOrderStatus = 0

    /**
     * Held from the constructor and used only for the nested list's layout manager; navigation
     * uses the adapter's own context.
     */
    private val mContext = context

    override fun convert(holder: BaseViewHolder, item: OrderGoodsItem) {
        val tvShopName = holder.getView<TextView>(R.id.tv_shop_name)
        val tvCarriage = holder.getView<TextView>(R.id.tv_carriage)
        val tvCarriageTips = holder.getView<TextView>(R.id.tv_carriage_tips)
        val tvRemark = holder.getView<TextView>(R.id.tv_remark)
        val tvGoodsCount = holder.getView<TextView>(R.id.tv_goods_count)
        val rvGoods = holder.getView<RecyclerView>(R.id.recyclerView_goods)
        tvShopName.text = item.store_name
        // An empty fee hides both fee views. A fee that parses to zero or less also hides them,
        // although the text is still set; e.g. "10" shows "+¥10".
        if (item.shipping_fee.isNotEmpty()) {
            if (item.shipping_fee.toDouble() <= 0) {
                tvCarriageTips.visibility = View.GONE
                tvCarriage.visibility = View.GONE
            } else {
                tvCarriageTips.visibility = View.VISIBLE
                tvCarriage.visibility = View.VISIBLE
            }
            tvCarriage.text = "+¥" + item.shipping_fee
        } else {
            tvCarriageTips.visibility = View.GONE
            tvCarriage.visibility = View.GONE
        }
        if (item.remark.isNullOrEmpty()) {
            tvRemark.visibility = View.GONE
        } else {
            tvRemark.visibility = View.VISIBLE
            tvRemark.text = "备注：${item.remark}"
        }
        // Sums product_nums across the store's goods, e.g. 2 and 3 give 5.
        var totalCount = 0
        item.order_goods.forEach {
            totalCount += it.product_nums
        }
        tvGoodsCount.text = "共计" + totalCount + "件商品"
        // The nested adapter takes the status at bind time, so a later setOrderStatus reaches only
        // rows bound afterwards.
        val adapter = OrderDetailGoodsItemAdapter(mOrderStatus)
        rvGoods.layoutManager = LinearLayoutManager(mContext)
        rvGoods.adapter = adapter
        adapter.setNewInstance(item.order_goods)
        adapter.setOnItemClickListener { _, _, position ->
            GoodsDetailActivity.newInstance(
                context,
                adapter.data[position].product_id,
                ""
            )
        }
        adapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.tv_service -> {
                    val goodsInfo = adapter.data[position]
                    val applyBtn = goodsInfo.after_sale_apply_btn
                    // A present and displayed apply button opens the application. If the apply
                    // button is present but hidden, the detail button is checked instead. A null
                    // apply button does nothing.
                    if (applyBtn != null) {
                        if (applyBtn.is_display) {
                            // 申请售后
                            OrderApplyServiceOneActivity.newInstance(
                                context,
                                goodsInfo,
                                mOrderNumber!!
                            )
                        } else {
                            // 售后详情
                            val detailBtn = goodsInfo.after_sale_detail_btn
                            if (detailBtn != null) {
                                if (detailBtn.is_display) {
                                    // after_sale_id is passed in its string form.
                                    OrderRefundDetailActivity.newInstance(
                                        context,
                                        goodsInfo.after_sale_id.toString()
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    fun setOrderNumber(orderNumber: String) {
        mOrderNumber = orderNumber
    }

    fun setOrderStatus(orderStatus: Int) {
        mOrderStatus = orderStatus
    }

}
