/*
 * Shows the user's transaction list in a RecyclerView inside a SmartRefreshLayout that supports
 * pull-to-refresh and load-more. initData sets up the refresh layout, requests page 1 and attaches
 * the adapter. The ViewModel posts the rows gathered so far to userIncomeList. Its observer stops
 * whichever animation is running, replaces the adapter's data and shows or hides the empty label.
 * The ViewModel's hasMore decides whether load-more stays enabled and whether an end footer is
 * added.
 */
package com.mitanix.jjxq.view.personalcenter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.mitanix.jjxq.R
import com.mitanix.jjxq.adapter.PersonalIncomeListItemAdapter
import com.mitanix.jjxq.base.MyBaseFragment
import com.mitanix.jjxq.databinding.FragmentIncomeListBinding
import com.mitanix.jjxq.utils.ext.observer
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader

class IncomeListFragment : MyBaseFragment<FragmentIncomeListBinding, IncomeListFragmentViewModel>() {


    /**
     * One adapter instance is shared by initData and the observer, which replaces its whole list
     * on each update.
     */
    private val mAdapter: PersonalIncomeListItemAdapter by lazy {
        PersonalIncomeListItemAdapter()
    }

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): Int {
        return R.layout.fragment_income_list
    }

    override fun initVariableId(): Int {
        return 22
    }

    override fun initData() {
        super.initData()

        pageScrollUpAndDownListener()

        // Page 1 is requested here, and its rows arrive through userIncomeList, which is observed
        // in initViewObservable.
        viewModel.getUserTransactionList()

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this.context)
            adapter = mAdapter
        }

    }

    override fun initViewObservable() {
        super.initViewObservable()

        // This also fires when a request fails, because the ViewModel then reposts the current
        // list, so the spinners stop either way.
        observer(this, viewModel.userIncomeList) {
            finishLoadMore()
            finishRefresh()
            // A null or empty list shows the empty label but leaves the adapter's previous rows in
            // place.
            if (!it.isNullOrEmpty() && it.size > 0) {
                mAdapter.setNewInstance(it.toMutableList())
                binding.tvEmpty.visibility = View.GONE
            } else {
                binding.tvEmpty.visibility = View.VISIBLE
            }
        }

    }

    /**
     * 加载更多停止
     */
    private fun finishLoadMore() {
        val refreshLayout = binding.slSmartRefreshLayout
        if (refreshLayout.isLoading) {
            refreshLayout.finishLoadMore()
            // Once a page reports no more data, the end footer is appended and load-more is
            // switched off on the next line.
            if (!viewModel.hasMore) {
                val view: View =
                    layoutInflater.inflate(com.mitanix.jjxq.R.layout.item_rv_foot_view, null)
                mAdapter.addFooterView(view)
            }
            refreshLayout.setEnableLoadMore(viewModel.hasMore)
        }
    }

    /**
     * 刷新停止
     */
    private fun finishRefresh() {
        val refreshLayout = binding.slSmartRefreshLayout
        if (refreshLayout.isRefreshing) {
            refreshLayout.finishRefresh()
            refreshLayout.setEnableLoadMore(viewModel.hasMore)
        }
    }


    private fun pageScrollUpAndDownListener() {
        binding.slSmartRefreshLayout.apply {
            setEnableRefresh(true)
            setEnableAutoLoadMore(true)

            setEnableLoadMore(true)
            // Load-more can trigger even when page 1 does not fill the screen.
            setEnableLoadMoreWhenContentNotFull(true)
            setRefreshFooter(ClassicsFooter(context))

            setRefreshHeader(ClassicsHeader(requireContext()))
            setOnLoadMoreListener {
                // This requests currentPageNum, which the ViewModel moves past a page only when
                // that page reported hasMore.
                viewModel.loadNextPageData()


            }
            setOnRefreshListener {
                loadOnRefreshListenerData()
            }

        }
    }

    private fun loadOnRefreshListenerData() {
        // The end footer is removed so it does not stay below the new page-1 list when it arrives.
        mAdapter.removeAllFooterView()
        viewModel.getUserTransactionList()
        // This reads hasMore from the last completed request, because the request above has not
        // returned yet.
        binding.slSmartRefreshLayout.setEnableLoadMore(viewModel.hasMore)
    }

}
