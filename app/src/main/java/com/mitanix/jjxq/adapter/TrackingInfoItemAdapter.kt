/*
 * Renders a package's trace entries as a vertical timeline in which each row shows its content,
 * time, an optional title, a dot and a connector line. Entries with code_checked set get the red
 * dot labelled "收" and dark text; all others get a grey dot with no label and light grey text.
 */
package com.mitanix.jjxq.adapter

import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mitanix.jjxq.R
import com.mitanix.jjxq.network.response.PackageTraceModel

class TrackingInfoItemAdapter :
    BaseQuickAdapter<PackageTraceModel, BaseViewHolder>(R.layout.item_tracking_info) {
    override fun convert(helper: BaseViewHolder, item: PackageTraceModel) {
        var tv_content = helper.getView<TextView>(R.id.tv_content)
        var tv_time = helper.getView<TextView>(R.id.tv_time)
        var tv_title = helper.getView<TextView>(R.id.tv_title)
        var dot = helper.getView<TextView>(R.id.dot)
        var line = helper.getView<View>(R.id.line)

        tv_content.text = item.content
        // An empty code_name hides the title view instead of leaving a blank line above the
        // content.
        if(item.code_name.isNotEmpty()){
            tv_title.visibility = View.VISIBLE
            tv_title.text = item.code_name
        }else{
            tv_title.visibility = View.GONE
        }
        tv_time.text = item.add_time
        // The connector is hidden only on the row whose layoutPosition equals the last data index,
        // so in a list of 4 entries the row at position 3 ends the timeline.
        if (helper.layoutPosition == data.size - 1) {
            line.visibility = View.GONE
        } else {
            line.visibility = View.VISIBLE
        }
        if(item.code_checked){
            dot.setBackgroundResource(R.drawable.bg_red_dot)
            dot.text = "收"
            tv_content.setTextColor(context.resources.getColor(R.color.color_333333))
            tv_title.setTextColor(context.resources.getColor(R.color.color_333333))
            tv_time.setTextColor(context.resources.getColor(R.color.color_333333))
        }else{
            dot.setBackgroundResource(R.drawable.bg_gary_dot)
            // The label is cleared because a recycled row may still hold "收" from a checked entry
            // it showed before.
            dot.text = ""
            tv_title.setTextColor(context.resources.getColor(R.color.color_999999))
            tv_content.setTextColor(context.resources.getColor(R.color.color_999999))
            tv_time.setTextColor(context.resources.getColor(R.color.color_999999))
        }
    }
}
