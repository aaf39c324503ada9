/*
 * Shows one review photo as a square tile sized to a quarter of the screen width.
 */
package com.mitanix.jjxq.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mitanix.jjxq.R
import com.mitanix.jjxq.network.response.ImgArr
import com.mitanix.jjxq.utils.CommonUtil

internal class EvaluationPicAdapter: BaseQuickAdapter<ImgArr, BaseViewHolder>(R.layout.item_rv_evaluation_pic) {
    override fun convert(holder: BaseViewHolder, item: ImgArr) {
        val itemLayoutParams = holder.itemView.layoutParams
        // A 1080px-wide screen gives 1080 / 4 = 270px tiles, about four across the strip; the
        // image height is then set to that same width.
        itemLayoutParams.width = CommonUtil.getScreenWidth(context)/4
        holder.itemView.layoutParams = itemLayoutParams

        val ivPic = holder.getView<ImageView>(R.id.iv_image)
        val layoutParams = ivPic.layoutParams
        layoutParams.height = itemLayoutParams.width
        ivPic.layoutParams = layoutParams

        Glide.with(context).load(item.file_url.toString()).into(ivPic)
    }

}
