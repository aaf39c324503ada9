/*
 * Shows the user's collected products in a list that can be pulled to refresh and paged. initData
 * sets up the refresh layout, asks the view model for page 1, then wires the list. Every posted
 * result goes through onGetMyCollectProductList. That method ends whichever refresh or load-more
 * is running, shows or hides the no-data text and replaces the adapter's rows. The view model's
 * hasMore decides whether loading more stays on and whether an end-of-list footer is added. A
 * cancel tap sends the delete request and also drops the row locally.
 */
package com.mitanix.jjxq.view.personalcenter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.mitanix.jjxq.R
import com.mitanix.jjxq.adapter.PersonalMyCollectProductAdapter
import com.mitanix.jjxq.app.AppApplication
import com.mitanix.jjxq.base.MyBaseFragment
import com.mitanix.jjxq.databinding.FragmentPersonalMyCollectProductBinding
import com.mitanix.jjxq.network.base.BasePageResponseData
import com.mitanix.jjxq.network.bean.UserBean
import com.mitanix.jjxq.network.response.PersonalMyCollectProductResponse
import com.mitanix.jjxq.utils.ext.observer
import com.mitanix.jjxq.view.goodsdetail.GoodsDetailActivity
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader

class PersonalMyCollectProductFragment : MyBaseFragment<FragmentPersonalMyCollectProductBinding, PersonalMyCollectProductFragmentViewModel>() {

    /**
     * Lazy, so refresh, footer and click code all share one adapter instance.
     */
    private val collectProductAdapter by lazy {
        PersonalMyCollectProductAdapter()
    }

    override fun initData() {
        super.initData()
        initRefresh()
        // The request can start before the list is wired; its result arrives later through the
        // observer.
        viewModel.getMyCollectProducts(1)
        initRecycler()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        observer(this, viewModel.myCollectProductList, ::onGetMyCollectProductList)
    }

    private fun finishRefresh() {
        // Both finish methods run on every result, and these checks make only the action in
        // progress react.
        if (binding.smartRefreshLayout.isRefreshing) {
            binding.smartRefreshLayout.finishRefresh()
            binding.smartRefreshLayout.setEnableLoadMore(viewModel.hasMore)
        }
    }

    private fun finishLoadMore() {
        if (binding.smartRefreshLayout.isLoading) {
            binding.smartRefreshLayout.finishLoadMore()
            // When hasMore is false after a load-more, the end footer is added and load-more is
            // turned off.
            if (!viewModel.hasMore) {
                val footView = layoutInflater.inflate(R.layout.item_rv_foot_view, null)
                collectProductAdapter.addFooterView(footView)
            }
            binding.smartRefreshLayout.setEnableLoadMore(viewModel.hasMore)
        }
    }

    private fun initRefresh() {
        binding.smartRefreshLayout.setEnableRefresh(true)
        binding.smartRefreshLayout.setEnableAutoLoadMore(true)
        binding.smartRefreshLayout.setEnableLoadMore(true)
        // Lets load-more trigger even when the rows do not fill the screen.
        binding.smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(true)
        binding.smartRefreshLayout.setRefreshFooter(ClassicsFooter(requireContext()))
        binding.smartRefreshLayout.setRefreshHeader(ClassicsHeader(requireContext()))
        binding.smartRefreshLayout.setOnLoadMoreListener {
            viewModel.loadMoreMyCollectProducts()
        }
        binding.smartRefreshLayout.setOnRefreshListener {
            refreshData()
        }
    }

    private fun refreshData() {
        // A refresh restarts at page 1, so any footer from reaching the end before is removed.
        collectProductAdapter.removeAllFooterView()
        viewModel.getMyCollectProducts(1)

        // 重新设置smartRefreshLayout支持加载更多
        binding.smartRefreshLayout.setEnableLoadMore(true)
    }

    private fun onGetMyCollectProductList(it: BasePageResponseData<PersonalMyCollectProductResponse>) {
        finishRefresh()
        finishLoadMore()
        // An empty page shows the no-data text. The empty list is still set, so old rows are
        // cleared.
        if (it.data.size == 0) {
            binding.tvTextHaveNoData.text = "暂无数据"
            binding.tvTextHaveNoData.visibility = View.VISIBLE
        } else {
            binding.tvTextHaveNoData.visibility = View.GONE
        }
        collectProductAdapter.setList(it.data)
    }

    private fun initRecycler() {
        // The VIP type comes from the login user stored under "login_user" and falls back to 0
        // when none is stored.
        val loginUser = AppApplication.mmkv.decodeParcelable(
            "login_user",
            UserBean::class.java
        )
        binding.rvCollectProduct.apply {
            collectProductAdapter.vipType = loginUser?.vipType ?: 0
            adapter = collectProductAdapter
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        }
        collectProductAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item: PersonalMyCollectProductResponse =
                adapter.getItem(position) as PersonalMyCollectProductResponse
            val productId = item.productID
            val skuId = item.skuID
            when (view.id) {
                R.id.tv_cancel_wish -> {
                    viewModel.skuDelWish(productId.toString(), skuId.toString())
                    // Drops the tapped row from the list held in the LiveData and hands that list
                    // back to the adapter. Row positions and list positions must match for the
                    // right item to go. This runs without waiting for the delete request.
                    viewModel.myCollectProductList.value?.data?.remove(viewModel.myCollectProductList.value?.data?.get(position))
                    collectProductAdapter.setList(viewModel.myCollectProductList.value?.data)
                }
                R.id.ly_product_box -> {
                    // Tapping the row box opens the goods detail for that product and SKU, with
                    // both IDs passed as strings.
                    GoodsDetailActivity.newInstance(requireContext(), productId.toString(), skuId.toString())
                }
            }
        }
    }

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_personal_my_collect_product
    }

    override fun initVariableId(): Int {
        return 44
    }

    companion object {
        /**
         * Each call returns a new fragment with no arguments.
         */
        fun getInstance(): Fragment {
            return PersonalMyCollectProductFragment()
        }
    }

}
