/*
 * Fills each member row with the avatar, display name, telephone and registration time taken from
 * a DirectSunUserResponse.
 */
package com.mitanix.jjxq.adapter

import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mitanix.jjxq.R
import com.mitanix.jjxq.network.response.DirectSunUserResponse
import com.mitanix.jjxq.utils.ImgPathSplitUtils

class MemberListItemAdapter :
    BaseQuickAdapter<DirectSunUserResponse, BaseViewHolder>(R.layout.item_my_member) {

    override fun convert(holder: BaseViewHolder, item: DirectSunUserResponse) {
        val ivUserLogo = holder.getView<ImageView>(R.id.iv_user_logo)
        if (!item.photoPath.isNullOrEmpty()) {
            val compressImgPath = ImgPathSplitUtils.getCompressImgPath(item.photoPath)
            Glide.with(context)
                .load(compressImgPath)
                .centerInside()
                .into(ivUserLogo)
        } else {
            // Clearing the view when there is no photo keeps a recycled row from showing the
            // previous member's avatar.
            Glide.with(context).clear(ivUserLogo)
        }
        // An empty or null nickName falls back to userName.
        val name =
            if (item.nickName.isNullOrEmpty()) item.userName else item.nickName
        holder.getView<TextView>(R.id.tv_user_nike_name).text = name

        holder.getView<TextView>(R.id.tv_tel).text = item.telephone
        // The registration time is shown exactly as received, after a fixed label.
        holder.getView<TextView>(R.id.tv_register_time).text =
            "注册时间：${item.registerDateTime}"
    }
}
