/*
 * Shows goods search results for one search type in a pull-to-refresh list, with sales and price
 * sort tabs and paging. The arguments give the type and the first keyword. Keyword events from
 * RxBus, the sort tabs, pull-to-refresh and load-more all call the view model with the shared
 * type, searchContent and currentSortType fields. The view model posts the accumulated pages to
 * searchGoodsList, and onSearchGoodsListChanged closes the open indicator, then fills the adapter
 * or shows the empty view. The RxBus subscription is held from initData until onDestroyView.
 */
package com.mitanix.jjxq.view.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.mitanix.jjxq.R
import com.mitanix.jjxq.adapter.AllAndNewGoodsAdapter
import com.mitanix.jjxq.base.MyBaseFragment
import com.mitanix.jjxq.custormview.SortTextView
import com.mitanix.jjxq.data.event.NewProductSearchEvent
import com.mitanix.jjxq.databinding.FragmentAllNewSearchGoodsBinding
import com.mitanix.jjxq.network.base.BasePageResponseData
import com.mitanix.jjxq.network.bean.SearchGoodsBean
import com.mitanix.jjxq.utils.ext.observer
import com.mitanix.jjxq.view.goodsdetail.GoodsDetailActivity
import com.mitanix.jjxq.view.mainshop.ShopMainActivity
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import me.goldze.mvvmhabit.bus.RxBus
import me.goldze.mvvmhabit.utils.KLog

/**
 * 新品上市/综合（搜索 商品）
 */
class AllAndNewSearchGoodsFragment :
    MyBaseFragment<FragmentAllNewSearchGoodsBinding, AllAndNewViewModel>() {

    companion object {
        private const val KEY_TYPE = "key_type"
        private const val KEY_SEARCH_CONTENT = "key_search_content"

        /** 新品上市/综合（搜索 商品）  */
        fun newInstance(searchContent: String, type: Int): AllAndNewSearchGoodsFragment {
            val fragment = AllAndNewSearchGoodsFragment().apply {
                arguments = bundleOf(KEY_SEARCH_CONTENT to searchContent, KEY_TYPE to type)
            }
            return fragment
        }
    }

    /**
     * Search type passed unchanged to every view model call; it stays 1 when the argument is
     * absent.
     */
    private var type = 1
    private var searchContent = ""

    /** 当前排序方式的 类型 默认是 第一种 顺序  */
    private var currentSortType = "1"

    private var searchEventDisposable: Disposable? = null

    override fun initParam() {
        super.initParam()
        arguments?.let {
            type = it.getInt(KEY_TYPE, 1)
            searchContent = it.getString(KEY_SEARCH_CONTENT, "")

        }
    }

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_all_new_search_goods
    }

    override fun initVariableId(): Int {
        return 6
    }

    override fun initData() {
        super.initData()
        // Drops any earlier subscription first, so running initData again does not stack two
        // listeners that would each fire a search per event.
        searchEventDisposable?.dispose()
        searchEventDisposable = RxBus.getDefault().toObservable(NewProductSearchEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { data ->
                if (!isAdded) {
                    // Events that arrive while the fragment is detached are ignored, so viewModel
                    // is not touched without a host.
                    return@subscribe
                }
                val keyword: String = data.keyword
                searchContent = keyword
                // A new keyword keeps the chosen sort but starts again from page 1, which makes
                // the result a refresh that replaces the list.
                viewModel.searchGoods(type, searchContent, currentSortType)
            }

        initRefresh()

        binding.sortTabView.setOnCheckedListener(object : SortTextView.CheckedListener {
            override fun onChecked(sortTextView: SortTextView, tabId: Int) {
                KLog.e("onChecked调用")
                // A tab without sorting goes back to the default order "1", so later refreshes and
                // load-more requests use it too.
                if (!sortTextView.isNeedSort) {
                    viewModel.searchGoods(type, searchContent)
                    currentSortType = "1"
                }

            }

            // Sort codes are 2 for sales ascending, 3 for sales descending, 4 for price ascending
            // and 5 for price descending. The tab is found by comparing its text with string
            // resources, so a tab with any other text changes nothing.
            override fun onASC(sortTextView: SortTextView, tabId: Int) {
                KLog.e("升序调用")
                if (!sortTextView.isNeedSort) {
                    return
                }
                if (sortTextView.text == resources.getString(R.string.text_sort_sales)) {
                    viewModel.searchGoods(type, searchContent, "2")
                    currentSortType = "2"
                } else if (sortTextView.text == resources.getString(R.string.text_sort_price)) {
                    viewModel.searchGoods(type, searchContent, "4")
                    currentSortType = "4"
                }
            }

            override fun onDES(sortTextView: SortTextView, tabId: Int) {
                KLog.e("降序调用")
                if (sortTextView.text == resources.getString(R.string.text_sort_sales)) {
                    viewModel.searchGoods(type, searchContent, "3")
                    currentSortType = "3"
                } else if (sortTextView.text == resources.getString(R.string.text_sort_price)) {
                    viewModel.searchGoods(type, searchContent, "5")
                    currentSortType = "5"
                }
            }
        })

        binding.run {
            rvGoods.layoutManager = LinearLayoutManager(requireContext())
            // The adapter is the lazy one declared below, created on this first access.
            rvGoods.adapter = allAndNewGoodsAdapter
        }

        allAndNewGoodsAdapter.setOnItemClickListener { adapter, view, position ->
            GoodsDetailActivity.newInstance(
                requireContext(),
                allAndNewGoodsAdapter.getItem(position).ID, ""
            )
        }

        allAndNewGoodsAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tv_go_store -> {
                    // Looks up the tapped row by position to get its store, and the shop screen
                    // receives the store ID as a string.
                    val shopID: Int = allAndNewGoodsAdapter.data[position].storeID
                    val bundle = bundleOf("shop_id_key" to shopID.toString())
                    startActivity(ShopMainActivity::class.java, bundle)
                }
            }
        }
    }

    private val allAndNewGoodsAdapter by lazy { AllAndNewGoodsAdapter() }

    override fun onDestroyView() {
        searchEventDisposable?.dispose()
        searchEventDisposable = null
        super.onDestroyView()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        observer(this, viewModel.searchGoodsList, ::onSearchGoodsListChanged)
    }

    private fun onSearchGoodsListChanged(searchGoodsData: BasePageResponseData<SearchGoodsBean>) {
        // Both indicators are closed before the list is applied; only the one that is running is
        // affected.
        finishRefresh()
        finishLoadMore()
        if (viewModel.isRefresh == true) {
            //是刷新的
            if (searchGoodsData.data.size == 0) {
                // An empty first page hides the whole refresh layout, so the list stays hidden
                // until a later refresh returns data.
                binding.llEmptyData.visibility = View.VISIBLE
                binding.smartRefreshLayout.visibility = View.GONE
            } else {
                // Clearing first makes the first page replace the earlier results instead of being
                // added to them.
                allAndNewGoodsAdapter.data.clear()
                allAndNewGoodsAdapter.setList(searchGoodsData.data)
                binding.llEmptyData.visibility = View.GONE
                binding.smartRefreshLayout.visibility = View.VISIBLE
            }
        } else {
            //不是刷新的
            binding.llEmptyData.visibility = View.GONE
            binding.smartRefreshLayout.visibility = View.VISIBLE
            // The view model posts every page loaded so far, so replacing the list is enough: page
            // 1 with 10 items plus page 2 with 10 items shows 20.
            allAndNewGoodsAdapter.setList(searchGoodsData.data)
        }
    }


    private fun initRefresh() {
        binding.smartRefreshLayout.apply {
            setEnableRefresh(true)
            setEnableAutoLoadMore(true)
            setEnableLoadMore(true)
            setEnableLoadMoreWhenContentNotFull(true)
            setRefreshFooter(ClassicsFooter(requireContext()))
            setRefreshHeader(ClassicsHeader(requireContext()))
            //如果内容不满一页时是否可以上拉加载更多，在默认情况下，
            // 如果内容经过计算之后(如添加RefreshFooter之后)不能充满列表，
            // 则视为内容不满一页，则会关闭上拉加载更多功能，
            // 调用setEnableLoadMoreWhenContentNotFull(true)
            // 之后，则始终开启上拉加载更多功能
            setOnLoadMoreListener {
                // Requests the view model's next page number, which it only advances when the last
                // response reported more pages.
                viewModel.loadMoreGoods(type, searchContent, currentSortType)
            }
            setOnRefreshListener {
                // Load-more is turned on again because finishLoadMore may have turned it off after
                // the last page, and the refresh restarts at page 1.
                it.setEnableRefresh(true)
                it.setEnableAutoLoadMore(true)
                it.setEnableLoadMore(true)
                viewModel.searchGoods(type, searchContent, currentSortType)
            }
        }
    }


    private fun finishRefresh() {
        if (binding.smartRefreshLayout.isRefreshing) {
            //结束下拉刷新
            binding.smartRefreshLayout.finishRefresh()

        }
    }

    private fun finishLoadMore() {
        binding.smartRefreshLayout.apply {
            if (this.isLoading) {
                finishLoadMore()
                // Load-more stays on only while the last response reported more pages. After the
                // last page it is off until the next pull-to-refresh.
                setEnableLoadMore(viewModel.hasMore)
            }
        }
    }

}
