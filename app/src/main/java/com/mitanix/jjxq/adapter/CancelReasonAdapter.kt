/*
 * Binds cancellation reasons, showing each name and marking the check view selected when select is
 * true; a changed flag shows only after the row is bound again.
 */
package com.mitanix.jjxq.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mitanix.jjxq.R
import com.mitanix.jjxq.network.response.CancelReasonResponse

class CancelReasonAdapter :
    BaseQuickAdapter<CancelReasonResponse, BaseViewHolder>(R.layout.item_order_cancel_reason) {
    override fun convert(holder: BaseViewHolder, item: CancelReasonResponse) {
        val tvContent = holder.getView<TextView>(R.id.tv_content)
        val tvChecked = holder.getView<TextView>(R.id.tv_checked)
        tvContent.text = item.name
        // The selection is stored in the item, so it survives view recycling.
        tvChecked.isSelected = item.select
    }
}
