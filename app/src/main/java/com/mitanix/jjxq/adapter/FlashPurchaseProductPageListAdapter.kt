/*
 * Binds one flash-sale product row using two adapter-wide settings that apply to every row.
 * activityType picks between the running-sale look and the not-yet-started look, and
 * activityStartOrEndTime is the single time string shown on each row. convert reads everything
 * again on each bind, so a change to either setting shows only on rows bound after it.
 */
package com.mitanix.jjxq.adapter

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.cardview.widget.CardView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mitanix.jjxq.R
import com.mitanix.jjxq.network.response.FlashPurchaseProductPageListResponse
import com.mitanix.jjxq.utils.ImgPathSplitUtils
import com.mitanix.jjxq.utils.priceHandle
import com.mitanix.jjxq.view.goodsdetail.GoodsDetailActivity

/**
 * activityType 1 means the sale is running; any other value is treated as upcoming.
 */
class FlashPurchaseProductPageListAdapter(var activityStartOrEndTime: String = "",var activityType: Int = 1) : BaseQuickAdapter<FlashPurchaseProductPageListResponse, BaseViewHolder>(
    R.layout.item_flash_deals) {
    override fun convert(holder: BaseViewHolder, item: FlashPurchaseProductPageListResponse) {
        var mCvFlBox = holder.getView<CardView>(R.id.cv_fl_box)
        var mIvProductPic = holder.getView<ImageView>(R.id.iv_product_pic)
        var mTvProductTitle = holder.getView<TextView>(R.id.tv_product_title)
        var mTvProductSalesPrice = holder.getView<TextView>(R.id.tv_product_sales_price)
        var mTvProductDeleteLinePrice = holder.getView<TextView>(R.id.tv_product_delete_line_price)
        var mTvSalesLimit = holder.getView<TextView>(R.id.tv_sales_limit)
        var mTvSalesPercent = holder.getView<TextView>(R.id.tv_sales_percent)
        var mCvSalesPercent = holder.getView<CardView>(R.id.cv_sales_percent)
        val mTvPanicBuying = holder.getView<TextView>(R.id.tv_panic_buying)
        val mCvSalesRemainingPercent = holder.getView<CardView>(R.id.cv_sales_remaining_percent)
        val mTvStartOrEndTime = holder.getView<TextView>(R.id.tv_start_or_end_time)
        val mTvTextFlashDealsTime = holder.getView<TextView>(R.id.tv_text_flash_deals_time)
        // Type 1 gets a red buy button and a card click that opens GoodsDetailActivity with the
        // item id as a string and an empty second argument; other types get a grey button, and no
        // listener is set here.
        if (activityType!=1){
            mTvPanicBuying.setBackgroundResource(R.color.color_999999)
        }else{
            mTvPanicBuying.setBackgroundResource(R.color.universal_red)
            mCvFlBox.setOnClickListener { GoodsDetailActivity.newInstance(context,"${item.id}","") }
        }
        // Sales that are not running swap the time label to the start-time string resource.
        if (activityType!=1){
            mTvTextFlashDealsTime.text = context.getString(R.string.text_flash_deals_start_time)
        }
        Glide.with(context).load(
            ImgPathSplitUtils.getCompressImgPath(item?.firstProductImage)).centerCrop().into(mIvProductPic)
        mTvProductTitle.text = item.title
        mTvProductSalesPrice.text = item.salesPrice.priceHandle()
        // The original price goes through priceHandle with a grey colour and extra styling
        // arguments, while the sales price uses its defaults.
        mTvProductDeleteLinePrice.text = item.originalPrice.priceHandle("#808080", true, 0.7f, 1.0f, false)
        mTvSalesLimit.text = context.getString(R.string.text_sales_limit,"${item.inventoryActivity}")
        mTvSalesPercent.text = "${item.salesPercentage}%"
        // Both cards have width 0, so their weights split the row. With salesPercentage 30 the
        // sold bar gets weight 30 and the remainder gets 70, so the bar fills 30 percent of the
        // space when the percentage is between 0 and 100.
        mCvSalesPercent.layoutParams = LinearLayoutCompat.LayoutParams(0,ViewGroup.LayoutParams.MATCH_PARENT,item.salesPercentage.toFloat())
        mCvSalesRemainingPercent.layoutParams = LinearLayoutCompat.LayoutParams(0,ViewGroup.LayoutParams.MATCH_PARENT,(100-item.salesPercentage).toFloat())
        mTvStartOrEndTime.text = activityStartOrEndTime
    }
}
