/*
 * Binds each shop row of the cart: its name, its select checkbox from storeChecked, and a nested
 * RecyclerView driven by a fresh GoodsAdapter over the shop's items. Product child clicks and
 * quantity changes from that adapter become GoodsCallback calls. Quantity changes are first
 * checked against 1 and the product's inventory in updateGoodsNum. setGoodsCallback must receive a
 * non-null callback before any product is tapped, because each use unwraps it with !!.
 */
package com.mitanix.jjxq.adapter.shoppingcart

import android.view.View
import android.widget.CheckBox
import android.widget.Toast

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mitanix.jjxq.R
import com.mitanix.jjxq.network.response.ItemGoods
import com.mitanix.jjxq.network.response.Shop

import java.util.ArrayList

/**
 * 店铺
 */
class StoreAdapter(manager: FragmentManager, layoutResId: Int, data: ArrayList<Shop>) : BaseQuickAdapter<Shop, BaseViewHolder>(layoutResId, data) {
    /**
     * Passed down to each GoodsAdapter so its quantity dialog can be shown.
     */
    private val mManager = manager

    init {
        // Registers these shop-level ids so their taps reach this adapter's item child click
        // listener.
        addChildClickViewIds(R.id.cb_shop_select, R.id.rl_enter_store, R.id.tv_coupon)
    }

    /**
     * Holds the RecyclerView of the most recently bound row. It is reassigned at the start of
     * every convert and used only within it.
     */
    private var rvGood: RecyclerView? = null

    /**
     * 商品相关回调
     */
    private var goodsCallback: GoodsCallback? = null

    fun setGoodsCallback(goodsCallback: GoodsCallback?) {
        this.goodsCallback = goodsCallback
    }

    override fun convert(helper: BaseViewHolder, item: Shop) {
        rvGood = helper.getView(R.id.rv_goods)
        helper.setText(R.id.tv_shop_name, item.storeName)
        helper.getView<CheckBox>(R.id.cb_shop_select).isChecked = item.storeChecked
        //商品列表
        val items = item.items
        // A new child adapter is built on each bind over the shop's own items list. So position in
        // its click callback indexes item.items directly, and quantity edits change the same
        // ItemGoods objects the shop holds.
        val goodAdapter = GoodsAdapter(mManager, R.layout.item_shopping_cart_sku, items)
        rvGood!!.layoutManager = LinearLayoutManager(context)
        rvGood!!.adapter = goodAdapter

        //商品子控件点击事件
        goodAdapter.setOnItemChildClickListener { _: BaseQuickAdapter<*, *>, view: View, position: Int ->
            val tempGoods = item.items[position]
            // Both delete ids lead to deleteProduct; ids not listed fall through to the empty
            // else.
            when (view.id) {
                R.id.tv_goods_delete ->
                    goodsCallback!!.deleteProduct(tempGoods)
                R.id.tv_check_goods ->
                    //商品选中事件
                    goodsCallback!!.checkedGoods(tempGoods)
                R.id.tv_shopping_cart_collect ->
                    //商品收藏事件
                    goodsCallback!!.moveToCollect(tempGoods)
                R.id.cl_goods ->
                    goodsCallback!!.toGoodsDetail(tempGoods)
                R.id.tv_shopping_cart_delete -> {
                    goodsCallback!!.deleteProduct(tempGoods)
                }
                else -> {
                }
            }
        }

        // Every count change from plus, minus or the dialog arrives here after item.qty already
        // holds the new value.
        goodAdapter.setOnGoodsNumChangeListener(object : GoodsAdapter.OnGoodsNumChangeListener {
            override fun updateNum(goodsBean: ItemGoods, oldQty: Int) {
                updateGoodsNum(goodsBean, oldQty)
            }

        })

    }

    /**
     * 修改数量
     */
    private fun updateGoodsNum(goodsBean: ItemGoods, oldQty: Int) {
        val maxNum = goodsBean.inventory //库存值为最大值
        val currentNum = goodsBean.qty //当前修改后的值
        // A quantity equal to inventory is accepted. With inventory 5, only 1–5 reach
        // changeProductNums. On rejection, item.qty keeps the value GoodsAdapter already wrote.
        if (currentNum > maxNum) {
            Toast.makeText(context, "商品数量不可超过库存值~", Toast.LENGTH_SHORT).show()
            return
        }

        // Catches counts below 1, such as 0 from the quantity dialog, which GoodsAdapter passes on
        // unchecked; the minus button already stops at 1.
        if (currentNum < 1) {
            Toast.makeText(context, "已是最低商品数量~", Toast.LENGTH_SHORT).show()
            return
        }

        // The new count is passed separately even though goodsBean.qty already holds it, together
        // with the value before the edit.
        this.goodsCallback!!.changeProductNums(goodsBean, currentNum, oldQty)
    }

}
