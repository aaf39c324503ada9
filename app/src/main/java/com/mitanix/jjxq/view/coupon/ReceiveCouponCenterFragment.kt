/*
 * Shows a paged list of claimable coupons that reloads after each claim. initData wires
 * pull-to-refresh and load-more to the view model, fills the RecyclerView and requests page 1.
 * Each response reaches the couponList observer, which closes the refresh or load-more indicator,
 * sets load-more from hasMore and hands the list to the adapter. A successful claim, reported
 * through receiveSuccess, requests page 1 again.
 */
package com.mitanix.jjxq.view.coupon

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.mitanix.jjxq.R
import com.mitanix.jjxq.adapter.CouponCenterListAdapter
import com.mitanix.jjxq.base.MyBaseFragment
import com.mitanix.jjxq.databinding.FragmentReceiveCouponCenterBinding
import com.mitanix.jjxq.network.bean.CouponCenterBean
import com.mitanix.jjxq.utils.SpaceItemDecoration
import com.scwang.smart.refresh.footer.ClassicsFooter

class ReceiveCouponCenterFragment :
    MyBaseFragment<FragmentReceiveCouponCenterBinding, ReceiveCouponCenterViewModel>() {
    companion object {
        fun newInstance(): ReceiveCouponCenterFragment {
            return ReceiveCouponCenterFragment()
        }
    }

    /**
     * The adapter is created lazily on first access in initData, and that one instance is then
     * held by the fragment.
     */
    private val couponAdapter by lazy {
        CouponCenterListAdapter()
    }

    override fun initData() {
        super.initData()
        initRefresh()
        binding.rvCoupon.apply {
            layoutManager = LinearLayoutManager(this.context)
            adapter = couponAdapter
            this.addItemDecoration(SpaceItemDecoration(20))
        }
        // Loads page 1 with the default page size of 10.
        viewModel.getCouponList()
        // A button tap claims the coupon while is_receive is 0; once it is claimed, the tap opens
        // the product search for that coupon instead.
        couponAdapter.setOnItemChildClickListener { adapter, view, position ->
            val bean = adapter.data[position] as CouponCenterBean
            when (view.id) {
                R.id.rl_button -> {
                    if (bean.is_receive == 0) {
                        viewModel.receiveCoupon(bean.coupon_id.toString())
                    } else {
                        CouponProductSearchActivity.getInstance(
                            requireContext(),
                            bean.title,
                            bean.coupon_id
                        )
                    }
                }
            }
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // The load-more footer is closed before anything else, so it also stops when the response
        // is null; a null response empties the list.
        listen(viewModel.couponList) {
            finishLoadMore()
            if (null != it) {
                if (it.data.size <= 0) {
                    binding.tvTextHaveNoData.visibility = View.VISIBLE
                } else {
                    binding.tvTextHaveNoData.visibility = View.GONE
                }
                // setList replaces the adapter contents. The view model has already appended later
                // pages to earlier ones, so the posted list is complete and nothing is appended
                // here.
                couponAdapter.setList(it.data)
            } else {
                couponAdapter.setList(ArrayList())
            }
        }

        // After a successful claim, page 1 is requested again so the list shows the new is_receive
        // state.
        listen(viewModel.receiveSuccess) {
            if (it == true) {
                refreshData()
            }
        }
    }

    private fun initRefresh() {
        binding.smartRefreshLayout.let {
            it.setEnableRefresh(true)
            it.setEnableAutoLoadMore(true)
            it.setEnableLoadMore(true)
            it.setEnableLoadMoreWhenContentNotFull(true) //内容不满 也可以出发 加载更多
            it.setRefreshFooter(ClassicsFooter(it.context))
            //上拉加载监听
            it.setOnLoadMoreListener {
                viewModel.loadMore()
            }
            //下拉刷新监听
            it.setOnRefreshListener {
                refreshData()
            }
        }
    }

    /**
     * Requests page 1 with the default size of 10. The view model does not append page 1, so the
     * result replaces the whole list.
     */
    private fun refreshData() {
        viewModel.getCouponList()
    }

    private fun finishLoadMore() {
        binding.smartRefreshLayout.let {
            //判断如果是加载更多状态， 加载完成
            if (it.isLoading) {
                it.finishLoadMore()
            }
            // Pull-to-refresh results come back through the same couponList observer as load-more
            // results, so whichever indicator is active is closed here.
            if (it.isRefreshing) {
                it.finishRefresh()
            }
            // Load-more follows the latest response. For example, once a page reports no more
            // pages, the footer stops asking. A later refresh whose page 1 reports more pages
            // turns load-more back on.
            it.setEnableLoadMore(viewModel.hasMore)
        }
    }

    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_receive_coupon_center
    }

    override fun initVariableId(): Int {
        return 48
    }
}
