/*
 * Shows the user's coupons in a list under a three-tab indicator, backed by MyCouponViewModel.
 * initData builds the tabs, the load-more layout and the list, then asks the view model for page
 * one of the current tab, and initViewObservable feeds each posted result into the adapter. The
 * tab position plus one is kept in viewModel.currentPage and passed as the isUsed argument of
 * every fetch, so tab taps and load-more both go through that shared field. Load-more paging
 * relies on mNextPageNo and hasMore, which the view model updates after each response.
 */
package com.mitanix.jjxq.view.coupon

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.mitanix.jjxq.R
import com.mitanix.jjxq.adapter.UserCouponListAdapter
import com.mitanix.jjxq.base.MyBaseFragment
import com.mitanix.jjxq.databinding.FragmentMyCouponBinding
import com.mitanix.jjxq.network.bean.UserCouponBean
import com.mitanix.jjxq.utils.SpaceItemDecoration
import com.mitanix.jjxq.view.mainshop.ShopMainActivity
import com.scwang.smart.refresh.footer.ClassicsFooter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

class MyCouponFragment :
    MyBaseFragment<FragmentMyCouponBinding, MyCouponViewModel>() {
    companion object {
        fun newInstance(): MyCouponFragment {
            return MyCouponFragment()
        }
    }

    /**
     * Tab titles in display order; a title's position plus one becomes the value sent as isUsed.
     */
    private val indicatorList = ArrayList<String>()

    private val couponListAdapter by lazy {
        UserCouponListAdapter()
    }

    /**
     * Order matters here: the titles must be in indicatorList before initIndicator builds the
     * navigator, whose adapter reads their count and text.
     */
    override fun initData() {
        super.initData()
        indicatorList.add("待使用")
        indicatorList.add("已使用")
        indicatorList.add("已过期")

        initIndicator()
        initRefresh()

        binding.rvUserCoupon.let {
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = couponListAdapter
            it.addItemDecoration(SpaceItemDecoration(20))
        }

        // The first fetch uses currentPage, which starts at 1, so the first tab's list is loaded
        // from page 1.
        viewModel.getUserCouponList(viewModel.currentPage)

        // Child clicks are told apart by view id and act on the coupon at the clicked position.
        couponListAdapter.setOnItemChildClickListener { adapter, view, position ->
            val couponBean = adapter.data[position] as UserCouponBean
            when (view.id) {
                R.id.tv_button -> {
                    //立即使用
                    if (couponBean.is_used == 1) {
                        // Only a coupon whose is_used equals 1 opens the product search with its
                        // title and coupon id; any other value ignores the tap.
                        CouponProductSearchActivity.getInstance(
                            requireContext(),
                            couponBean.title,
                            couponBean.coupon_id
                        )
                    }
                }
                R.id.tv_route_shop -> {
                    // Opens the coupon's shop, passing the seller id as a string under
                    // shop_id_key.
                    val bundle = Bundle()
                    bundle.putString(
                        "shop_id_key",
                        couponBean.shop_base.sellerId.toString()
                    )
                    startActivity(ShopMainActivity::class.java, bundle)
                }
            }
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Every posted value, including the re-post after a failed request, first closes any
        // running load-more so the footer is not left spinning.
        viewModel.userCouponList.listen { data ->
            finishLoadMore()
            if (data != null) {
                // An empty result shows the no-data text; the adapter then gets the whole list,
                // which the view model has already merged for later pages.
                if (data.data.size <= 0) {
                    binding.tvTextHaveNoData.visibility = View.VISIBLE
                } else {
                    binding.tvTextHaveNoData.visibility = View.GONE
                }
                couponListAdapter.setList(data.data)
            } else {
                // A null value clears the list but leaves the no-data text as it was.
                couponListAdapter.setList(ArrayList())
            }
        }
    }

    private fun initIndicator() {
        val commonNavigator = CommonNavigator(requireContext());
        //显示居中
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return indicatorList.size;
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                return SimplePagerTitleView(requireContext()).apply {
                    text = indicatorList[index]
                    textSize = 14f
                    normalColor = ContextCompat.getColor(context, R.color.text_color)
                    selectedColor = Color.BLACK
                    // A tap moves the indicator by hand, since nothing else drives it, then
                    // restarts paging: mNextPageNo goes back to 1, currentPage becomes index + 1
                    // (index 2 gives 3), load-more is enabled again in case an earlier tab ran
                    // out, and page 1 is fetched for that value.
                    setOnClickListener {
                        binding.magicIndicator.onPageSelected(index)
                        binding.magicIndicator.onPageScrolled(index, 0f, 0)
                        viewModel.mNextPageNo = 1
                        viewModel.currentPage = index + 1
                        binding.smartRefreshLayout.setEnableLoadMore(true)
                        viewModel.getUserCouponList(viewModel.currentPage)
                    }
                }
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                return LinePagerIndicator(context).apply {
                    mode = LinePagerIndicator.MODE_WRAP_CONTENT
                    setColors(Color.RED);
                }
            }

            override fun getTitleWeight(context: Context, index: Int): Float {
                return 1f
            }
        }
        binding.magicIndicator.navigator = commonNavigator
    }

    private fun initRefresh() {
        // Pull-to-refresh is off, so data arrives only from tab fetches and load-more.
        binding.smartRefreshLayout.apply {
            //禁用下拉刷新
            setEnableRefresh(false)
            //设置是否启用自动加载更多（上拉加载）
            setEnableAutoLoadMore(true)
            setEnableLoadMore(true)
            // Load-more may fire even when the list does not fill the screen, so a short first
            // page can still pull the next one.
            setEnableLoadMoreWhenContentNotFull(true)
            //上拉加载底部
            setRefreshFooter(ClassicsFooter(context));
            //上啦加载更多
            setOnLoadMoreListener { refreshLayout ->
                viewModel.loadMoreCoupon(viewModel.currentPage)
            }
            //刷新数据
            setOnRefreshListener {
                refreshData()
            }
        }
    }

    private fun refreshData() {
        viewModel.getUserCouponList(viewModel.currentPage)
    }


    /**
     * Acts only while a load-more is running: it ends it and keeps load-more enabled just when the
     * last response reported more pages.
     */
    private fun finishLoadMore() {
        val refreshLayout = binding.smartRefreshLayout
        if (refreshLayout.isLoading) {
            refreshLayout.finishLoadMore()
            refreshLayout.setEnableLoadMore(viewModel.hasMore)
        }
    }

    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_my_coupon
    }

    override fun initVariableId(): Int {
        return 28;
    }

}
