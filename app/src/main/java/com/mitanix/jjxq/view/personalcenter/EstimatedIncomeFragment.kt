/*
 * Shows the user's estimated-income figures with pull-to-refresh. initData attaches the
 * explanation toasts, requests the statistics once and sets up the refresh layout. Each refresh
 * repeats the same request. The view model puts the result into estimatedIncomeModel, and the
 * observer registered in initViewObservable copies four of its fields into text views. The
 * fragment itself never reads the network result directly.
 */
package com.mitanix.jjxq.view.personalcenter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import com.mitanix.jjxq.R
import com.mitanix.jjxq.base.MyBaseFragment
import com.mitanix.jjxq.databinding.FragmentEstimatedIncomeBinding
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader

class EstimatedIncomeFragment :
    MyBaseFragment<FragmentEstimatedIncomeBinding, EstimatedIncomeFragmentViewModel>() {

    override fun initData() {
        super.initData()
        initClickListener()
        // The figures appear only later, through the estimatedIncomeModel observer.
        viewModel.getUserEstimatedIncomeCount()
        initRefresh()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        listen(viewModel.estimatedIncomeModel) {
            // Kotlin string concatenation turns a null field into the text "￥null" instead of
            // throwing.
            binding.tvIncomeAmount.text = "￥" + it.currentMouthEstimateWithdrawAmount
            binding.tvCountDataInfo.text =
                "* 统计包含" + it.currentMouthEstimateWithdrawAmountTime + "的数据"
            binding.tvIncomeCurrentMonthCould.text = "￥" + it.currentMouthCanWithdrawAmount
            binding.tvIncomeCurrentMonth.text = "￥" + it.currentMouthWithdrawAmount
        }
    }

    private fun initClickListener() {
        // Both explanation labels only show fixed toast text and make no requests.
        binding.tvEstimateExplain.setOnClickListener {
            showToast(
                "根据酱酒星球推广规则：预估收益是根据用户下单时间预估统计的推广效果数据，" +
                        "并非实际结算收益，订单取消或者退换货后对应的收益会相应扣除，实际收益以订单完成结算为准。"
            )
        }
        binding.tvBalanceExplain.setOnClickListener {
            showToast(
                " 根据酱酒星球推广规则：预估结算收益是根据用户的收益金额是否在100元以上（含100元）进行统计，" +
                        "收益金额在100元以上（含100元）的可以进行结算提现，并且没有次数限制。收益金额在100元以下的，" +
                        "会在收益达到100元以上（含100元）进行结算。"
            )
        }

    }

    private fun initRefresh() {
        binding.smartRefreshLayout.run {
            setEnableLoadMore(true)
            setEnableAutoLoadMore(true)
            setEnableRefresh(true)
            setRefreshFooter(ClassicsFooter(requireContext()))
            setRefreshHeader(ClassicsHeader(requireContext()))
            // Pull-to-refresh reuses the same statistics request as the first load.
            setOnRefreshListener {
                refreshData()
                // The refresh indicator is closed as soon as the request is issued, before the
                // network result arrives.
                it.finishRefresh()
            }
        }
    }

    private fun refreshData() {
        viewModel.getUserEstimatedIncomeCount()
    }

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        // The base fragment inflates this layout into the data-binding class named in the type
        // parameters.
        return R.layout.fragment_estimated_income
    }

    override fun initVariableId(): Int {
        return 15
    }
}
