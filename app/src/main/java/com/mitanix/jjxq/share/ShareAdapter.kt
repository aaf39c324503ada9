/*
 * Binds each ShareModel to one item_share row, showing its res as the icon and its name as the
 * label; the list passed in becomes the adapter's data.
 */
package com.mitanix.jjxq.share

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mitanix.jjxq.R
import com.mitanix.jjxq.network.bean.ShareModel

/**
 * 分享弹框里的分享方式（图标 + 名称）。
 */
class ShareAdapter(data: MutableList<ShareModel>) :
    BaseQuickAdapter<ShareModel, BaseViewHolder>(R.layout.item_share, data) {

    override fun convert(holder: BaseViewHolder, item: ShareModel) {
        holder.setImageResource(R.id.iv_share_icon, item.res)
        holder.setText(R.id.tv_share_name, item.name)
    }
}
