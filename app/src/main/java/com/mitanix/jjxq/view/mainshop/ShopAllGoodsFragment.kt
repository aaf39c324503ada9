/*
 * Shows one shop's header (name, logo, banner, rating, follow state) above a two-column grid of
 * its products, with sort tabs, pull-to-refresh and paging. The shop id comes from the arguments
 * set by getInstance and read in initParam, and it must be set before initData runs, because
 * initData uses it with !!. initData wires the views and RxBus listeners and asks the view model
 * for the shop detail and the first product page. Results come back through shopDetailData and
 * goodsList, which initViewObservable observes. The sort tabs and load-more both send the current
 * sortBy, and follow taps read the follow state held in shopDetailData.
 */
package com.mitanix.jjxq.view.mainshop

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.mitanix.jjxq.R
import com.mitanix.jjxq.adapter.ClassificationGoodsAdapter
import com.mitanix.jjxq.base.MyBaseFragment
import com.mitanix.jjxq.data.event.ShopCollectEvent
import com.mitanix.jjxq.data.event.StockEvent
import com.mitanix.jjxq.databinding.FragmentShopAllGoodsBinding
import com.mitanix.jjxq.network.base.BasePageResponseData
import com.mitanix.jjxq.network.bean.ClassificationGoodsBean
import com.mitanix.jjxq.network.response.ShopBaseResponse
import com.mitanix.jjxq.utils.CommonUtil
import com.mitanix.jjxq.utils.CustomGridDividerItemDecoration
import com.mitanix.jjxq.utils.ImgPathSplitUtils
import com.mitanix.jjxq.utils.ext.observer
import com.mitanix.jjxq.view.dialog.OpenCityDialog
import com.mitanix.jjxq.view.goodsdetail.GoodsDetailActivity
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import me.goldze.mvvmhabit.bus.RxBus
import me.goldze.mvvmhabit.bus.RxSubscriptions

class ShopAllGoodsFragment : MyBaseFragment<FragmentShopAllGoodsBinding, ShopHomeViewModel>(),
    View.OnClickListener {
    /**
     * Built once per fragment instance on first access, so the same adapter is attached each time
     * initRecycler runs.
     */
    private val mAdapter by lazy { ClassificationGoodsAdapter() }

    /**
     * Stays null until initParam. A missing argument key gives "0", and an empty string leads to
     * the empty-state view instead of a list request.
     */
    private var shopId: String? = null
    /**
     * Sort key sent with every list and load-more request. It starts at "SR", which matches the
     * default tab selected in initData.
     */
    private var sortBy = "SR"
    /**
     * True means the next price tap asks for "ASC". First tap: ASC with the up arrow, and the flag
     * becomes false. Second tap: DES with the down arrow, and the flag becomes true again.
     */
    private var isPriceUp = true
    private var mSubscription: Disposable? = null
    private var mStockSubscription: Disposable? = null
    /**
     * Holds the strings from the latest StockEvent, replaced as a whole each time, and handed to
     * OpenCityDialog when the city label is tapped.
     */
    private var stockData: MutableList<String> = mutableListOf<String>()

    override fun initData() {
        super.initData()
        initRefresh()
        initRecycler()
        // Handled on the main thread because it writes to LiveData and views. isWish!! throws if
        // an event arrives without that value.
        mSubscription = RxBus.getDefault().toObservable(ShopCollectEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread()).subscribe {
                // The next tap acts on the state the event carries.
                viewModel.shopDetailData.value = viewModel.shopDetailData.value?.copy(isWish = it.isWish!!, subscriptionCount = it.subscriptionCount)
                setCollectStyle(it.isWish!!)

                // A count of zero or less hides the label. A count of 3 shows "3" followed by the
                // suffix.
                if (it.subscriptionCount > 0) {
                    binding.tvCollectNum.text = it.subscriptionCount.toString() + "人关注"
                    binding.tvCollectNum.visibility = View.VISIBLE
                } else {
                    binding.tvCollectNum.visibility = View.GONE

                }
            }
        mStockSubscription = RxBus.getDefault().toObservable(StockEvent::class.java).observeOn(AndroidSchedulers.mainThread()).subscribe {
            // Clear then addAll keeps the same list object, so a dialog already holding this list
            // sees the new entries.
            stockData.clear()
            stockData.addAll(it.data)

        }
        RxSubscriptions.add(mSubscription)
        binding.tvDefault.isSelected = true
        binding.rlDefault.setOnClickListener(this)
        binding.rlSalesVolume.setOnClickListener(this)
        binding.rlPrice.setOnClickListener(this)
        // With an empty id no product request is made and the empty view shows, but the shop
        // detail is still requested on the next line.
        if (shopId!!.isNotEmpty()) {
            viewModel.getShopProductList(shopId!!, sortBy)

        } else {
            binding.llEmptyNoproduct.visibility = View.VISIBLE
        }
        viewModel.getShopDetail(shopId!!)
        binding.tvCity.setOnClickListener {

            OpenCityDialog(stockData).show(childFragmentManager, "OpenCityDialog")
        }
        // Sends 2 when the shop is already followed and 1 otherwise. Taps do nothing until the
        // shop detail has loaded.
        binding.lcCollect.setOnClickListener {
            val data = viewModel.shopDetailData.value
            if (data != null) {
                if (viewModel.shopDetailData.value!!.isWish) {
                    viewModel.setShopFollow(data.sellerId, 2)
                } else {
                    viewModel.setShopFollow(data.sellerId, 1)
                }
            }
        }
    }

    private fun initRecycler() {
        binding.recyclerView.let {
            // Two products per row.
            it.layoutManager = GridLayoutManager(requireContext(), 2)
            it.adapter = mAdapter

            // Adds 10dp spacing in both directions, converted to pixels for this context.
            it.addItemDecoration(
                CustomGridDividerItemDecoration(
                    CommonUtil.dp2px(it.context, 10f),
                    CommonUtil.dp2px(it.context, 10f)
                )
            )
            // Opens the product detail with the tapped item's id as a string and an empty second
            // argument.
            mAdapter.setOnItemClickListener { adapter, view, position ->
                GoodsDetailActivity.newInstance(
                    requireContext(), (adapter.getItem(position) as ClassificationGoodsBean).id.toString(), "",
                )
            }

        }
    }


    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.apply {
            // Null detail values are ignored, so the header keeps its last content.
            listen(shopDetailData) {
                if (it != null) {
                    onGoodsDeatailChanged(it)
                }

            }


            observer(this@ShopAllGoodsFragment, goodsList, ::onGoodsListChanged)
        }
    }

    /**
     * Runs for both refresh and load-more results. Both indicators are stopped first, so the
     * spinner ends even when the page is empty.
     */
    private fun onGoodsListChanged(goodsList: BasePageResponseData<ClassificationGoodsBean>) {
        finishRefresh()
        finishLoadMore()

        // The view model's isRefresh tells a first page apart from a later page.
        if (viewModel.isRefresh) {
            // An empty refresh shows the empty view without clearing the adapter.
            if (goodsList.data.size == 0) {

                binding.llEmptyNoproduct.visibility = View.VISIBLE
            } else {
                //刷新数据
                mAdapter.data.clear()
                // Replaces the grid contents and scrolls back to the top so a new sort starts from
                // its first item.
                mAdapter.setList(goodsList.data)
                binding.llEmptyNoproduct.visibility = View.GONE
                binding.recyclerView.smoothScrollToPosition(0)
            }

        } else {
            binding.llEmptyNoproduct.visibility = View.GONE
            // setList replaces the adapter contents with this response's items.
            mAdapter.setList(goodsList.data)
        }

    }

    override fun initParam() {
        super.initParam()
        arguments?.let {
            shopId = it.getString("shop_id_key", "0")

        }
    }

    /**
     * Fills the shop header. Logo and banner paths pass through getCompressImgPath, and
     * placeholders show while the images load.
     */
    private fun onGoodsDeatailChanged(it: ShopBaseResponse) {
        binding.tvShopName.text = it.shopName
        binding.tvCollectNum.text = it.subscriptionCount.toString() + "人关注"
        ImgPathSplitUtils.getCompressImgPath(it.shopBannerPath)
        Glide.with(requireContext())
            .load(ImgPathSplitUtils.getCompressImgPath(it.shopLogoPath)).centerInside()
            .placeholder(R.mipmap.ic_album_default)
            .into(binding.ivShopPic)

        Glide.with(requireContext())
            .load(ImgPathSplitUtils.getCompressImgPath(it.shopBannerPath)).centerInside()
            .placeholder(R.mipmap.icon_test_bg)
            .into(binding.ivShopBg)
        binding.ratingbar.setStar(it.rating)
        setCollectStyle(it.isWish)
    }


    /**
     * True shows the followed text on the outlined white background with the star hidden. False
     * shows the star and the plain follow text on the red background.
     */
    private fun setCollectStyle(it: Boolean) {
        if (it) {
            binding.ivCollectStar.visibility = View.GONE
            binding.tvCollect.text = "已关注"
            binding.lcCollect.setBackgroundResource(R.drawable.shape_ffffff_18dp_line_bg)
        } else {
            binding.ivCollectStar.visibility = View.VISIBLE
            binding.tvCollect.text = "关注"
            binding.lcCollect.setBackgroundResource(R.drawable.shape_red_18dp_bg)
        }

    }

    /**
     * Each tab sets sortBy, the arrow, the highlighted text and the underline, then reloads. v!!
     * throws if the view is null.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.rl_default -> {
                sortBy = "SR"
                binding.ivArrow.visibility = View.GONE
                setTextStyle(binding.tvDefault)
                setLineVisib(binding.viewLine1)
            }
            R.id.rl_sales_volume -> {
                sortBy = "ODT"
                binding.ivArrow.visibility = View.GONE
                setTextStyle(binding.tvSalesVolume)
                setLineVisib(binding.viewLine2)
            }

            R.id.rl_price -> {
                binding.ivArrow.visibility = View.VISIBLE
                if (isPriceUp) {
                    //正序
                    sortBy = "ASC"
                    isPriceUp = false
                    binding.ivArrow.setImageResource(R.mipmap.icon_red_up_arrow)
                } else {
                    //降序
                    sortBy = "DES"
                    isPriceUp = true
                    binding.ivArrow.setImageResource(R.mipmap.icon_red_down_arrow)
                }
                setTextStyle(binding.tvPrice)
                setLineVisib(binding.viewLine3)
            }

        }

        // Runs for every tab click, including a repeat tap on the current tab, so the list always
        // reloads from the first page.
        refreshData()


    }

    /**
     * Clears all three tabs before selecting one, so exactly one tab stays highlighted.
     */
    private fun setTextStyle(view: TextView) {
        binding.tvDefault.isSelected = false
        binding.tvSalesVolume.isSelected = false
        binding.tvPrice.isSelected = false
        view.isSelected = true
    }

    /**
     * Hides all three underlines before showing one, so only the active tab is underlined.
     */
    private fun setLineVisib(view: View) {
        binding.viewLine1.visibility = View.GONE
        binding.viewLine2.visibility = View.GONE
        binding.viewLine3.visibility = View.GONE
        view.visibility = View.VISIBLE
    }


    private fun initRefresh() {
        binding.smartRefreshLayout.apply {
            setEnableRefresh(true)
            setEnableAutoLoadMore(true)
            setEnableLoadMore(true)
            // Lets paging start even when the first page does not fill the screen.
            setEnableLoadMoreWhenContentNotFull(true)

            setRefreshFooter(ClassicsFooter(requireContext()))
            setRefreshHeader(ClassicsHeader(requireContext()))
            setOnLoadMoreListener {
                // Load-more is skipped for an empty shop id.
                if (shopId!!.isNotEmpty()) {

                    viewModel.loadMoreGoods(shopId!!, sortBy)
                }
            }

            setOnRefreshListener {
                refreshData()

            }
        }
    }

    /**
     * Removes the end-of-list footer and turns load-more back on, because finishLoadMore turns it
     * off once hasMore is false.
     */
    private fun refreshData() {
        mAdapter.removeAllFooterView()
        binding.smartRefreshLayout.apply {
            setEnableRefresh(true)
            setEnableAutoLoadMore(true)
            setEnableLoadMore(true)
        }

        viewModel.getShopProductList(shopId!!, sortBy)
    }

    private fun finishLoadMore() {
        binding.smartRefreshLayout.let {
            // Acts only while a load-more is running, so a refresh result leaves the footer and
            // load-more state alone.
            if (it.isLoading) {
                it.finishLoadMore()
                // When no pages remain, the footers are replaced by one end-of-list view and
                // load-more is disabled until the next refresh.
                if (!viewModel.hasMore) {
                    mAdapter.removeAllFooterView()

                    val vHeader: View =
                        layoutInflater.inflate(R.layout.item_rv_foot_view, null)
                    mAdapter.addFooterView(vHeader)
                }
                it.setEnableLoadMore(viewModel.hasMore)
            }
        }
    }

    private fun finishRefresh() {
        if (binding.smartRefreshLayout.isRefreshing) {
            binding.smartRefreshLayout.finishRefresh()
        }
    }

    companion object {
        /**
         * Stores the id under the key that initParam reads.
         */
        fun getInstance(shoreId: String): ShopAllGoodsFragment {
            val fragment = ShopAllGoodsFragment()
            fragment.arguments = bundleOf("shop_id_key" to shoreId)
            return fragment
        }

    }

    override fun initContentView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int = R.layout.fragment_shop_all_goods

    override fun initVariableId(): Int = 66

    /**
     * Disposes both RxBus subscriptions before the view goes away, so later events no longer touch
     * the binding.
     */
    override fun onDestroyView() {
        mSubscription?.dispose()
        mStockSubscription?.dispose()
        mStockSubscription = null
        super.onDestroyView()
    }
}
