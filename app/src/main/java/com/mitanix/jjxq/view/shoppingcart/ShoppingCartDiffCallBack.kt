/*
 * Tells DiffUtil how two cart Shop lists differ, treating a null list as empty.
 */
package com.mitanix.jjxq.view.shoppingcart

import androidx.recyclerview.widget.DiffUtil
import com.mitanix.jjxq.network.response.Shop

class ShoppingCartDiffCallBack(private val mOldDatas: List<Shop>?, private val mNewDatas: List<Shop>?) : DiffUtil.Callback() {

    override fun getOldListSize(): Int {
        // Size 0 for null means DiffUtil asks for no positions in that list, so the !! below is
        // not reached.
        return mOldDatas?.size ?: 0
    }

    override fun getNewListSize(): Int {
        return mNewDatas?.size ?: 0
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldPosition = mOldDatas!![oldItemPosition]
        val newPosition = mNewDatas!![newItemPosition]
        return oldPosition == newPosition
    }

    /**
     * Uses the same == test as areItemsTheSame, so equal Shops never count as changed.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldPosition = mOldDatas!![oldItemPosition]
        val newPosition = mNewDatas!![newItemPosition]
        return oldPosition == newPosition
    }

}
