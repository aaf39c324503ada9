/*
 * Shows goods search results with their reviews in a paged, pull-to-refresh list backed by
 * PraiseSearchGoodsViewModel. The first query text and type come from the arguments set by
 * newInstance. A NewProductSearchEvent on RxBus replaces the keyword and reruns the search.
 * Refresh and load-more also ask the view model, and each page comes back through the
 * praiseGoodsList observer, which picks between the empty view and the list. A tap on the like
 * icon stores that item and its position, and the zanSuccess observer then changes that item's
 * like status and count locally and redraws only its row.
 */
package com.mitanix.jjxq.view.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.mitanix.jjxq.R
import com.mitanix.jjxq.adapter.PraiseGoodsAdapter
import com.mitanix.jjxq.base.MyBaseFragment
import com.mitanix.jjxq.data.event.NewProductSearchEvent
import com.mitanix.jjxq.databinding.FragmentPraiseSearchGoodsBinding
import com.mitanix.jjxq.network.base.BasePageResponseData
import com.mitanix.jjxq.network.bean.SearchGoodsBean
import com.mitanix.jjxq.utils.SpaceItemDecoration
import com.mitanix.jjxq.utils.ext.observer
import com.mitanix.jjxq.view.goodsdetail.GoodsAllEvaluateActivity
import com.mitanix.jjxq.view.goodsdetail.GoodsDetailActivity
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import me.goldze.mvvmhabit.bus.RxBus

class PraiseSearchGoodsFragment : MyBaseFragment<FragmentPraiseSearchGoodsBinding, PraiseSearchGoodsViewModel>() {

    /**
     * Holds the item from the last like tap, and mPisotion holds its position. Both are set before
     * clickReviewPro so that the zanSuccess observer knows which row to change; mPisotion stays -1
     * until the first tap.
     */
    private var mZanBean: SearchGoodsBean? = null
    private var type = 1
    private var searchContent = ""
    private var mPisotion = -1
    /**
     * Kept so the bus subscription can be dropped in onDestroyView and before a new one is made.
     */
    private var searchEventDisposable: Disposable? = null

    private val praiseGoodsAdapter by lazy { PraiseGoodsAdapter() }

    companion object {
        fun newInstance(searchContent: String, type: Int) : PraiseSearchGoodsFragment{
            val fragment = PraiseSearchGoodsFragment()
            // These keys must match the ones read in initParam.
            fragment.arguments = bundleOf("key_search_content" to searchContent, "key_type" to type)
            return fragment
        }
    }

    override fun initParam() {
        super.initParam()
        arguments?.let {
            // Missing arguments fall back to 1 and an empty string, the same values the fields
            // start with.
            type = it.getInt("key_type", 1)
            searchContent = it.getString("key_search_content", "")
        }
    }

    override fun initData() {
        super.initData()

        // Dropping any earlier subscription first means that if initData runs again, each event
        // triggers only one search.
        searchEventDisposable?.dispose()
        searchEventDisposable = RxBus.getDefault().toObservable<NewProductSearchEvent>(NewProductSearchEvent::class.java).observeOn(AndroidSchedulers.mainThread()).subscribe {
            // Events that arrive while the fragment is not added are ignored.
            if (!isAdded) {
                return@subscribe
            }
            // Storing the keyword makes later refresh and load-more calls reuse the new search
            // text.
            searchContent = it.keyword
            viewModel.searchPraiseGoods(type, searchContent)
        }

        initRefresh()
        viewModel.searchPraiseGoods(type, searchContent)

        binding.rvGoods.layoutManager = LinearLayoutManager(requireContext())
        binding.rvGoods.adapter = praiseGoodsAdapter
        binding.rvGoods.addItemDecoration(SpaceItemDecoration(20))
        praiseGoodsAdapter.setOnItemClickListener { adapter, view, position ->
            GoodsDetailActivity.newInstance(requireContext(), praiseGoodsAdapter.getItem(position).ID, "")
        }
        //点赞
        praiseGoodsAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = praiseGoodsAdapter.getItem(position)
            if (view.id == R.id.ll_discuss) {
                // 查看全部评论
                val bundle = Bundle()
                bundle.putString("goods_id_key", item.ID)
                bundle.putString("goods_favorable_rate_key", "90%")
                startActivity(GoodsAllEvaluateActivity::class.java, bundle)
            } else if (view.id == R.id.iv_zan) {
                mZanBean = item
                mPisotion = position
                // The !! expects every item whose like icon is tapped to have reviewData.
                viewModel.clickReviewPro(item.reviewData!!.review_id.toString())
            }
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()

        observer(
            this,
            viewModel.praiseGoodsList,
            ::onPraiseGoodsListChanged
        )

        observer(this, viewModel.zanSuccess) {
            // Refresh and load-more are turned back on whether or not the like request succeeded.
            binding.smartRefreshLayout.setEnableRefresh(true)
            binding.smartRefreshLayout.setEnableAutoLoadMore(true)
            binding.smartRefreshLayout.setEnableLoadMore(true)

            // Only on success: a null or non-zero pro_status becomes 0 and the count drops by one,
            // and 0 becomes 1 and the count rises by one. For example, status 0 with count 5
            // becomes status 1 with count 6. A null count stays null because of ?.
            if (it) {
                if (mZanBean!!.reviewData!!.pro_status == null || mZanBean!!.reviewData!!.pro_status != 0) {
                    mZanBean!!.reviewData!!.pro_status = 0
                    mZanBean!!.reviewData!!.pro_number = mZanBean!!.reviewData!!.pro_number?.minus(1)
                } else {
                    mZanBean!!.reviewData!!.pro_status = 1
                    mZanBean!!.reviewData!!.pro_number = mZanBean!!.reviewData!!.pro_number?.plus(1)
                }
                // Redraws just the tapped row instead of the whole list.
                praiseGoodsAdapter.notifyItemChanged(mPisotion)
            }
        }
    }

    private fun onPraiseGoodsListChanged(searchGoodsData: BasePageResponseData<SearchGoodsBean>){
        finishRefresh()
        finishLoadMore()
        // On a refresh, an empty page hides the list and shows the empty view. The older adapter
        // items are kept but hidden.
        if (viewModel.isRefresh) {
            if (searchGoodsData.data.isEmpty()) {
                binding.llEmptyData.visibility = View.VISIBLE
                binding.smartRefreshLayout.visibility = View.GONE
            } else {
                praiseGoodsAdapter.data.clear()
                praiseGoodsAdapter.setList(searchGoodsData.data)
                binding.llEmptyData.visibility = View.GONE
                binding.smartRefreshLayout.visibility = View.VISIBLE
            }
        } else {
            // For a page that is not a refresh, the list is always shown and its data goes to the
            // adapter through setList.
            binding.llEmptyData.visibility = View.GONE
            binding.smartRefreshLayout.visibility = View.VISIBLE
            praiseGoodsAdapter.setList(searchGoodsData.data)
        }
    }

    override fun onDestroyView() {
        // Disposed before super so that no bus event reaches the fragment after its view is gone.
        searchEventDisposable?.dispose()
        searchEventDisposable = null
        super.onDestroyView()
    }

    /**
     * 结束刷新
     */
    private fun finishRefresh() {
        // Finishes only when the refresh animation is actually running.
        if (binding.smartRefreshLayout.isRefreshing) {
            binding.smartRefreshLayout.finishRefresh()
        }
    }

    private fun initRefresh() {
        binding.smartRefreshLayout.setEnableRefresh(true)
        binding.smartRefreshLayout.setEnableAutoLoadMore(true)
        binding.smartRefreshLayout.setEnableLoadMore(true)
        // Lets load-more start even when the first page does not fill the screen.
        binding.smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(true)

        binding.smartRefreshLayout.setRefreshFooter(ClassicsFooter(requireContext()))
        binding.smartRefreshLayout.setRefreshHeader(ClassicsHeader(requireContext()))

        //加载更多回调
        binding.smartRefreshLayout.setOnLoadMoreListener { viewModel.loadMoreGoods(type, searchContent) }
        //刷新回调
        binding.smartRefreshLayout.setOnRefreshListener {
            it.setEnableRefresh(true)
            it.setEnableAutoLoadMore(true)
            it.setEnableLoadMore(true)
            // Reruns the search with the current type and keyword, and the result returns through
            // onPraiseGoodsListChanged.
            viewModel.searchPraiseGoods(type, searchContent)
        }
    }

    private fun finishLoadMore() {
        val loadMore = binding.smartRefreshLayout
        if (loadMore.isLoading) {
            loadMore.finishLoadMore()
            // After a load-more finishes, more loading stays on only while viewModel.hasMore is
            // true, so the footer stops at the last page. This runs only when a load was in
            // progress.
            loadMore.setEnableLoadMore(viewModel.hasMore)
        }
    }

    override fun initVariableId(): Int = 47

    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_praise_search_goods
    }
}
