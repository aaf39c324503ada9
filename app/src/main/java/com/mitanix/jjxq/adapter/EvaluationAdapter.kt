/*
 * Binds product reviews: avatar, name, SKU description, date, text, a VIP badge and a horizontal
 * strip of review photos handled by EvaluationPicAdapter.
 */
package com.mitanix.jjxq.adapter

import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mitanix.jjxq.R
import com.mitanix.jjxq.network.response.TwoEvaluationResponse
import java.util.Locale

class EvaluationAdapter : BaseQuickAdapter<TwoEvaluationResponse, BaseViewHolder>(R.layout.item_rv_evaluation) {



    override fun convert(holder: BaseViewHolder, item: TwoEvaluationResponse) {
        //用户头像
        val imgUrl = item.customer_photo
        if (imgUrl.isNotEmpty()) {
            // Paths that don't start with http in any letter case, which also lets https through,
            // are treated as relative and prefixed with the fixed image host; full URLs load as
            // given.
            val url =
                if (!imgUrl.lowercase(Locale.ROOT).startsWith("http")) "http://images.example/$imgUrl" else imgUrl
            Glide.with(context).load(url).centerInside()
                .placeholder(R.mipmap.icon_evaluate_default_head)
                .error(R.mipmap.icon_evaluate_default_head)
                .into(holder.getView<ImageView>(R.id.iv_user_avatar))
        } else {
            // Clearing the Glide request first stops a load started for a recycled row's earlier
            // user from landing on this avatar after the default image is set.
            val ivAvatar = holder.getView<ImageView>(R.id.iv_user_avatar)
            Glide.with(context).clear(ivAvatar)
            ivAvatar.setImageResource(R.mipmap.icon_evaluate_default_head)
        }
        holder.setText(R.id.tv_username,item.customer_name)
        holder.setText(R.id.tv_sku_name,item.product_attr_desc)
        holder.setText(R.id.tv_date,item.create_time)
        holder.setText(R.id.tv_evaluation_content,item.content)
        val ivVipTag = holder.getView<AppCompatImageView>(R.id.iv_vip_tag)
        // A vip_type of 1 shows the red badge and 2 the yellow one, while 0 and any other value
        // hide it.
        when (item.vip_type) {
            0 -> ivVipTag.visibility = View.GONE
            1 -> {
                ivVipTag.visibility = View.VISIBLE
                ivVipTag.setImageResource(R.mipmap.icon_vip_red)
            }
            2 -> {
                ivVipTag.visibility = View.VISIBLE
                ivVipTag.setImageResource(R.mipmap.icon_vip_yellow)
            }
            else -> ivVipTag.visibility = View.GONE
        }

        val rcPic = holder.getView<RecyclerView>(R.id.rv_evaluation_pic)
        // Each bind builds a new picture adapter and sets item.images, so the strip never keeps
        // photos from the row this holder showed before.
        val adapter = EvaluationPicAdapter()
        rcPic.adapter = adapter
        rcPic.layoutManager = LinearLayoutManager(rcPic.context, LinearLayoutManager.HORIZONTAL, false)
        adapter.setList(item.images)
    }
}
