/*
 * Binds shop search results: the logo, name and follower count, plus a nested horizontal list of
 * the shop's products. Each bind creates a fresh ShopGoodsAdapter and layout manager for that
 * row's RecyclerView and fills it with item.productList. Tapping a product opens the goods detail
 * screen for it.
 */
package com.mitanix.jjxq.adapter

import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mitanix.jjxq.R
import com.mitanix.jjxq.network.response.SearchShopResponse
import com.mitanix.jjxq.utils.ImgPathSplitUtils
import com.mitanix.jjxq.view.goodsdetail.GoodsDetailActivity

class SearchShopAdapter :
    BaseQuickAdapter<SearchShopResponse, BaseViewHolder>(R.layout.item_shop_search) {
    override fun convert(holder: BaseViewHolder, item: SearchShopResponse) {
        // The logo uses the compressed image path and shows the default avatar while loading or if
        // loading fails.
        Glide.with(context)
            .load(ImgPathSplitUtils.getCompressImgPath(item.shopLogoPath))
            .centerInside()
            .placeholder(R.mipmap.default_avatar)
            .error(R.mipmap.default_avatar)
            .into(holder.itemView.findViewById<ImageView>(R.id.iv_shop_pic))
        holder.setText(R.id.tv_shop_name, item.shopName)
        holder.setText(
            R.id.tv_shop_follow,
            context.getString(R.string.format_follow_num, item.subscriptionCount.toString())
        )

        var shopGoodsView = holder.itemView.findViewById<RecyclerView>(R.id.rv_goods)
        var shopGoodsAdapter = ShopGoodsAdapter()
        shopGoodsView.adapter = shopGoodsAdapter
        shopGoodsView.layoutManager =
            LinearLayoutManager(shopGoodsView.context, LinearLayoutManager.HORIZONTAL, false)
        shopGoodsAdapter.setList(item.productList)
        // The product is read from the nested adapter's data at the tapped position. Its id is
        // passed as a string, with an empty second argument.
        shopGoodsAdapter.setOnItemClickListener { adapter, _, position ->
            GoodsDetailActivity.newInstance(context,shopGoodsAdapter.data[position].id.toString(),"")
        }
    }
}
