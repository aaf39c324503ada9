/*
 * Renders each evaluation filter as a title whose selected state mirrors the bean's select flag.
 */
package com.mitanix.jjxq.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mitanix.jjxq.R
import com.mitanix.jjxq.network.bean.EvaluateFilterTypeBean

class GoodsEvaluateFilterTypeAdapter : BaseQuickAdapter<EvaluateFilterTypeBean, BaseViewHolder>(R.layout.item_goods_evaluate_filter_type) {

    override fun convert(holder: BaseViewHolder, item: EvaluateFilterTypeBean) {
        val tvTitle = holder.getView<TextView>(R.id.tv_title)

        tvTitle.text = item.title
        // The adapter never changes select itself, so a new selection shows only after the row is
        // rebound.
        tvTitle.isSelected = item.select
    }

}
