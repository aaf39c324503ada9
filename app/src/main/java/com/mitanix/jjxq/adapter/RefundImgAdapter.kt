/*
 * Shows picked LocalMedia files as square thumbnails one fifth of the screen wide. Each is loaded
 * with Glide from item.path, decoded at 80px and center-cropped.
 */
package com.mitanix.jjxq.adapter

import android.content.Context
import android.widget.ImageView

import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mitanix.jjxq.R
import com.luck.picture.lib.entity.LocalMedia

class RefundImgAdapter(context: Context) :
    BaseQuickAdapter<LocalMedia, BaseViewHolder>(R.layout.item_refund_imgs) {

    private var mContext = context

    override fun convert(holder: BaseViewHolder, item: LocalMedia) {
        var ivPic = holder.itemView.findViewById<ImageView>(R.id.iv_pic)

        var lp = ivPic.layoutParams
        // If the image view has no layout params, the size update is skipped. A 1080px screen
        // gives 216x216.
        lp?.width = ScreenUtils.getScreenWidth() / 5
        lp?.height = ScreenUtils.getScreenWidth() / 5
        ivPic.layoutParams = lp
        Glide.with(mContext)
            .load(item.path)
            .override(80)
            .centerCrop()
            .into(ivPic)
    }
}
