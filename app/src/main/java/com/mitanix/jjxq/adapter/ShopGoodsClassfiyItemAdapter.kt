/*
 * Binds each product group row to its group name and a nested two-column grid of that group's
 * products, and turns a tap on a grid item into opening the goods detail screen for that product's
 * id. Rows are recycled across groups, so each bind builds a fresh ClassificationGoodsAdapter and
 * layout manager but adds the divider decoration only once per RecyclerView. Taps on rl_head are
 * registered as child clicks and reported through this adapter's child-click listener.
 */
package com.mitanix.jjxq.adapter

import android.content.Context
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mitanix.jjxq.R
import com.mitanix.jjxq.network.response.ShopClassfiyResponse
import com.mitanix.jjxq.utils.CommonUtil
import com.mitanix.jjxq.utils.CustomGridDividerItemDecoration
import com.mitanix.jjxq.view.goodsdetail.GoodsDetailActivity

class ShopGoodsClassfiyItemAdapter(context: Context) :
    BaseQuickAdapter<ShopClassfiyResponse, BaseViewHolder>(R.layout.item_shop_goods_classfiy) {
    /**
     * Kept from the constructor and force-unwrapped both to build the grid layout manager and to
     * launch the detail screen from an item tap.
     */
    private var mContext: Context? = null

    init {
        mContext = context
        addChildClickViewIds(R.id.rl_head)
    }

    override fun convert(helper: BaseViewHolder, item: ShopClassfiyResponse) {
        val tv_group_name = helper.getView<TextView>(R.id.tv_group_name)
        val rv = helper.getView<RecyclerView>(R.id.recyclerView)
        tv_group_name.text = item!!.group_name
        // When product is empty, the grid's adapter is cleared and none of the grid setup below runs for this row.
        if (item!!.product.isNotEmpty()) {
            val mclassificationGoodsAdapter = ClassificationGoodsAdapter()

            val mGridLayoutManager = GridLayoutManager(mContext!!, 2)
            rv.layoutManager = mGridLayoutManager
            rv.adapter = mclassificationGoodsAdapter
            val verticalDecoration = CommonUtil.dp2px(rv.context, 10f)
            val horizontalDecoration = CommonUtil.dp2px(rv.context, 10f)
            // Decorations stack on a RecyclerView, so without this check every rebind of a
            // recycled row would add another pair of 10dp gaps between cells.
            if (rv.itemDecorationCount == 0) {
                rv.addItemDecoration(
                    CustomGridDividerItemDecoration(
                        verticalDecoration,
                        horizontalDecoration
                    )
                )
            }

            mclassificationGoodsAdapter.setList(item!!.product)
            // The listener closes over this row's own adapter, so position indexes this group's
            // product list; the id is passed as a string and the third argument of newInstance is
            // an empty string.
            mclassificationGoodsAdapter.setOnItemClickListener { av, view, position ->
                var mClassificationGoodsBean = mclassificationGoodsAdapter.getItem(position)
                // 商品详情页面
                GoodsDetailActivity.newInstance(
                    mContext!!,
                    mClassificationGoodsBean.id.toString(), ""
                )
            }
        } else {
            rv.adapter = null
        }
    }
}
