/*
 * Shows HTML benefits text in a transparent WebView above a two-column product grid that supports
 * pull-to-refresh and load-more. initData requests both data sets, and the results arrive through
 * the observers set up in initViewObservable. Each product page goes through onGetNewUserProduct,
 * which first stops any running animation. It then uses the view model's isRefresh flag to choose
 * between the empty view and the list.
 */
package com.mitanix.jjxq.view.other

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.mitanix.jjxq.R
import com.mitanix.jjxq.adapter.NewUserProductAdapter
import com.mitanix.jjxq.base.MyBaseActivity
import com.mitanix.jjxq.databinding.ActivityNewUserWelfareBinding
import com.mitanix.jjxq.network.base.BasePageResponseData
import com.mitanix.jjxq.network.bean.SearchGoodsBean
import com.mitanix.jjxq.utils.ext.observer
import com.mitanix.jjxq.view.goodsdetail.GoodsDetailActivity
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader

class NewUserWelfareActivity :
    MyBaseActivity<ActivityNewUserWelfareBinding, NewUserWelfareViewModel>() {

    private val newUserProductAdapter: NewUserProductAdapter by lazy {
        NewUserProductAdapter()
    }

    override fun initData() {
        super.initData()
        with(binding) {
            webDetail.run {
                // Colour 0 and a zero-alpha background make the WebView transparent.
                setBackgroundColor(0)
                background.alpha = 0
            }
            viewModel.getNewcomerBenefits()
            viewModel.getProduct()
            ivBack.setOnClickListener { finish() }

            rvNewUserProduct.run {
                adapter = newUserProductAdapter
                layoutManager = GridLayoutManager(context, 2)
            }
            initLoadMoreAndRefresh()

            // This opens the detail screen using the ID of the tapped product, taken from the
            // adapter's current data at that position.
            newUserProductAdapter.setOnItemClickListener { _, _, position ->
                GoodsDetailActivity.newInstance(
                    this@NewUserWelfareActivity,
                    newUserProductAdapter.data[position].ID,
                    ""
                )
            }
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        observer(this, viewModel.product) {
            onGetNewUserProduct(it)
        }

        observer(this, viewModel.benefitsData) {
            // UTF-8 is given both in the MIME type and as the encoding, so non-ASCII text decodes
            // correctly; the base URL and history URL are null.
            binding.webDetail.loadDataWithBaseURL(
                null,
                getHtmlData(it.newcomerBenefitsText),
                "text/html;charset=utf-8",
                "utf-8",
                null
            )
        }
    }

    /**
     * This wraps a fragment in a full page: the viewport is set to the device width with zoom off,
     * images are capped at the screen width and paragraph margins are set to 5px.
     */
    private fun getHtmlData(bodyHTML: String): String {
        return ("<html><head><meta name=\"viewport\" content=\"width=device-width, " +
                "initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; " +
                "width:auto; height:auto;}p{-webkit-margin-before:5px;-webkit-margin-after:5px;}</style></head><body>" + bodyHTML + "</body></html>")
    }

    internal fun onGetNewUserProduct(data: BasePageResponseData<SearchGoodsBean>) {
        // Both animations are stopped first so that the spinner ends even when the page is empty.
        finishLoadMore()
        finishRefresh()
        //判断是否是刷新数据
        if (viewModel.isRefresh) {
            // An empty refreshed page hides the whole refresh layout and shows tvNoData instead.
            if (data.data.size == 0) {
                binding.tvNoData.visibility = View.VISIBLE
                binding.smartRefreshLayout.visibility = View.GONE
            } else {
                // Old items are dropped before the new page is set.
                newUserProductAdapter.data.clear()
                newUserProductAdapter.setList(data.data)
                binding.tvNoData.visibility = View.GONE
                binding.smartRefreshLayout.visibility = View.VISIBLE
            }
        } else {
            // A load-more result shows the list again even if an earlier refresh hid it, and it
            // skips the empty check.
            binding.tvNoData.visibility = View.GONE
            binding.smartRefreshLayout.visibility = View.VISIBLE
            newUserProductAdapter.setList(data.data)
        }
    }

    private fun finishRefresh() {
        val smartRefreshLayout = binding.smartRefreshLayout
        if (smartRefreshLayout.isRefreshing) {
            smartRefreshLayout.finishRefresh()
        }
    }

    private fun finishLoadMore() {
        val smartRefreshLayout = binding.smartRefreshLayout
        if (smartRefreshLayout.isLoading) {
            smartRefreshLayout.finishLoadMore()
            // This runs only after a load-more and turns the footer off once hasMore is false.
            smartRefreshLayout.setEnableLoadMore(viewModel.hasMore)
        }
    }

    private fun initLoadMoreAndRefresh() {
        with(binding.smartRefreshLayout) {
            setEnableRefresh(true)
            setEnableAutoLoadMore(true) //滚动翻页
            setEnableLoadMore(true)
            setEnableLoadMoreWhenContentNotFull(true) //列表数据不满一页，也可以上拉加载更多
            setRefreshFooter(ClassicsFooter(context))
            setRefreshHeader(ClassicsHeader(context))
            // The next page comes back through the product observer.
            setOnLoadMoreListener {    //刷新和加载更多
                viewModel.loadMore()
            }
            setOnRefreshListener { refreshData() }
        }
    }

    /**
     * This reads hasMore as it stands when the reload is requested.
     */
    private fun refreshData() {
        viewModel.getProduct()
        binding.smartRefreshLayout.setEnableLoadMore(viewModel.hasMore)
    }

    override fun initVariableId(): Int = 31

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_new_user_welfare
    }
}
