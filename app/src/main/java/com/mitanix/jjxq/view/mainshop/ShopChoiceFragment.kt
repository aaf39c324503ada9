/*
 * Shows one shop's goods in a two-column grid, filtered by one of three type flags derived from
 * the fragment arguments, and for the IsStoreBoutique type adds a second grid of recommended goods
 * above the paging logic. initParam turns the arguments into shopId and the flags, and initData
 * then wires the views and asks ShopChoiceViewModel for the first page. Later pages come either
 * from SmartRefreshLayout's load-more callback or, for IsStoreBoutique only, from a scroll
 * listener on the NestedScrollView. Results come back through the goodsList and goodsRecommendList
 * observers, which end the refresh or load-more state and fill the adapters.
 */
package com.mitanix.jjxq.view.mainshop

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import com.mitanix.jjxq.R
import com.mitanix.jjxq.adapter.ClassificationGoodsAdapter
import com.mitanix.jjxq.base.MyBaseFragment
import com.mitanix.jjxq.databinding.FragmentShopChoiceBinding
import com.mitanix.jjxq.network.base.BasePageResponseData
import com.mitanix.jjxq.network.bean.ClassificationGoodsBean
import com.mitanix.jjxq.utils.CheckDoubleClick
import com.mitanix.jjxq.utils.CommonUtil
import com.mitanix.jjxq.utils.CustomGridDividerItemDecoration
import com.mitanix.jjxq.utils.ext.observer
import com.mitanix.jjxq.view.goodsdetail.GoodsDetailActivity
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader

/**
 * 店铺精选
 */
class ShopChoiceFragment : MyBaseFragment<FragmentShopChoiceBinding, ShopChoiceViewModel>() {
    /**
     * The three flags are sent as 0/1 request parameters, and setTypeValue sets at most one of
     * them to 1.
     */
    private var isStoreBoutique = 0 //是否店铺精品
    private var isActivity = 0 //是否活动
    private var isNewArrival = 0 //是否新品
    private var shopId: String? = null //商铺id

    private var typeId = "IsStoreBoutique" //类型ID IsStoreBoutique 店铺精选，IsNewArrival新品，IsActivity活动

    private var sortBy: String = "SR" //排序方式

    //精品商品Adapter
    private val mAdapter: ClassificationGoodsAdapter by lazy { ClassificationGoodsAdapter() }

    //热门推荐Adapter
    private val mRecommendAdapter: ClassificationGoodsAdapter by lazy { ClassificationGoodsAdapter() }

    /**
     * getInstance is the way to build this fragment with its shop id under "shop_id_key" and its
     * type under KEY_TYPE, which initParam reads back.
     */
    companion object {
        val KEY_TYPE = "key_type"

        fun getInstance(shoreId: String, type: String): ShopChoiceFragment {
            val fragment = ShopChoiceFragment()
            fragment.arguments = bundleOf("shop_id_key" to shoreId, KEY_TYPE to type)
            return fragment
        }
    }

    override fun initParam() {
        super.initParam()
        arguments?.let {
            // A missing or unknown type matches no branch in setTypeValue, so all three flags stay
            // 0 while typeId keeps that value.
            typeId = it.getString(KEY_TYPE, "")
            setTypeValue()
            // Later code dereferences shopId with !!, so the fragment needs arguments. A missing
            // key gives "0", which is non-empty and therefore still triggers requests.
            shopId = it.getString("shop_id_key", "0")
        }
    }

    private fun setTypeValue() {
        when (typeId) {
            "IsNewArrival" -> {
                isStoreBoutique = 0
                isNewArrival = 1
                isActivity = 0
            }
            "IsActivity" -> {
                isStoreBoutique = 0
                isNewArrival = 0
                isActivity = 1
            }
            "IsStoreBoutique" -> {
                isStoreBoutique = 1
                isNewArrival = 0
                isActivity = 0
            }
        }
    }

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_shop_choice
    }

    override fun initVariableId(): Int {
        return 62
    }

    override fun initData() {
        super.initData()

        // Only the IsStoreBoutique type shows the recommendation block and requests its data, and
        // the others hide it.
        if ("IsStoreBoutique" == typeId) {
            initRecommendRecycler()
            viewModel.getRecommendShopProductList(shopId!!)
            binding.llRecommend.visibility = View.VISIBLE
        } else {
            binding.llRecommend.visibility = View.GONE
        }

        //初始化RefreshLayout
        initRefresh()
        //初始化RecyclerView
        initRecycler()

        // 调用获取商品列表接口
        if (shopId!!.isNotEmpty()) {//商铺ID不为空去查询精品商品
            viewModel.getShopProductList(
                shopId!!, isStoreBoutique, isActivity,
                isNewArrival, sortBy
            )
        } else {
            // An empty shop id skips the request entirely and shows the empty-goods view straight
            // away.
            binding.llEmptyNoproduct.visibility = View.VISIBLE
        }

        //只有主页店铺精选需要监听CNS滚动条
        if ("IsStoreBoutique" == typeId) {
            // With the RecyclerView's nested scrolling turned off in initRefresh, paging for this
            // type also follows the outer NestedScrollView.
            binding.cnsContainer.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
                val recommendH = binding.llRecommend.measuredHeight
                // diffY measures how far scrollY has gone past the maximum scroll offset less the
                // recommendation height. With a child of 3000, a viewport of 1000 and a
                // recommendation block of 500, that point is 1500, so scrollY 1550 gives diffY 50
                // and loads more.
                val diffY = scrollY - (v.getChildAt(0).measuredHeight - v.measuredHeight - recommendH)
                if (diffY in 1..100) {
                    // Each scroll event inside the 1..100 band would reach this line, so loading
                    // also needs hasMore and a pass from CheckDoubleClick.isFastDoubleSortClick.
                    if (viewModel.hasMore && !CheckDoubleClick.isFastDoubleSortClick()) {
                        if (shopId!!.isNotEmpty()) {
                            viewModel.loadMoreGoods(
                                shopId!!, isStoreBoutique, isActivity,
                                isNewArrival, sortBy
                            )
                        }
                    }
                }
            })
        }

    }

    private fun initRecommendRecycler() {
        binding.recyclerViewRecommend.apply {
            layoutManager = GridLayoutManager(requireContext(), 2)
            adapter = mRecommendAdapter
            addItemDecoration(
                CustomGridDividerItemDecoration(
                    CommonUtil.dp2px(context, 10f),
                    CommonUtil.dp2px(context, 10f)
                )
            )
        }

        // A tap opens GoodsDetailActivity with the tapped item's id and an empty second argument.
        // initRecycler wires the main grid the same way.
        mRecommendAdapter.setOnItemClickListener { adapter, _, position ->
            GoodsDetailActivity.newInstance(
                requireContext(),
                (adapter.getItem(position) as ClassificationGoodsBean).id.toString(),
                ""
            )
        }
    }

    /**
     * 初始化RecyclerView
     */
    private fun initRecycler() {
        binding.recyclerView.apply {
            layoutManager = GridLayoutManager(requireContext(), 2)
            adapter = mAdapter
            addItemDecoration(
                CustomGridDividerItemDecoration(
                    CommonUtil.dp2px(context, 10f),
                    CommonUtil.dp2px(context, 10f),
                )
            )
        }
        mAdapter.setOnItemClickListener { adapter, _, position ->
            GoodsDetailActivity.newInstance(
                requireContext(),
                (adapter.getItem(position) as ClassificationGoodsBean).id.toString(),
                ""
            )
        }
    }

    /**
     * 初始化下拉刷新和上滑加载
     */
    private fun initRefresh() {
        //禁止嵌套RecyclerView滚动
        binding.recyclerView.isNestedScrollingEnabled = false
        //SmartRefreshLayout控件
        binding.smartRefreshLayout.apply {
            //是否启用下拉刷新功能
            setEnableRefresh(true)
            //是否启用自动加载功能（当内容滚动到底时,自动触发上拉加载）
            setEnableAutoLoadMore(true)
            //是否启用上拉加载功能
            setEnableLoadMore(true)
            //是否在内容不满一页时启用加载更多功能
            setEnableLoadMoreWhenContentNotFull(true)
            //设置底部加载更多
            setRefreshFooter(ClassicsFooter(requireContext()))
            //设置头部刷新
            setRefreshHeader(ClassicsHeader(requireContext()))
            //上拉加载
            setOnLoadMoreListener {
                // 调用加载商品接口
                if (shopId!!.isNotEmpty()) {
                    // Load-more sends the same flags and sortBy as the first request. The view
                    // model's own state decides which page comes next.
                    viewModel.loadMoreGoods(
                        shopId!!, isStoreBoutique, isActivity,
                        isNewArrival, sortBy
                    )
                }
            }
            //下拉刷新
            setOnRefreshListener {
                refreshData()
            }
        }

    }

    /**
     * 刷新数据
     */
    private fun refreshData() {
        //清空首尾添加内容
        mAdapter.removeAllFooterView()
        // The old items are cleared before the request, so the grid stays empty until the observer
        // sets the new list.
        mAdapter.data.clear()
        // 恢复逻辑
        binding.smartRefreshLayout.setEnableRefresh(true)
        // Load-more is switched back on here because finishLoadMore may have turned it off when
        // hasMore was false.
        binding.smartRefreshLayout.setEnableAutoLoadMore(true)
        binding.smartRefreshLayout.setEnableLoadMore(true)
        if (shopId!!.isNotEmpty()) {
            viewModel.getShopProductList(
                shopId!!, isStoreBoutique, isActivity,
                isNewArrival, sortBy
            )
            // The recommendations are requested again on every pull-to-refresh, whatever the type.
            viewModel.getRecommendShopProductList(shopId!!)

        }
    }

    /**
     * 关闭上滑加载
     */
    private fun finishLoadMore() {
        //关闭上拉加载,没有更多数据显示丢不刷新
        if (binding.smartRefreshLayout.isLoading) {
            binding.smartRefreshLayout.finishLoadMore()
        }
        // For types other than IsStoreBoutique, running out of pages swaps in a single
        // item_rv_foot_view footer. The earlier removeAllFooterView call stops footers from
        // stacking up.
        if (!viewModel.hasMore) {
            if ("IsStoreBoutique" != typeId) {
                //添加底部view
                mAdapter.removeAllFooterView()
                val emptyView2: View = layoutInflater.inflate(R.layout.item_rv_foot_view, null)
                mAdapter.addFooterView(emptyView2)
            }

        }
        // Load-more stays on only while the view model reports more pages.
        binding.smartRefreshLayout.setEnableLoadMore(viewModel.hasMore)

    }

    private fun finishRefresh() {
        // This only calls finishRefresh when a pull-to-refresh is actually running, so a load-more
        // result leaves the header alone.
        if (binding.smartRefreshLayout.isRefreshing) {
            binding.smartRefreshLayout.finishRefresh()
        }
    }

    /**
     * 监听数据
     */
    override fun initViewObservable() {
        super.initViewObservable()

        /**
         * 获取商铺商品列表
         */
        observer(viewModel.goodsList, { goodsList ->
            onGoodsListChanged(goodsList)
        })

        /**
         * 获取商铺热门推荐商品
         */
        observer(viewModel.goodsRecommendList, {
            // Each emission replaces the whole recommendation list.
            mRecommendAdapter.data.clear()
            mRecommendAdapter.setList(it.data)
        })
    }


    /**
     * 商品列表有新数据变化回调
     */
    private fun onGoodsListChanged(goodsList: BasePageResponseData<ClassificationGoodsBean>) {
        //结束刷新
        finishRefresh()
        //结束上滑加载
        finishLoadMore()
        // On a refresh the footer is dropped first. An empty page shows the empty view, except for
        // IsStoreBoutique, whose recommendation block stays visible.
        if (viewModel.isRefresh) {
            //清空之前的空页脚View
            mAdapter.removeAllFooterView()
            if (goodsList.data.size == 0) {
                //显示空页面
                if ("IsStoreBoutique" != typeId) {
                    binding.llEmptyNoproduct.visibility = View.VISIBLE
                }
            } else {
                mAdapter.data.clear()
                mAdapter.setList(goodsList.data)
                binding.llEmptyNoproduct.visibility = View.GONE
            }
        } else {
            binding.llEmptyNoproduct.visibility = View.GONE
            // The load-more path also uses setList rather than appending, so the grid shows
            // exactly goodsList.data as emitted.
            mAdapter.setList(goodsList.data)
        }
    }

}
