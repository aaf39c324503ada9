/*
 * Lists shops matching a search keyword in a RecyclerView wrapped in a SmartRefreshLayout with
 * pull-to-refresh and load-more. The keyword comes from the newInstance arguments and can be
 * replaced later by NewProductSearchEvent posts on RxBus. The latest keyword is what refresh and
 * load-more send to ShopSearchViewModel. Results arrive through viewModel.shopList into
 * onShopListChanged, which uses the view model's isRefresh and hasMore flags to choose between the
 * empty view, the list and the end-of-list footer. The RxBus subscription lives from initData
 * until onDestroy.
 */
package com.mitanix.jjxq.view.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.mitanix.jjxq.R
import com.mitanix.jjxq.adapter.SearchShopAdapter
import com.mitanix.jjxq.base.MyBaseFragment
import com.mitanix.jjxq.data.event.NewProductSearchEvent
import com.mitanix.jjxq.databinding.FragmentShopSearchBinding
import com.mitanix.jjxq.network.base.BasePageResponseData
import com.mitanix.jjxq.network.response.SearchShopResponse
import com.mitanix.jjxq.utils.SpaceItemDecoration
import com.mitanix.jjxq.utils.ext.observer
import com.mitanix.jjxq.view.mainshop.ShopMainActivity
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import me.goldze.mvvmhabit.bus.RxBus

class ShopSearchFragment : MyBaseFragment<FragmentShopSearchBinding, ShopSearchViewModel>() {
    private var type = 1
    private var searchContent = ""
    private val shopAdapter by lazy { SearchShopAdapter() }
    private var searchEventDisposable: Disposable? = null
    override fun initParam() {
        super.initParam()
        arguments?.let {
            type = it.getInt("key_type", 1)
            searchContent = it.getString("key_search_content", "")
        }
    }

    override fun initData() {
        super.initData()
        // Drops any earlier subscription so a repeated initData does not leave two listeners that
        // each trigger a search.
        searchEventDisposable?.dispose()
        searchEventDisposable = RxBus.getDefault().toObservable(NewProductSearchEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { newProductSearchEvent ->
                    if (isAdded) {
                        // Stores the new keyword before searching so later pull-to-refresh and
                        // load-more use it too. Events that arrive while the fragment is not added
                        // are ignored.
                        searchContent = newProductSearchEvent.keyword
                        viewModel.searchShopList(searchContent)
                    }
                }
        initRefresh()
        viewModel.searchShopList(searchContent)
        binding.rvShop.layoutManager= LinearLayoutManager(requireContext())
        binding.rvShop.adapter = shopAdapter
        binding.rvShop.addItemDecoration(SpaceItemDecoration(20))
        shopAdapter.setOnItemClickListener { adapter, view, position ->
            val b = Bundle()
            val searchShopResponse = shopAdapter.data[position]
            // The seller id is passed to ShopMainActivity as a string under shop_id_key.
            b.putString("shop_id_key", searchShopResponse.sellerId.toString())
            startActivity(ShopMainActivity::class.java, b)
        }
    }

    override fun onDestroy() {
        searchEventDisposable?.dispose()
        searchEventDisposable = null
        super.onDestroy()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        observer(viewModel.shopList, ::onShopListChanged)
    }

    private fun onShopListChanged(shopData: BasePageResponseData<SearchShopResponse>) {
        // Both spinners are stopped first so neither stays visible, whichever branch runs below.
        finishRefresh()
        finishLoadMore()
        if (viewModel.isRefresh) {
            // An empty refresh result shows the empty view and hides the whole refresh layout. The
            // adapter keeps its old rows in that case.
            if (shopData.data.size == 0) {
                binding.llEmptyData.visibility = View.VISIBLE
                binding.smartRefreshLayout.setVisibility(View.GONE)
            } else {
                shopAdapter.data.clear()
                shopAdapter.setList(shopData.data)
                binding.llEmptyData.visibility = View.GONE
                binding.smartRefreshLayout.setVisibility(View.VISIBLE)
            }
        } else {
            // A load-more result always makes the list visible again.
            binding.llEmptyData.visibility = View.GONE
            binding.smartRefreshLayout.setVisibility(View.VISIBLE)
            shopAdapter.setList(shopData.data)
        }
    }

    private fun initRefresh() {
        val smartRefreshLayout = binding.smartRefreshLayout
        smartRefreshLayout.setEnableRefresh(true)//是否启用下拉刷新功能
        smartRefreshLayout.setEnableAutoLoadMore(true)//是否启用列表惯性滑动到底部时自动加载更多
        smartRefreshLayout.setEnableLoadMore(true)
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(true)//是否在列表不满一页时候开启上拉加载功能
        smartRefreshLayout.setRefreshFooter(ClassicsFooter(requireContext()))
        smartRefreshLayout.setRefreshHeader(ClassicsHeader(requireContext()))
        smartRefreshLayout.setRefreshFooter(ClassicsFooter(smartRefreshLayout.context))
        //监听加载
        smartRefreshLayout.setOnLoadMoreListener { refreshLayout -> viewModel.loadMoreShop(searchContent) }
        // Refresh turns load-more back on, because finishLoadMore may have disabled it when the
        // previous results ran out. It then searches again with the current keyword.
        smartRefreshLayout.setOnRefreshListener { smartRefreshLayout1 ->
            smartRefreshLayout1.setEnableRefresh(true)//是否启用下拉刷新功能
            smartRefreshLayout1.setEnableAutoLoadMore(true)//是否启用列表惯性滑动到底部时自动加载更多
            smartRefreshLayout1.setEnableLoadMore(true)
            viewModel.searchShopList(searchContent)
        }
    }

    private fun finishLoadMore() {
        val smartRefreshLayout = binding.smartRefreshLayout
        // Only acts when a load-more was in progress. When the view model reports no more pages,
        // existing footers are removed before one footer view is added, so repeated calls do not
        // stack footers, and load-more is switched off.
        if (smartRefreshLayout.isLoading) {
            smartRefreshLayout.finishLoadMore()
            if (!viewModel.hasMore) {
                shopAdapter.removeAllFooterView()
                val footView = layoutInflater.inflate(R.layout.item_rv_foot_view, null)
                shopAdapter.addFooterView(footView)
            }
            smartRefreshLayout.setEnableLoadMore(viewModel.hasMore)
        }
    }

    private fun finishRefresh() {
        if (binding.smartRefreshLayout.isRefreshing) {
            binding.smartRefreshLayout.finishRefresh()
        }
    }

    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = R.layout.fragment_shop_search

    override fun initVariableId() = 68

    companion object {
        fun newInstance(searchContent: String, type: Int) = ShopSearchFragment().apply {
            arguments = bundleOf("key_search_content" to searchContent, "key_type" to type)
        }
    }
}
