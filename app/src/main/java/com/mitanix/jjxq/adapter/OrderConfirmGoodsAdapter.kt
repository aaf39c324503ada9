/*
 * Binds each shop row of the order confirmation list: shop name, shipping fee, total item count, a
 * nested goods list and a remark box. Typing in the remark box writes straight into the bound
 * OrderShop, so the data list holds the remarks. Rows are recycled, so each bind swaps the
 * EditText's watcher, kept in its tag, for one tied to the current shop.
 */
package com.mitanix.jjxq.adapter

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mitanix.jjxq.R
import com.mitanix.jjxq.network.response.OrderShop

/**
 * 确认订单页：每行一个店铺，内嵌该店铺的商品列表（OrderConfirmGoodsItemAdapter），
 * 并可填写给该店铺的备注（写回 OrderShop.remark，提交订单时按 storeId 汇总）。
 */
class OrderConfirmGoodsAdapter constructor(context: Context) :
    BaseQuickAdapter<OrderShop, BaseViewHolder>(R.layout.item_order_confirm_goods) {

    private val mContext = context

    override fun convert(holder: BaseViewHolder, item: OrderShop) {
        val tvShopName = holder.getView<TextView>(R.id.tv_shop_name)
        val tvCarriage = holder.getView<TextView>(R.id.tv_carriage)
        val tvCarriageTips = holder.getView<TextView>(R.id.tv_carriage_tips)
        val tvGoodsCount = holder.getView<TextView>(R.id.tv_goods_count)
        val etRemark = holder.getView<EditText>(R.id.et_remark)
        val rvGoods = holder.getView<RecyclerView>(R.id.recyclerView_goods)

        tvShopName.text = item.storeName

        // 运费为空或不大于 0 时不显示
        val shipPrice = item.amount?.ship_price
        // Hides both fee views when the fee is missing or not positive. For example, "0.00" hides
        // them and "8" shows +¥8.
        if (shipPrice.isNullOrEmpty() || shipPrice.toDouble() <= 0) {
            tvCarriageTips.visibility = View.GONE
            tvCarriage.visibility = View.GONE
        } else {
            tvCarriageTips.visibility = View.VISIBLE
            tvCarriage.visibility = View.VISIBLE
            tvCarriage.text = "+¥$shipPrice"
        }

        // Sums quantities, not lines: two lines with qty 2 and 3 show 5 items.
        var totalCount = 0
        item.items.forEach {
            totalCount += it.qty
        }
        tvGoodsCount.text = "共计" + totalCount + "件商品"

        // Attaches a new nested adapter and layout manager on every bind, so a recycled row always
        // shows this shop's goods.
        val adapter = OrderConfirmGoodsItemAdapter()
        rvGoods.layoutManager = LinearLayoutManager(mContext)
        rvGoods.adapter = adapter
        adapter.setNewInstance(item.items)

        // 复用的行先移除上一个店铺的监听，再显示本店铺的备注
        (etRemark.tag as? TextWatcher)?.let { etRemark.removeTextChangedListener(it) }
        // The old watcher is removed before setText, so showing this shop's remark cannot be
        // written into the previous shop. The new watcher is added after setText, so setText does
        // not fire it.
        etRemark.setText(item.remark)
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                item.remark = s?.toString() ?: ""
            }
        }
        etRemark.addTextChangedListener(watcher)
        // The tag holds the watcher so the next bind of this view can remove it.
        etRemark.tag = watcher
    }
}
