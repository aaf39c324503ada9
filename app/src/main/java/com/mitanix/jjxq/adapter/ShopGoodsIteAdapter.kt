/*
 * Binds a goods row to its name and "￥"-prefixed purchase price, and shows the market price and a
 * VIP badge only for VIP items. The row layout comes from the constructor, so one adapter class
 * can serve different item layouts that share these view ids.
 */
package com.mitanix.jjxq.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mitanix.jjxq.R
import com.mitanix.jjxq.network.bean.ShopGoodsItemBean

class ShopGoodsIteAdapter(context: Context, layoutResId: Int) :
    BaseQuickAdapter<ShopGoodsItemBean, BaseViewHolder>(layoutResId) {
    override fun convert(helper: BaseViewHolder, item: ShopGoodsItemBean) {
        var tv_name = helper.getView<TextView>(R.id.tv_name)
        var tv_price = helper.getView<TextView>(R.id.tv_price)
        var tv_vip_price = helper.getView<TextView>(R.id.tv_vip_price)
        var iv_vip = helper.getView<ImageView>(R.id.iv_vip)

        tv_name.text = item!!.goodsName
        tv_price.text = "￥" + item.purchasePrice
        // isVip is force-unwrapped, so a null flag throws here; the market price text below is set
        // in both branches, even when its view is hidden.
        if (item.isVip!!) {
            tv_vip_price.visibility = View.VISIBLE
            iv_vip.visibility = View.VISIBLE
        } else {
            tv_vip_price.visibility = View.GONE
            iv_vip.visibility = View.GONE
        }
        tv_vip_price.text = "￥" + item.marketPrice
    }

}
