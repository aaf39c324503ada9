/*
 * Shows the flash-sale products of one activity tab, chosen by a menu type passed in the fragment
 * arguments. On start it asks the view model for the activity list. When that list arrives, the
 * fragment picks the matching activity, starts a countdown in seconds, loads page 1 of its
 * products and sets up pull-to-refresh and load-more. Product pages come back through a LiveData
 * observer that fills the adapter and closes any open refresh or load-more. activityId, the time
 * text and the countdown disposable are shared state: the activity callback sets them, and
 * refresh, load-more, the adapter and the countdown's completion read them later.
 */
package com.mitanix.jjxq.view.other

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager

import com.mitanix.jjxq.R
import com.mitanix.jjxq.adapter.FlashPurchaseProductPageListAdapter
import com.mitanix.jjxq.base.MyBaseFragment
import com.mitanix.jjxq.databinding.FragmentFlashDealsMenuBinding
import com.mitanix.jjxq.network.base.BasePageResponseData
import com.mitanix.jjxq.network.response.FlashPurchaseActivityResponse
import com.mitanix.jjxq.network.response.FlashPurchaseProductPageListResponse
import com.mitanix.jjxq.utils.DateTimeUtil
import com.mitanix.jjxq.utils.countDownString
import com.mitanix.jjxq.utils.ext.observer
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

class FlashDealsMenuFragment :
    MyBaseFragment<FragmentFlashDealsMenuBinding, FlashDealsMenuViewModel>() {

    companion object {
        const val KEY_MENU = "KEY_MENU"
        /**
         * The type is stored in the arguments and read back in initParam. A missing value falls
         * back to 1 there.
         */
        fun getInstance(type: Int) = FlashDealsMenuFragment().apply {
            arguments = bundleOf(KEY_MENU to type)
        }
    }

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_flash_deals_menu
    }

    override fun initVariableId(): Int {
        return 16
    }

    private val flashPurchaseProductPageListAdapter by lazy { FlashPurchaseProductPageListAdapter() }
    private var menuType = 1
    private var activityId = 0
    private var activityStartOrEndTime = ""
    private var activityStartOrEndTimeLong = 0L
    override fun initParam() {
        super.initParam()
        menuType = arguments?.getInt(KEY_MENU, 1) ?: 1
    }

    override fun initData() {
        super.initData()
        // Only the activity list is requested here. The product load starts later from
        // onGetFlashDealsActivityList, once an activity has been chosen.
        viewModel.getLimitedTimeFlashPurchaseActivity()
        with(binding.rvFlashDealsList) {
            layoutManager = LinearLayoutManager(context)
            adapter = flashPurchaseProductPageListAdapter
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        observer(viewModel.flashDealsActivityList, ::onGetFlashDealsActivityList)
        observer(
            viewModel.flashDealsActivityProductList,
            ::onGetLimitedTimeFlashPurchaseProductPageList
        )
    }

    // menuType 1 picks the running (default) activity, 0 the upcoming one
    fun onGetFlashDealsActivityList(data: ArrayList<FlashPurchaseActivityResponse>) {
        // The value stays 0 when no entry matches or the list is empty, and 0 means "no activity".
        var id = 0
        for (e in data) {
            if (menuType == 1 && e.is_default == 1) {
                activityStartOrEndTime =
                    DateTimeUtil.timeToLocalTimeString(e.activity_end_time * 1000L)
                activityStartOrEndTimeLong = e.remaining_time_seconds.toLong()
                id = e._id
                break
            } else
                if (menuType == 0 && e.is_default == 0) {
                    activityStartOrEndTime =
                        DateTimeUtil.timeToLocalTimeString(e.activity_start_time * 1000L)
                    activityStartOrEndTimeLong = e.remaining_time_seconds.toLong()
                    id = e._id
                    break
                }
        }
        // Only a positive _id counts as found. An entry whose _id is 0 or negative is handled like
        // no match.
        if (id > 0) {
            activityId = id
            if (activityStartOrEndTimeLong > 0L) {
                // Only the upcoming tab (menuType other than 1) swaps the label to the "time to
                // start" text.
                if (menuType != 1) {
                    binding.tvTextTimeTo.text = getString(R.string.text_time_to_start)
                }
                countdown(activityStartOrEndTimeLong)
            }
            viewModel.getLimitedTimeFlashPurchaseProductPageList(id)
            // Refresh and load-more are set up only after an activity is found, so their listeners
            // always have an activityId.
            initLoadMoreAndRefresh()
        } else {
            binding.tvTimeNowHaveNoActivity.visibility = View.VISIBLE
            binding.llTimeCountdown.visibility = View.GONE
        }
    }

    fun onGetLimitedTimeFlashPurchaseProductPageList(data: BasePageResponseData<FlashPurchaseProductPageListResponse>) {
        // These are set before setList, so that the rows bound from this list use the current time
        // text and tab type.
        flashPurchaseProductPageListAdapter.activityStartOrEndTime = activityStartOrEndTime
        flashPurchaseProductPageListAdapter.activityType = menuType
        flashPurchaseProductPageListAdapter.setList(data.data)
        finishRefresh()
        finishLoadMore()
        // For later pages the view model posts the merged list, so this branch only triggers when
        // nothing at all is loaded.
        if (data.data.size <= 0) {
            binding.tvTimeNowHaveNoActivity.visibility = View.VISIBLE
            binding.llTimeCountdown.visibility = View.GONE
        }
    }

    private fun initLoadMoreAndRefresh() {
        val smartRefreshLayout = binding.smartRefreshLayout
        smartRefreshLayout.setEnableAutoLoadMore(true) //开启自动加载功能（非必须）
        smartRefreshLayout.setEnableLoadMore(true)//是否启用上拉加载功能
        smartRefreshLayout.setEnableRefresh(true)  //是否启用下拉刷新功能
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(true) //内容不满时开启上拉加载
        smartRefreshLayout.setRefreshFooter(ClassicsFooter(requireContext())) //设置Footer
        smartRefreshLayout.setRefreshHeader(ClassicsHeader(requireContext())) //设置Header
        smartRefreshLayout.setOnLoadMoreListener {
            viewModel.loadMore(activityId)
        }
        smartRefreshLayout.setOnRefreshListener {
            refreshData()
        }
    }

    private fun finishLoadMore() {
        val smartRefreshLayout = binding.smartRefreshLayout
        if (smartRefreshLayout.isLoading) {
            smartRefreshLayout.finishLoadMore()
            // After the last page, hasMore is false and pulling up is turned off.
            smartRefreshLayout.setEnableLoadMore(viewModel.hasMore)
        }
    }

    private fun finishRefresh() {
        val smartRefreshLayout = binding.smartRefreshLayout
        if (smartRefreshLayout.isRefreshing) {
            smartRefreshLayout.finishRefresh()
        }
    }

    private fun refreshData() {
        viewModel.getLimitedTimeFlashPurchaseProductPageList(activityId)
        binding.smartRefreshLayout.setEnableLoadMore(viewModel.hasMore)
    }

    private var mCountdown: Disposable? = null
    private fun countdown(time: Long) {
        // Disposing the previous timer stops a repeated activity delivery from running two timers
        // on the same TextView.
        mCountdown?.dispose()
        // With time = 3, the values 0, 1 and 2 come at 0 s, 1 s and 2 s. They show 3, 2 and 1, and
        // then completion reloads product page 1.
        mCountdown = Flowable.intervalRange(0, time, 0, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { t ->
                binding.tvCountdown.text = countDownString(time - t)
            }
            .doOnComplete {
                if (activityId > 0) {
                    viewModel.getLimitedTimeFlashPurchaseProductPageList(activityId)
                }
            }
            .subscribe()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing here stops further ticks from writing to the binding after the fragment is
        // gone.
        mCountdown?.dispose()
    }
}
