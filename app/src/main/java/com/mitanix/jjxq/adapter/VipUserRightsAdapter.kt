/*
 * Fills each rights entry in the item_user_rights layout with its name, icon, a coloured tip badge
 * and an optional status line. An icon path beginning with "http" is loaded directly by Glide, and
 * any other path, empty ones included, first goes through getNoCompressImgPath. The adapter's
 * vipType decides the badge colour per entry: a level at or above the entry's vipLevel gives a red
 * background, a lower level a grey one.
 */
package com.mitanix.jjxq.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mitanix.jjxq.R
import com.mitanix.jjxq.network.response.UserRightsTypeValue
import com.mitanix.jjxq.utils.ImgPathSplitUtils

/**
 * Changing vipType affects only rows bound after the change, since each row reads it once during
 * convert.
 */
class VipUserRightsAdapter(
    var vipType: Int
) : BaseQuickAdapter<UserRightsTypeValue, BaseViewHolder>(R.layout.item_user_rights) {
    override fun convert(holder: BaseViewHolder, item: UserRightsTypeValue) {
        val tvRightsName = holder.getView<TextView>(R.id.tv_user_rights_name)
        item?.let {
            tvRightsName.text = it.name
            val ivRightsIcon = holder.getView<ImageView>(R.id.iv_rights_icon)
            // 以http开头的图标地址直接使用，否则交给ImgPathSplitUtils处理
            var imgUrl: String?
            it.imgUrlIsNotVip.let {
                if (it.length > 0 && it.startsWith("http")) {
                    imgUrl = it
                } else {
                    imgUrl = ImgPathSplitUtils.getNoCompressImgPath(it)
                }
            }
            Glide.with(context).load(imgUrl).into(ivRightsIcon)
            val tvConditionMet = holder.getView<TextView>(R.id.tv_rights_tips_condition_met)
            // For example, vipType 1 against vipLevel 0 or 1 uses the red badge and against
            // vipLevel 2 the grey badge, while a tip of length 0 hides the badge either way.
            if (vipType >= item.vipLevel) {
                if (it.tip.length > 0) {
                    tvConditionMet.text = it.tip
                    tvConditionMet.visibility = View.VISIBLE
                    tvConditionMet.background = context.getDrawable(R.color.universal_red)
                    tvConditionMet.setPadding(4, 2, 4, 2)
                } else {
                    tvConditionMet.visibility = View.GONE
                    // Zero padding is reset alongside GONE so a recycled holder does not keep the
                    // 4 and 2 pixel padding from a previous entry.
                    tvConditionMet.setPadding(0, 0, 0, 0)
                }
            } else {
                tvConditionMet.visibility = View.GONE
                if (it.tip.length > 0) {
                    tvConditionMet.text = it.tip
                    tvConditionMet.visibility = View.VISIBLE
                    tvConditionMet.background = context.getDrawable(R.color.gray)
                    tvConditionMet.setPadding(4, 2, 4, 2)
                } else {
                    tvConditionMet.visibility = View.GONE
                    tvConditionMet.setPadding(0, 0, 0, 0)
                }
            }

            val tvTips = holder.getView<TextView>(R.id.tv_tips)
            // Only status 0 shows the tips view: it takes data's condition when data is present,
            // otherwise the fixed "敬请期待" text; every other status hides it.
            if (item.status == 0) {
                tvTips.visibility = View.VISIBLE
                item.data?.let {
                    tvTips.text = it.condition
                } ?: kotlin.run {
                    tvTips.text = "敬请期待"
                }
            } else {
                tvTips.visibility = View.GONE
            }
        }
    }
}
