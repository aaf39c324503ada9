/*
 * Shows a paged browsing-history list with pull-to-refresh and load-more, and lets the user delete
 * a row, open a product or add it to the cart. The activity asks HistoryListViewModel for pages
 * and reacts to two of its LiveData fields. Each productList emission closes any running refresh
 * or load-more and replaces the adapter list. Each deleteData emission removes the row remembered
 * in mPosition. mPosition is shared between the click handler and the delete observer and is -1
 * while no delete is pending, so only one delete runs at a time.
 */
package com.mitanix.jjxq.view.personalcenter

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.mitanix.jjxq.R
import com.mitanix.jjxq.adapter.PersonalHistoryItemAdapter
import com.mitanix.jjxq.app.AppApplication
import com.mitanix.jjxq.base.MyBaseActivity
import com.mitanix.jjxq.databinding.ActivityHistoryListBinding
import com.mitanix.jjxq.network.bean.UserBean
import com.mitanix.jjxq.utils.StatusBarUtil
import com.mitanix.jjxq.utils.ext.observer
import com.mitanix.jjxq.view.goodsdetail.GoodsDetailActivity
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader

class HistoryListActivity : MyBaseActivity<ActivityHistoryListBinding, HistoryListViewModel>(), View.OnClickListener {
    private val mAdapter by lazy { PersonalHistoryItemAdapter() }
    /**
     * Index of the row whose delete request is in flight; -1 means none, and further delete taps
     * are ignored until deleteData or a refresh resets it.
     */
    private var mPosition:Int=-1
    override fun initData() {
        super.initData()
        initRecycler()
        pageScrollUpAndDownListener()

        StatusBarUtil.setTranslucentForImageView(this, null)
        binding.topView.layoutParams.height = StatusBarUtil.getStatusBarHeight(this)

        binding.ivBack.setOnClickListener(this)
    }

    private fun initRecycler() {
        viewModel.loadDataList()

        // The cached login user sets the adapter's vipType; with no stored user it falls back to
        // 0.
        val mLoginUserBean = AppApplication.mmkv.decodeParcelable("login_user",UserBean::class.java)

        binding.recyclerView.apply {
            mAdapter.vipType=mLoginUserBean?.vipType?:0
            layoutManager = LinearLayoutManager(mContext)
            adapter = mAdapter
        }
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val itemData =
                mAdapter.data[position]
            when (view.id) {
                R.id.tv_delete -> {
                    // Example: tapping delete on row 3 stores 3 and sends the request; a tap on
                    // row 5 before the reply arrives is ignored.
                    if (mPosition == -1) {
                        mPosition=position
                        viewModel.deleteHistory(itemData._id)
                    }
                }
                R.id.ly_product_box -> {
                    GoodsDetailActivity.newInstance(
                        mContext,
                        itemData._id,
                        ""
                    )
                }
                R.id.iv_add_cart -> {
                    viewModel.addToCart(itemData._id, itemData.defaultSkuId,1)
                }
                else -> {
                }
            }
        }
    }

    private fun pageScrollUpAndDownListener() {
        binding.slSmartRefreshLayout.apply {
            setEnableRefresh(true)
            setEnableAutoLoadMore(true)
            setEnableLoadMore(true)
            setEnableLoadMoreWhenContentNotFull(true)
            setRefreshFooter(ClassicsFooter(this.context))
            setRefreshHeader(ClassicsHeader(this.context))
            setOnLoadMoreListener {
                //加载下一页数据
                viewModel.loadNextPageData()
            }
            setOnRefreshListener {
                loadOnRefreshListenerData()
            }
        }
    }

    private fun finishLoadMore() {
        binding.slSmartRefreshLayout.apply {
            // Only an active load-more is closed, and load-more stays enabled only while the view
            // model reports more pages.
            if (isLoading) {
                finishLoadMore()
                setEnableLoadMore(viewModel.hasMore)
            }
        }
    }

    private fun finishRefresh() {
        binding.slSmartRefreshLayout.apply {
            if (isRefreshing) {
                finishRefresh()
            }
        }
    }

    private fun loadOnRefreshListenerData() {
        // Clears any pending delete marker and re-enables load-more, which finishLoadMore may have
        // turned off on the last page, before reloading page one.
        mPosition=-1
        binding.slSmartRefreshLayout.apply {
            setEnableRefresh(true)
            setEnableAutoLoadMore(true)
            setEnableLoadMore(true)
            setEnableLoadMoreWhenContentNotFull(true)
        }
        viewModel.loadDataList()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.apply {
            productList.observer(this@HistoryListActivity) {
                finishLoadMore()
                finishRefresh()
                // Null or empty data clears the list and shows the empty text; tvNum is updated
                // only when there is data.
                if (null != it && it.data.size > 0) {
                    binding.tvNum.text=totalHistory.toString()
                    binding.tvEmpty.visibility=View.GONE
                    mAdapter.setList(it.data)
                } else {
                    mAdapter.setList(null)
                    binding.tvEmpty.visibility=View.VISIBLE
                }
            }
            deleteData.observer(this@HistoryListActivity) {
                // The index is checked against the current list because a refresh or page load may
                // have replaced it since the tap; the marker is reset whether or not the delete
                // succeeded.
                if (it && mPosition in 0 until mAdapter.data.size) {
                    mAdapter.data.removeAt(mPosition)
                    mAdapter.notifyDataSetChanged()
                }
                mPosition=-1
            }
        }
    }

    override fun onClick(v: View?) {
        if (v!!.id == R.id.iv_back) {
            finish()
        }
    }
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_history_list
    }

    override fun initVariableId(): Int {
        return 20
    }
}
