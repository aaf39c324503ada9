/*
 * Shows cart coupons, each with its value, validity, claim button and a nested horizontal strip of
 * the products it applies to. The type string is handed to every nested CouponProductAdapter,
 * where "1" hides product checkboxes. With "2", taps on a product also reach the registered
 * OncheckedGoodsListener with that product and its index. The claim button is only registered for
 * child clicks here, so its handler must be attached by whoever owns the adapter.
 */
package com.mitanix.jjxq.adapter

import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mitanix.jjxq.R
import com.mitanix.jjxq.network.bean.CartCouponBean
import com.mitanix.jjxq.network.bean.CouponProductBean

class CouponListAdapter(type: String):BaseQuickAdapter<CartCouponBean,BaseViewHolder>(R.layout.item_coupon_list) {
    private var mType: String = "1"
    init {
        mType = type
        addChildClickViewIds(R.id.tv_receive)
    }

    override fun convert(holder: BaseViewHolder, item: CartCouponBean) {
        val tvValue = holder.getView<TextView>(R.id.tv_coupon_price)
        val tvLimit = holder.getView<TextView>(R.id.tv_coupon_price_limit)
        val tvBriefContent = holder.getView<TextView>(R.id.tv_brief)
        val tvTime = holder.getView<TextView>(R.id.tv_coupon_time)
        val tvReceive = holder.getView<TextView>(R.id.tv_receive)
        val tvPriceDiff = holder.getView<TextView>(R.id.tv_coupon_price_diff)
        val rvProduct = holder.getView<RecyclerView>(R.id.rv_coupon_product)


        if (item.coupon_type == 3){
            tvValue.text = item.coupon_discount_text+"折"
        }else{
            tvValue.text = item.coupon_amount.toString()+"元"
        }
        tvBriefContent.text = item.brief
        tvLimit.text = item.coupon_price_limit_text
        tvTime.text = item.coupon_start_time + " - " + item.origin_coupon_end_time
        // An is_receive of 1 disables the claim button and marks it claimed; any other value,
        // including 0, leaves it clickable.
        if (item.is_receive == 1){
            tvReceive.isEnabled = false
            tvReceive.text = "已领取"
        }else{
            tvReceive.isEnabled = true
            tvReceive.text = "领取"
        }
        tvPriceDiff.text = "以下商品适用该券，已选"+item.cart_selected_goods_num+"件， 还差¥" + item.use_coupon_price_diff+"可用"

        // A new nested adapter and layout manager are built on each bind, so the strip holds this
        // item's coupon_product_list rather than a recycled row's.
        val adapter = CouponProductAdapter(mType)
        rvProduct.adapter = adapter
        rvProduct.layoutManager = LinearLayoutManager(rvProduct.context, LinearLayoutManager.HORIZONTAL, false)
        adapter.setList(item.coupon_product_list)

        adapter.setOnItemClickListener { _, _, position ->
            if ("2" == mType){//可选商品列表
                // mListener is read at tap time, so a listener set after binding still gets
                // clicks; with none set, the tap is ignored.
                mListener?.onChecked(adapter.data[position],position)
            }
        }
    }

    private var mListener: OncheckedGoodsListener? = null
    fun setOncheckedGoodsListener(listener: OncheckedGoodsListener){
        mListener = listener
    }
    interface OncheckedGoodsListener {
        fun onChecked(item: CouponProductBean, position: Int)
    }
}
