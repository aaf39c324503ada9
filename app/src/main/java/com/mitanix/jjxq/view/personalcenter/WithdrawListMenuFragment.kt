/*
 * Shows one tab of withdrawal records, filtered by the status type passed in when the fragment is
 * created, in a pull-to-refresh list. The fragment asks its view model for page one, adds further
 * pages through load-more, and redraws the list whenever the withdrawList LiveData changes.
 * Tapping cancel on a record opens a dialog, and the reason entered there goes to the view model.
 * Any cancelData result then reloads page one.
 */
package com.mitanix.jjxq.view.personalcenter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mitanix.jjxq.R
import com.mitanix.jjxq.base.MyBaseFragment
import com.mitanix.jjxq.databinding.FragmentWithdrawListMenuBinding
import com.mitanix.jjxq.network.base.BasePageResponseData
import com.mitanix.jjxq.network.response.WithdrawListResponse
import com.mitanix.jjxq.utils.ext.observer
import com.mitanix.jjxq.view.dialog.WitthdrawCancelDialog
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader

class WithdrawListMenuFragment : MyBaseFragment<FragmentWithdrawListMenuBinding, WithdrawListMenuFragmentViewModel>() {

    /**
     * Status filter sent with every list request. initParam sets it from the arguments, and it
     * stays 0 when none was given.
     */
    private var menuType: Int = 0
    private val withdrawAdapter: WithdrawAdapter by lazy { WithdrawAdapter() }

    companion object {
        val MENU_TYPE = "MENU_TYPE"
        /**
         * Stores the type in the arguments under MENU_TYPE, so it outlives fragment recreation and
         * initParam can read it back.
         */
        fun getInstance(type: Int): Fragment {
            val fragment = WithdrawListMenuFragment()
            fragment.arguments = bundleOf(MENU_TYPE to type)
            return fragment
        }
    }

    override fun initContentView(inflater: LayoutInflater?,
                                 container: ViewGroup?,
                                 savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_withdraw_list_menu
    }

    override fun initVariableId(): Int {
        return 83
    }

    override fun initParam() {
        super.initParam()
        menuType = arguments?.getInt(MENU_TYPE, 0) ?: 0
    }

    /**
     * Refresh listeners are attached before the first request, and the adapter after it. Results
     * arrive only through the withdrawList observer.
     */
    override fun initData() {
        super.initData()
        initRefresh()
        viewModel.getWithdrawList(status = menuType)
        initRecycler()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        observer(viewModel.withdrawList) {
            onWithdrawList(it)
        }
        // Runs for both true and false results, so the list is reloaded from page one after any
        // cancel attempt, including a failed one.
        observer(viewModel.cancelData) {
            refreshData()
        }
    }

    /**
     * 初始化recyclerView
     */
    private fun initRecycler() =
            binding.rvWithdraw.run {
                adapter = withdrawAdapter
                layoutManager = LinearLayoutManager(requireContext())

                // Child clicks fire only for views registered with addChildClickViewIds in the
                // adapter, here tv_cancel. The index i is the adapter position used to pick the
                // record.
                withdrawAdapter.setOnItemChildClickListener { _, view, i ->
                    val response = withdrawAdapter.data[i]
                    when (view.id) {
                        R.id.tv_cancel -> WitthdrawCancelDialog().run {
                            show(this@WithdrawListMenuFragment.childFragmentManager, "WitthdrawCancelDialog")
                            setOnWitthdrawCancelListener(object : WitthdrawCancelDialog.OnWitthdrawCancelListener {
                                override fun onContent(content: String) {
                                    // Sends the record id as a string together with the reason
                                    // typed in the dialog.
                                    viewModel.cancelApplyWithdrawById(response.id.toString(), content)
                                }

                            })
                        }
                    }
                }
            }

    /**
     * 获取出金记录
     */
    fun onWithdrawList(withdrawData: BasePageResponseData<WithdrawListResponse>) {
        finishRefresh()
        finishLoadMore()

        // With no records the hint text is shown. return@let makes the let block give Unit rather
        // than null, so the elvis branch that hides the hint runs only when takeIf gave null, that
        // is, when the list is not empty.
        binding.tvTextHaveNoData.takeIf {
            withdrawData.data.size == 0
        }?.let {
            it.text = getString(R.string.text_have_no_widthdraw_data)
            it.visibility = VISIBLE
            return@let
        } ?: binding.tvTextHaveNoData.also { it.visibility = GONE }
        // The list is replaced in both cases. After load-more, the view model has already merged
        // the earlier pages into this data.
        withdrawAdapter.setList(withdrawData.data)
    }

    /**
     * Each finish call is guarded, so it acts only when the layout is in that state.
     */
    private fun finishRefresh() = binding.smartRefreshLayout.run {
        takeIf { isRefreshing }?.run { finishRefresh() }
    }

    private fun finishLoadMore() = binding.smartRefreshLayout.run {
        takeIf { isLoading }?.run {
            finishLoadMore()
            // The view model sets hasMore before it posts the list, so load-more is switched off
            // once the server reports no further page.
            setEnableLoadMore(viewModel.hasMore)
        }
    }

    private fun initRefresh() =
            binding.smartRefreshLayout.run {
                setEnableRefresh(true)
                setEnableAutoLoadMore(true)
                setEnableLoadMore(true)
                setEnableLoadMoreWhenContentNotFull(true)
                setRefreshFooter(ClassicsFooter(requireContext()))
                setRefreshHeader(ClassicsHeader(requireContext()))
                // Load-more asks for the view model's stored next page, while refresh goes back to
                // page one.
                setOnLoadMoreListener { viewModel.loadMoreDataList(menuType) }
                setOnRefreshListener { refreshData() }
            }

    private fun refreshData() {
        // pageNo defaults to 1, so the view model replaces the held list instead of appending to
        // it.
        viewModel.getWithdrawList(status = menuType)
        binding.smartRefreshLayout.setEnableLoadMore(viewModel.hasMore)
    }

    inner class WithdrawAdapter : BaseQuickAdapter<WithdrawListResponse, BaseViewHolder>(R.layout.item_withdraw) {
        /**
         * Currency symbol, read once per adapter and put in front of both the amount and the fee.
         */
        private val symbolText = getString(R.string.text_cny_symbol)
        init {
            addChildClickViewIds(R.id.tv_cancel)
        }


        override fun convert(holder: BaseViewHolder, item: WithdrawListResponse) {
            val tvTime = holder.getView<TextView>(R.id.tv_create_time)
            val tvCancel = holder.getView<TextView>(R.id.tv_cancel)
            tvTime.text = item.create_time
            if (item.status == 1){
                //状态为1时显示撤销按钮
                tvCancel.visibility = VISIBLE
            }else{
                tvCancel.visibility = GONE
            }

            holder.getView<TextView>(R.id.tv_apply_sn).text = item.apply_sn
            holder.getView<TextView>(R.id.tv_user_name).text = item.user_name
            holder.getView<TextView>(R.id.tv_amount).text = symbolText + item.amount
            holder.getView<TextView>(R.id.tv_bank_name).text = item.bank_name
            holder.getView<TextView>(R.id.tv_tax_amount).text = "(手续费：${symbolText + item.tax_amount})"
            holder.getView<TextView>(R.id.tv_card_num).text = item.card_number
            holder.getView<TextView>(R.id.tv_status).text = item.statusName
        }
    }
}
