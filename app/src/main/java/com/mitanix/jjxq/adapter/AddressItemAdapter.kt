/*
 * Binds delivery addresses into swipeable rows that show the contact, the phone passed through
 * RegexUtils.phoneEncrypt, the region, the street and the default state. Four child views report
 * clicks through the adapter's child-click listener. convert reads mSkipType at bind time, so
 * setSkipType must be called before binding or be followed by a refresh.
 */
package com.mitanix.jjxq.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.daimajia.swipe.SwipeLayout
import com.mitanix.jjxq.R
import com.mitanix.jjxq.network.response.AddressDetailResponse
import com.mitanix.jjxq.utils.RegexUtils

class AddressItemAdapter :
    BaseQuickAdapter<AddressDetailResponse, BaseViewHolder>(R.layout.item_address) {
    /**
     * Zero always enables swipe; any other value limits swipe when the list holds exactly one
     * entry.
     */
    private var mSkipType = 0

    init {
        this.addChildClickViewIds(R.id.cl_address)
        this.addChildClickViewIds(R.id.tv_set_default)
        this.addChildClickViewIds(R.id.tv_delete)
        this.addChildClickViewIds(R.id.iv_arrow_edit)
    }

    override fun convert(holder: BaseViewHolder, item: AddressDetailResponse) {
        val tvName = holder.getView<TextView>(R.id.tv_name)
        val tvSetDefault = holder.getView<TextView>(R.id.tv_set_default)
        val tvDefault = holder.getView<TextView>(R.id.tv_default)
        val tvPhone = holder.getView<TextView>(R.id.tv_phone)
        val ivTakeDelivery = holder.getView<ImageView>(R.id.iv_take_delivery)
        val tvDetailAddress = holder.getView<TextView>(R.id.tv_detail_address)
        val tvAddress = holder.getView<TextView>(R.id.tv_address)
        val swipeLayout = holder.getView<SwipeLayout>(R.id.swipe_layout)
        tvName.text = item.contactName
        tvPhone.text = RegexUtils.phoneEncrypt(item.mobile)
        // The region parts are joined with no separator.
        tvAddress.text = item.province + item.city + item.area + item.township
        tvDetailAddress.text = item.street1
        // Default is the string "1"; the default badge and the set-default button never show
        // together.
        if (item.isDefault == "1") {
            tvDefault.visibility = View.VISIBLE
            tvSetDefault.visibility = View.GONE
        } else {
            tvSetDefault.visibility = View.VISIBLE
            tvDefault.visibility = View.GONE
        }

        // The iv_take_delivery icon shows only on rows whose isSeletc flag is set.
        if (item.isSeletc) {
            ivTakeDelivery.visibility = View.VISIBLE
        } else {
            ivTakeDelivery.visibility = View.GONE
        }
        // Example: with mSkipType 1 and a single default address, swipe is disabled; with two
        // addresses it stays on.
        if (mSkipType == 0 || data.size != 1) {
            swipeLayout.isSwipeEnabled = true
        } else {
            swipeLayout.isSwipeEnabled = item.isDefault != "1"
        }
    }

    fun setSkipType(skipType: Int) {
        mSkipType = skipType
    }

}
