/*
 * Shows one shop's goods in a two-column grid that can be re-sorted by default order, sales or
 * price, reloaded by pulling down and extended by paging. getInstance stores the shop id in the
 * arguments, initParam reads it, and initData wires the tabs, refresh layout and grid before
 * asking the view model for the first page. Each tab click and each pull runs refreshData with the
 * current sortBy, while load-more asks for the next page with the same key. Results arrive through
 * goodsList, where the view model's isRefresh flag picks how the list and empty view change and
 * hasMore decides whether paging stays on.
 */
package com.mitanix.jjxq.view.mainshop

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import com.mitanix.jjxq.R
import com.mitanix.jjxq.adapter.ClassificationGoodsAdapter
import com.mitanix.jjxq.base.MyBaseFragment
import com.mitanix.jjxq.databinding.FragmentShopGoodsBinding
import com.mitanix.jjxq.network.bean.ClassificationGoodsBean
import com.mitanix.jjxq.utils.CommonUtil
import com.mitanix.jjxq.utils.CustomGridDividerItemDecoration
import com.mitanix.jjxq.utils.ext.observer
import com.mitanix.jjxq.view.goodsdetail.GoodsDetailActivity
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader

class ShopGoodsFragment : MyBaseFragment<FragmentShopGoodsBinding, ShopGoodsViewModel>(), View.OnClickListener {
    private var shopId: String? = null

    private val mAdapter by lazy { ClassificationGoodsAdapter() }

    /**
     * Sort key sent with every list request; the starting value "SR" is the key the default tab
     * sets.
     */
    private var sortBy: String = "SR"
    // 0默认 1按销量 2按价格
    private var seleteType = 0

    /**
     * Flips on each price click: while true the next click sorts "ASC" with an up arrow, then it
     * becomes false so the following click sorts "DES".
     */
    private var isPriceUp = true
    /**
     * Id of the active tab, so a second tap on default or sales is ignored; the price tab stores 0
     * so repeated price taps still pass and flip direction.
     */
    private var currentTab = R.id.rl_default

    override fun onClick(v: View?) {
        // v!! throws if the listener is ever called with a null view.
        if (currentTab == v!!.id) return
        when (v.id) {
            R.id.rl_default -> {
                sortBy = "SR"
                binding.ivArrow.visibility = View.GONE
                seleteType = 0
                setTextStyle(binding.tvDefault)
                setLineVisib(binding.viewLine1)
                currentTab = v.id
            }
            R.id.rl_sales_volume -> {
                sortBy = "ODT"
                binding.ivArrow.visibility = View.GONE
                seleteType = 1
                setTextStyle(binding.tvSalesVolume)
                setLineVisib(binding.viewLine2)
                currentTab = v.id
            }
            // Worked example: first price tap has isPriceUp true, so sortBy becomes "ASC" with an
            // up arrow and the flag turns false; the second tap gives "DES", a down arrow, and
            // true again.
            R.id.rl_price -> {
                binding.ivArrow.visibility = View.VISIBLE
                if (isPriceUp) {
                    sortBy = "ASC"
                    isPriceUp = false
                    binding.ivArrow.setImageResource(R.mipmap.icon_red_up_arrow)
                } else {
                    sortBy = "DES"
                    isPriceUp = true
                    binding.ivArrow.setImageResource(R.mipmap.icon_red_down_arrow)
                }
                seleteType = 2
                setTextStyle(binding.tvPrice)
                setLineVisib(binding.viewLine3)
                currentTab = 0
            }
        }
        // Reached after any id, so a click from a view outside the three tabs still reloads with
        // the unchanged key.
        refreshData()
    }

    companion object {
        /**
         * The key written here is the one initParam reads back.
         */
        fun getInstance(shoreId: String): ShopGoodsFragment {
            val fragment = ShopGoodsFragment()
            fragment.arguments = bundleOf("shop_id_key" to shoreId)
            return fragment
        }
    }

    override fun initParam() {
        super.initParam()
        arguments?.let {
            // The "0" fallback applies only when the key is missing or null; with no arguments at
            // all shopId stays null and the !! in initData throws.
            shopId = it.getString("shop_id_key", "0")
        }
    }

    private fun initRecycler() {
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.recyclerView.adapter = mAdapter
        binding.recyclerView.addItemDecoration(
            CustomGridDividerItemDecoration(
                CommonUtil.dp2px(
                    binding.recyclerView.context,
                    10F
                ), CommonUtil.dp2px(binding.recyclerView.context, 10F)
            )
        )
        mAdapter.setOnItemClickListener { adapter, _, position ->
            val bean = adapter.getItem(position) as ClassificationGoodsBean
            GoodsDetailActivity.newInstance(
                requireContext(),
                bean.id.toString(),
                ""
            )
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        observer(viewModel.goodsList) {
            // 结束刷新
            finishRefresh()
            // Both spinners are stopped before the data is applied, whether or not the page is
            // empty.
            finishLoadMore()
            if (viewModel.isRefresh) {
                // A refresh drops the "no more" footer that finishLoadMore may have added under an
                // earlier sort.
                mAdapter.removeAllFooterView()
                if (it.data.size == 0) {
                    mAdapter.setList(it.data)
                    binding.llEmptyNoproduct.visibility = View.VISIBLE
                } else {
                    mAdapter.data.clear()
                    mAdapter.setList(it.data)
                    binding.llEmptyNoproduct.visibility = View.GONE
                    // After a re-sort the grid jumps back to the top so the new order starts in
                    // view.
                    binding.recyclerView.smoothScrollToPosition(0)
                }
            } else {
                // Paging results also go through setList, so the list shown is whatever it.data
                // holds.
                binding.llEmptyNoproduct.visibility = View.GONE
                mAdapter.setList(it.data)
            }
        }
    }

    /**
     * Selection state marks the active tab label; exactly one of the three is left selected.
     */
    private fun setTextStyle(textView: TextView) {
        binding.tvDefault.isSelected = false
        binding.tvSalesVolume.isSelected = false
        binding.tvPrice.isSelected = false
        textView.isSelected = true
    }

    /**
     * Same rule for the underline: only the passed view stays visible.
     */
    private fun setLineVisib(view: View) {
        binding.viewLine1.visibility = View.GONE
        binding.viewLine2.visibility = View.GONE
        binding.viewLine3.visibility = View.GONE
        view.visibility = View.VISIBLE
    }

    override fun initData() {
        super.initData()
        initRefresh()
        initRecycler()
        binding.tvDefault.isSelected = true
        seleteType = 0
        binding.rlDefault.setOnClickListener(this)
        binding.rlSalesVolume.setOnClickListener(this)
        binding.rlPrice.setOnClickListener(this)
        // A blank id sends no request and shows the empty view instead.
        if (shopId!!.isNotEmpty()) {
            viewModel.getShopProductList(
                shopId!!,
                sortBy
            )
        } else {
            binding.llEmptyNoproduct.visibility = View.VISIBLE
        }
    }

    private fun initRefresh() {
        binding.smartRefreshLayout.apply {
            this.setEnableRefresh(true)
            this.setEnableAutoLoadMore(true)
            this.setEnableLoadMore(true)
            // Lets paging start even when the first page does not fill the screen.
            this.setEnableLoadMoreWhenContentNotFull(true)
            setRefreshFooter(ClassicsFooter(requireContext()))
            setRefreshHeader(ClassicsHeader(requireContext()))
            setOnLoadMoreListener {
                if (shopId!!.isNotEmpty())
                    viewModel.loadMoreGoods(
                        shopId!!,
                        sortBy
                    )
            }
            setOnRefreshListener {
                refreshData()
            }
        }
    }

    private fun refreshData() {
        // Turns paging back on, since finishLoadMore switches it off once hasMore is false and a
        // new sort starts over from the first page.
        binding.smartRefreshLayout.setEnableRefresh(true)
        binding.smartRefreshLayout.setEnableAutoLoadMore(true)
        binding.smartRefreshLayout.setEnableLoadMore(true)
        viewModel.getShopProductList(
            shopId!!,
            sortBy
        )
    }

    /**
     * Acts only while a load is running; when hasMore is false it clears footers before adding the
     * end view, so repeated calls leave exactly one.
     */
    private fun finishLoadMore() {
        val refreshLayout = binding.smartRefreshLayout
        if (refreshLayout.isLoading) {
            refreshLayout.finishLoadMore()
            if (!viewModel.hasMore) {
                mAdapter.removeAllFooterView()
                val footView = layoutInflater.inflate(R.layout.item_rv_foot_view, null)
                mAdapter.addFooterView(footView)
            }
            refreshLayout.setEnableLoadMore(viewModel.hasMore)
        }
    }

    /**
     * 结束刷新
     */
    private fun finishRefresh() {
        // The guard keeps a data update that arrives without a pull from calling finishRefresh.
        if (binding.smartRefreshLayout.isRefreshing) {
            binding.smartRefreshLayout.finishRefresh()
        }
    }

    //设置DataBinding绑定的布局资源id
    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_shop_goods
    }

    //DataBinding绑定的布局中的data数据项名
    override fun initVariableId(): Int {
        return 65
    }
}
