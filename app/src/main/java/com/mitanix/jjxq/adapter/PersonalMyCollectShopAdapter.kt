/*
 * Binds one collected-shop row from the first entry of shopInfo: its logo through Glide, its name
 * and its star rating, plus the item's collection time. The shop box and the cancel button are
 * registered as child clicks for the host.
 */
package com.mitanix.jjxq.adapter

import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mitanix.jjxq.R
import com.mitanix.jjxq.network.response.PersonalMyCollectShopResponse
import com.mitanix.jjxq.network.response.ShopInfo
import com.mitanix.jjxq.utils.ImgPathSplitUtils
import com.hedgehog.ratingbar.RatingBar

/**
 * 商家item
 */
class PersonalMyCollectShopAdapter :
    BaseQuickAdapter<PersonalMyCollectShopResponse, BaseViewHolder>(R.layout.item_personal_my_collect_shop) {

    init {
        addChildClickViewIds(R.id.ly_shop_box)
        addChildClickViewIds(R.id.tv_cancel_wish)
    }

    override fun convert(holder: BaseViewHolder, item: PersonalMyCollectShopResponse) {
        // The elvis operator binds tighter than the comparison, so a null list counts as size 0.
        // For a null or empty list, no view in the row is written.
        if (item.shopInfo?.size ?: 0 > 0) {
            val shopInfo: ShopInfo = item.shopInfo!![0]
            val shopImage = holder.getView<ImageView>(R.id.iv_shop_pic)
            Glide.with(context)
                .load(ImgPathSplitUtils.getCompressImgPath(shopInfo.shopLogoPath))
                .centerInside()
                .into(shopImage)

            holder.getView<TextView>(R.id.tv_shop_title).text = shopInfo.shopName

            // The rating is passed straight to setStar without scaling.
            holder.getView<RatingBar>(R.id.ratingbar).setStar(shopInfo.rating)

            //收藏时间
            holder.getView<TextView>(R.id.tv_create_time)
                .text = item.create_time
        }
    }
}
