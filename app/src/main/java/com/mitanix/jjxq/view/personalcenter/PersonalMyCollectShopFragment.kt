/*
 * Shows the user's collected shops in a pull-to-refresh list that pages through the view model.
 * initData sets up the refresh layout, asks for page 1 and binds the adapter. Every list the view
 * model posts comes back through onGetMyCollectShopList, which closes any running refresh or
 * load-more, toggles the no-data text and replaces the adapter contents. Load-more stays on only
 * while viewModel.hasMore is true, and a pull-to-refresh clears the end-of-list footer and turns
 * load-more back on. Tapping a row either unfollows the shop, removing its row at once, or opens
 * its shop page.
 */
package com.mitanix.jjxq.view.personalcenter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.mitanix.jjxq.R
import com.mitanix.jjxq.adapter.PersonalMyCollectShopAdapter
import com.mitanix.jjxq.base.MyBaseFragment
import com.mitanix.jjxq.databinding.FragmentPersonalMyCollectShopBinding
import com.mitanix.jjxq.network.base.BasePageResponseData
import com.mitanix.jjxq.network.response.PersonalMyCollectShopResponse
import com.mitanix.jjxq.utils.ext.observer
import com.mitanix.jjxq.view.mainshop.ShopMainActivity
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader

class PersonalMyCollectShopFragment : MyBaseFragment<FragmentPersonalMyCollectShopBinding,PersonalMyCollectShopFragmentViewModel>() {
    companion object {
        fun getInstance(): Fragment {
            return PersonalMyCollectShopFragment()
        }
    }

    /**
     * Lazy, so initRecycler and every later list update share this one adapter.
     */
    private val collectShopAdapter by lazy { PersonalMyCollectShopAdapter() }

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
       return R.layout.fragment_personal_my_collect_shop
    }

    override fun initVariableId(): Int {
        return 45
    }

    override fun initData() {
        super.initData()
        initRefresh()
        // Page 1 makes the view model replace its list rather than append to it.
        viewModel.getMyCollectShops(1)
        initRecycler()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        observer(viewModel.myCollectShopList, ::onGetMyCollectShopList)
    }

    /**
     * The view model appends later pages itself, so this gets the whole accumulated list, and
     * setList replaces the adapter's contents rather than adding to them.
     */
    private fun onGetMyCollectShopList(it: BasePageResponseData<PersonalMyCollectShopResponse>) {
        finishRefresh()
        finishLoadMore()
        binding.tvTextHaveNoData.apply {
            // An empty list shows the no-data text; any non-empty list hides it.
            if (it.data.size == 0){
                text = "暂无数据"
                visibility = View.VISIBLE
            }else{
                visibility = View.GONE
            }
        }
        collectShopAdapter.setList(it.data)
    }

    private fun finishRefresh() {
        binding.smartRefreshLayout.apply {
            if (isRefreshing) {
                finishRefresh()
            }
        }
    }

    /**
     * Acts only while a load-more is running. When the view model reports no further page, an
     * end-of-list footer is added and load-more is switched off, so the footer is not added again
     * until refreshData removes it.
     */
    private fun finishLoadMore() {
        binding.smartRefreshLayout.apply {
            if (isLoading) {
                finishLoadMore()
                if (!viewModel.hasMore) {
                    val view = layoutInflater.inflate(R.layout.item_rv_foot_view, null)
                    collectShopAdapter.addFooterView(view)
                }
                setEnableLoadMore(viewModel.hasMore)
            }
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
            setOnLoadMoreListener { viewModel.loadMoreMyCollectShops() }
            setOnRefreshListener {
                refreshData()
            }
        }
    }
    /**
     * Footers are removed and load-more is re-enabled because the last load-more may have reached
     * the end and turned it off.
     */
    private fun refreshData() {
        viewModel.getMyCollectShops(1)
        collectShopAdapter.removeAllFooterView()
        binding.smartRefreshLayout.setEnableLoadMore(true)
    }
    private fun initRecycler() {
        binding.rvCollectShop.apply {
            adapter = collectShopAdapter
            layoutManager=
                LinearLayoutManager(
                    requireContext(),
                    LinearLayoutManager.VERTICAL,
                    false
                )
        }
        collectShopAdapter.setOnItemChildClickListener { adapter, view, position ->
            //店铺id
            val shopId=(adapter.getItem(position)as PersonalMyCollectShopResponse).store_id
            // Unfollowing takes the row out of the list held in the LiveData at once, without
            // waiting for the reply. If the request fails, setShopFollow reloads page 1 and the
            // row comes back.
            if (view.id==R.id.tv_cancel_wish){
                viewModel.setShopFollow(shopId)
                collectShopAdapter.setList(viewModel.myCollectShopList.value?.data?.apply {
                    this.remove(this[position])
                })
            }
            else if (view.id==R.id.ly_shop_box){
                // The shop id is passed as a string under shop_id_key.
                val bundle=Bundle().apply {
                    putString("shop_id_key",shopId.toString())
                }
                startActivity(ShopMainActivity::class.java,bundle)
            }
        }
    }
}
