/*
 * Shows one shop's goods search results in a two-column grid, with pull-to-refresh and paged
 * load-more. The shop, keyword and group come from the launching intent; the search button and the
 * sort tabs change keyWord or sortBy and then call refreshData, which requests the first page from
 * the view model. Results return through viewModel.goodsList to onDataChanged, which reads
 * viewModel.isRefresh to choose between a reload and an appended page. finishLoadMore reads
 * viewModel.hasMore to add an end footer and to stop further paging. Hot-search keywords from the
 * view model are pushed into a separate adapter.
 */
package com.mitanix.jjxq.view.mainshop

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mitanix.jjxq.R
import com.mitanix.jjxq.adapter.ClassificationGoodsAdapter
import com.mitanix.jjxq.base.MyBaseActivity
import com.mitanix.jjxq.custormview.SortTextView
import com.mitanix.jjxq.databinding.ActivityShopGoodsSearchResultBinding
import com.mitanix.jjxq.network.base.BasePageResponseData
import com.mitanix.jjxq.network.bean.ClassificationGoodsBean
import com.mitanix.jjxq.network.response.HotSearchResponse
import com.mitanix.jjxq.utils.CommonUtil
import com.mitanix.jjxq.utils.CustomGridDividerItemDecoration
import com.mitanix.jjxq.utils.StatusBarUtil
import com.mitanix.jjxq.utils.ext.observer
import com.mitanix.jjxq.view.goodsdetail.GoodsDetailActivity
import com.lxj.xpopup.util.KeyboardUtils
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class ShopGoodsSearcResulthActivity : MyBaseActivity<ActivityShopGoodsSearchResultBinding, ShopGoodsSearchViewModel>(), View.OnClickListener {
    private val mAdapter: ClassificationGoodsAdapter by lazy { ClassificationGoodsAdapter() }
    private val mHistoryAdapter: HotSearchAdapter by lazy { HotSearchAdapter(ArrayList()) }
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_shop_goods_search_result
    }

    override fun initVariableId(): Int {
        return 64
    }

    override fun initParam() {
        super.initParam()
        // Each cast to String needs its extra to be present, because a missing extra returns null
        // and the cast then throws.
        if (intent != null) {
            shopId = intent.getStringExtra("shop_id_key") as String
            keyWord = intent.getStringExtra("search_keyword_key") as String
            shopGroudId = intent.getStringExtra("shop_groud_id_key") as String
        }
    }

    private var shopId: String = ""
    private var shopGroudId: String = ""
    private var keyWord: String = ""
    /**
     * "SR" is the code the default tab sets, so the first request matches the tab that starts out
     * checked.
     */
    private var sortBy: String = "SR"
    override fun initData() {
        super.initData()
        StatusBarUtil.setTranslucentForImageView(this, null)
        binding.topView.layoutParams.height = StatusBarUtil.getStatusBarHeight(this)
        if (keyWord.isNotEmpty()) {
            binding.etKeyword.setText(keyWord)
            binding.etKeyword.setSelection(keyWord.length)
        }
        initRefresh()
        initRecycler()
        binding.tvSearch.setOnClickListener(this)
        binding.ivBack.setOnClickListener { finish() }
        // Maps tabs to sort codes: the default tab gives "SR", the sales tab gives "ODF", and the
        // price tab gives "ASC" or "DES" by direction. Each of these reloads from the first page.
        binding.sortTabView.setOnCheckedListener(object : SortTextView.CheckedListener {
            override fun onChecked(sortTextView: SortTextView, tabId: Int) {
                val text = sortTextView.text
                if (text == "默认") {
                    sortBy = "SR"
                    refreshData()
                } else if (text == resources.getString(R.string.text_sort_sales)) {
                    sortBy = "ODF"
                    refreshData()
                }
            }

            override fun onASC(sortTextView: SortTextView, tabId: Int) {
                // Only the ascending branch checks isNeedSort, so a tab that does not sort is
                // ignored here; onDES has no such check.
                if (!sortTextView.isNeedSort) {
                    return
                }
                if (sortTextView.text == resources.getString(R.string.text_sort_price)) {
                    sortBy = "ASC"
                    refreshData()
                }
            }

            override fun onDES(sortTextView: SortTextView, tabId: Int) {
                if (sortTextView.text == resources.getString(R.string.text_sort_price)) {
                    sortBy = "DES"
                    refreshData()
                }
            }
        })
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Each new hot-search list replaces all items in mHistoryAdapter.
        listen(viewModel.hotSearchList) { list ->
            mHistoryAdapter.setList(list)
        }
        observer(viewModel.goodsList, this::onDataChanged)
    }

    /**
     * Both indicators are stopped first, so the spinner clears even when the page is empty. On a
     * refresh, an empty page swaps the list for the empty view, while a non-empty page replaces
     * the items and scrolls to the top. On a load-more, a non-empty page also replaces the items
     * with goodsList.data, and an empty page leaves the current list unchanged.
     */
    fun onDataChanged(goodsList: BasePageResponseData<ClassificationGoodsBean>) {
        finishRefresh()
        finishLoadMore()
        if (viewModel.isRefresh) {
            if (goodsList.data.size == 0) {
                binding.llEmptyNoproduct.visibility = View.VISIBLE
                binding.smartRefreshLayout.visibility = View.GONE
            } else {
                mAdapter.setList(goodsList.data)
                binding.smartRefreshLayout.visibility = View.VISIBLE
                binding.llEmptyNoproduct.visibility = View.GONE
                binding.recyclerView.smoothScrollToPosition(0)
            }
        } else {
            if (goodsList.data.size > 0) {
                binding.llEmptyNoproduct.visibility = View.GONE
                mAdapter.setList(goodsList.data)
            }
        }
    }

    private fun initRecycler() {
        val dataResultsRecyclerView = binding.recyclerView
        val spanCount = 2
        val manager = GridLayoutManager(dataResultsRecyclerView.context, spanCount)
        dataResultsRecyclerView.layoutManager = manager
        dataResultsRecyclerView.adapter = mAdapter
        // Adds a 10dp gap both between columns and between rows.
        dataResultsRecyclerView.addItemDecoration(CustomGridDividerItemDecoration(CommonUtil.dp2px(dataResultsRecyclerView.context, 10.0f), CommonUtil.dp2px(dataResultsRecyclerView.context, 10.0f)))
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val goods = adapter.getItem(position) as ClassificationGoodsBean
            // The goods ID is passed as a string, with an empty second argument.
            GoodsDetailActivity.newInstance(mContext, goods.ID.toString(), "")
        }
    }

    private fun initRefresh() {
        val refreshLayout: SmartRefreshLayout = binding.smartRefreshLayout
        refreshLayout.setEnableRefresh(true)
        refreshLayout.setEnableAutoLoadMore(true)
        refreshLayout.setEnableLoadMore(true)
        // Load-more can fire even when one page does not fill the screen.
        refreshLayout.setEnableLoadMoreWhenContentNotFull(true)
        refreshLayout.setRefreshFooter(ClassicsFooter(refreshLayout.context))
        refreshLayout.setRefreshHeader(ClassicsHeader(refreshLayout.context))
        refreshLayout.setOnLoadMoreListener {
            // Load-more is skipped when shopId is empty, so the footer spinner stays until the
            // next result or refresh arrives. refreshData makes no such check.
            if (shopId.isNotEmpty()) {
                viewModel.loadMoreGoods(shopId, keyWord, shopGroudId, sortBy)
            }
        }
        refreshLayout.setOnRefreshListener {
            refreshData()
        }
    }

    /**
     * Undoes what finishLoadMore does at the end of paging. It removes the end footer and
     * re-enables load-more before requesting the first page, so a new sort or keyword can page
     * again.
     */
    private fun refreshData() {
        mAdapter.removeAllFooterView()
        binding.smartRefreshLayout.setEnableRefresh(true)
        binding.smartRefreshLayout.setEnableAutoLoadMore(true)
        binding.smartRefreshLayout.setEnableLoadMore(true)
        viewModel.getShopProductBySearch(shopId, keyWord, shopGroudId, sortBy)
    }

    /**
     * Acts only while a load-more is running. Example: if the last page leaves hasMore false, the
     * end footer is inflated (any old one is removed first so it is never duplicated) and
     * load-more is turned off until refreshData turns it back on.
     */
    private fun finishLoadMore() {
        val refreshLayout = binding.smartRefreshLayout
        if (refreshLayout.isLoading) {
            refreshLayout.finishLoadMore()
            if (!viewModel.hasMore) {
                mAdapter.removeAllFooterView()
                val view = layoutInflater.inflate(R.layout.item_rv_foot_view, null)
                mAdapter.addFooterView(view)
            }
            refreshLayout.setEnableLoadMore(viewModel.hasMore)
        }
    }

    private fun finishRefresh() {
        val refreshLayout = binding.smartRefreshLayout
        if (refreshLayout.isRefreshing) {
            refreshLayout.finishRefresh()
        }
    }

    override fun onClick(v: View?) {
        val id = v!!.id
        if (id == R.id.tv_search) {
            // A typed search drops the group id taken from the intent. keyWord is assigned before
            // the empty check, so after the toast ("search content cannot be empty") a later
            // load-more sends an empty keyword.
            shopGroudId = ""
            keyWord = binding.etKeyword.text.toString()
            if (keyWord.isEmpty()) {
                showToast("搜索内容不能为空")
                return
            }
            // The field loses focus and the keyboard is hidden before the reload.
            binding.etKeyword.clearFocus()
            KeyboardUtils.hideSoftInput(binding.etKeyword)
            refreshData()
        }
    }

    /**
     * Binds each HotSearchResponse's keyWords into tv_text and registers tv_text for child-click
     * callbacks.
     */
    private inner class HotSearchAdapter(dataList: MutableList<HotSearchResponse>) :
            BaseQuickAdapter<HotSearchResponse, BaseViewHolder>(R.layout.item_shop_hot_search, dataList) {
        init {
            addChildClickViewIds(R.id.tv_text)
        }

        override fun convert(holder: BaseViewHolder, item: HotSearchResponse) {
            holder.getView<TextView>(R.id.tv_text).setText(item.keyWords)
        }
    }
}
