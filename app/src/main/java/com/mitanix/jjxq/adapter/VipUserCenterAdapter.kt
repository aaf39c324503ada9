/*
 * Binds each VIP rights entry in the user centre list to its name, icon, a tip badge and a status
 * line. The icon path from imgUrlIsNotVip is used as is when it starts with "http", and otherwise
 * mapped through getNoCompressImgPath. The badge colour comes from comparing the adapter's vipType
 * with the entry's vipLevel: red when the level is reached, grey when it is not.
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
 * vipType is a var, so it can be changed later, but rows already drawn keep their badge colours
 * until they are bound again.
 */
class VipUserCenterAdapter(
    var vipType: Int
) : BaseQuickAdapter<UserRightsTypeValue, BaseViewHolder>(R.layout.item_user_center) {
    override fun convert(holder: BaseViewHolder, item: UserRightsTypeValue) {
        val tvRightsName = holder.getView<TextView>(R.id.tv_user_rights_name)
        item?.let {
            tvRightsName.text = it.name
            val ivRightsIcon = holder.getView<ImageView>(R.id.iv_rights_icon)
            // 以http开头的图标地址直接使用，否则交给ImgPathSplitUtils处理
            var imgUrl: String?
            it.imgUrlIsNotVip.let {
                // An empty path fails the length check and is passed to getNoCompressImgPath too.
                if (it.length > 0 && it.startsWith("http")) {
                    imgUrl = it
                } else {
                    imgUrl = ImgPathSplitUtils.getNoCompressImgPath(it)
                }
            }
            Glide.with(context).load(imgUrl).into(ivRightsIcon)
            val tvConditionMet = holder.getView<TextView>(R.id.tv_rights_tips_condition_met)
            // With vipType 2, an entry of vipLevel 2 gets the red badge and an entry of vipLevel 3
            // the grey one; in both cases an empty tip hides the badge and sets its padding to
            // zero.
            if (vipType >= item.vipLevel) {
                if (it.tip.length > 0) {
                    tvConditionMet.text = it.tip
                    tvConditionMet.visibility = View.VISIBLE
                    tvConditionMet.background = context.getDrawable(R.color.universal_red)
                    // These padding values are raw pixels, not dp.
                    tvConditionMet.setPadding(4, 2, 4, 2)
                } else {
                    tvConditionMet.visibility = View.GONE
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
            // Status 0 shows the tips line with data's condition, or the fixed text "敬请期待" when
            // data is null; any other status hides the line.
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
