/*
 * Supplies the pages of a banner carousel. onCreateHolder builds one full-size, centre-cropped
 * ImageView per page, and onBindView loads each AdvertiseData's imageUrl into it through Glide,
 * showing the app logo until the image arrives.
 */
package com.mitanix.jjxq.view.home.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.mitanix.jjxq.R
import com.mitanix.jjxq.network.response.AdvertiseData
import com.youth.banner.adapter.BannerAdapter

class HomeBannerAdapter(val context: Context, bannerList: MutableList<AdvertiseData>) :
    BannerAdapter<AdvertiseData, HomeBannerAdapter.BannerViewHolder>(bannerList) {
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val ivBanner = ImageView(parent.context)
        ivBanner.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        ivBanner.scaleType = ImageView.ScaleType.CENTER_CROP
        return BannerViewHolder(ivBanner)
    }

    override fun onBindView(
        holder: BannerViewHolder, data: AdvertiseData, position: Int, size: Int
    ) {
        // Glide is bound to the context passed at construction, not the parent's, so image
        // requests follow that context's lifecycle.
        Glide.with(context).load(data.imageUrl).placeholder(R.mipmap.app_logo)
            .into(holder.imageView)
    }

    /**
     * The ImageView is the holder's root view, so binding needs no view lookup.
     */
    class BannerViewHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)

}
