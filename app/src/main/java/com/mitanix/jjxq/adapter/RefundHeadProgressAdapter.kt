/*
 * Lays out the refund progress steps as a row of markers, where each step shows a check icon if
 * is_check is set and a dot otherwise. Every step except the last gets an equal share of the
 * screen width and a connector line. The last step wraps its content and hides its line, so the
 * row ends at its marker.
 */
package com.mitanix.jjxq.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mitanix.jjxq.R
import com.mitanix.jjxq.network.bean.RefundStatusBean

class RefundHeadProgressAdapter :
    BaseQuickAdapter<RefundStatusBean, BaseViewHolder>(R.layout.item_refund_head_progress) {
    override fun convert(holder: BaseViewHolder, item: RefundStatusBean) {
        val ivSign = holder.itemView.findViewById<ImageView>(R.id.iv_sign)
        val home =
            holder.itemView.findViewById<LinearLayout>(R.id.home)
        val line = holder.itemView.findViewById<View>(R.id.line)
        val layoutParams = home.layoutParams as RecyclerView.LayoutParams
        if (holder.layoutPosition == data.size - 1) {
            line.visibility = View.GONE
            layoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT
        } else {
            line.visibility = View.VISIBLE
            // The width is split by the total number of steps, so 4 steps on a 1080px screen give
            // 270px to each of the first three.
            layoutParams.width = ScreenUtils.getScreenWidth() / data.size
        }
        home.layoutParams = layoutParams
        if (item.is_check) {
            ivSign.setImageResource(R.mipmap.icon_write_gou)
        } else {
            ivSign.setImageResource(R.drawable.bg_80ffffff_dot)
        }
    }
}
