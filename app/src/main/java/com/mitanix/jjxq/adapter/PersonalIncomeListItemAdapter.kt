/*
 * Binds one income record row by copying the user name, order number, preformatted time and amount
 * into their text views.
 */
package com.mitanix.jjxq.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mitanix.jjxq.R
import com.mitanix.jjxq.network.response.PersonalIncomeListResponse

class PersonalIncomeListItemAdapter :
    BaseQuickAdapter<PersonalIncomeListResponse, BaseViewHolder>(R.layout.item_personal_income_list) {

    override fun convert(holder: BaseViewHolder, item: PersonalIncomeListResponse) {
        val currency = context.getString(R.string.text_cny_symbol)
        holder.getView<TextView>(R.id.tv_user_name).text = item.userName
        holder.getView<TextView>(R.id.tv_order_number).text = item.orderNumber
        holder.getView<TextView>(R.id.tv_order_transaction_time).text = item.createTimeFormat
        // The amount is the currency symbol resource followed directly by
        // transactionAmount.toString(), with no decimal formatting.
        holder.getView<TextView>(R.id.tv_order_transaction_amount).text =
            currency.plus(item.transactionAmount.toString())
    }


}
