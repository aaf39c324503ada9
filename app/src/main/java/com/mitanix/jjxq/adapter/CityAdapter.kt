/*
 * Shows each city name in one row of item_city by writing the string into tv_city_name; the rows
 * come from the list passed to the constructor.
 */
package com.mitanix.jjxq.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mitanix.jjxq.R

/**
 * 开通城市名称列表（选择城市页、开通城市弹框）。
 */
class CityAdapter(data: MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_city, data) {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_city_name, item)
    }
}
