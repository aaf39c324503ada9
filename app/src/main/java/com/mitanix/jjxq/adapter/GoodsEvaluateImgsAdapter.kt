/*
 * Binds the images of an evaluation in one of two modes chosen by mType. Type "1" is a grid with
 * fixed margins and stretched images. Any other type crops the image and turns the item at layout
 * position 1 into a cover that shows the total count mCount. Rows are recycled, so the margins a
 * view had before it was styled as position 1 are saved on its tag and put back when it later
 * shows another position.
 */
package com.mitanix.jjxq.adapter

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target.SIZE_ORIGINAL
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mitanix.jjxq.R
import com.mitanix.jjxq.custormview.RoundCornerImageView
import com.mitanix.jjxq.network.bean.VideosBean

class GoodsEvaluateImgsAdapter(private val mType: String, private val mCount: Int) :
    BaseQuickAdapter<VideosBean, BaseViewHolder>(R.layout.item_goods_evaluate_imgs) {


    override fun convert(holder: BaseViewHolder, item: VideosBean) {
        val ivImg = holder.getView<RoundCornerImageView>(R.id.iv_img)

        val home = holder.getView<RelativeLayout>(R.id.home)
        val clVague = holder.getView<RelativeLayout>(R.id.cl_vague)
        val tvImgCount = holder.getView<TextView>(R.id.tv_img_count)
        if ("1" == mType) {
            // This cast needs the list to use a GridLayoutManager; the margins are in pixels.
            val params = home.layoutParams as GridLayoutManager.LayoutParams
            params.setMargins(20, 10, 0, 0)
            home.layoutParams = params
            clVague.visibility = View.GONE
            ivImg.scaleType = ImageView.ScaleType.FIT_XY

        } else {
            ivImg.scaleType = ImageView.ScaleType.CENTER_CROP

            if (1 == holder.layoutPosition) {
                val params = home.layoutParams as RecyclerView.LayoutParams
                // The tag, keyed by R.id.home, stores a copy made before setMargins changes the
                // live params, so it keeps the first margins.
                if (home.getTag(R.id.home) == null) {
                    home.setTag(R.id.home, RecyclerView.LayoutParams(params))
                }
                params.setMargins(0, 10, 0, 0)
                home.layoutParams = params
                clVague.visibility = View.VISIBLE
                // With mCount 9 the overlay reads 共9张.
                tvImgCount.text = "共${mCount}张"
            } else {
                (home.getTag(R.id.home) as? RecyclerView.LayoutParams)?.let { original ->
                    val params = home.layoutParams as RecyclerView.LayoutParams
                    params.setMargins(
                        original.leftMargin, original.topMargin,
                        original.rightMargin, original.bottomMargin
                    )
                    home.layoutParams = params
                }
                clVague.visibility = View.GONE
            }
        }
        // SIZE_ORIGINAL makes Glide load the image at its source size instead of scaling it down
        // to the view's bounds.
        Glide.with(context)
            .load(item.file_url)
            .override(SIZE_ORIGINAL, SIZE_ORIGINAL)
            .into(ivImg)
    }

}
