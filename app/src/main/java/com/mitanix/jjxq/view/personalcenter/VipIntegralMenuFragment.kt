/*
 * Shows a paged list of VIP points records for one menu type, which comes in through the fragment
 * arguments and is read back in initParam. initData asks the view model for page 1 and then sets
 * up the RecyclerView and the SmartRefreshLayout. Pull-to-refresh asks for page 1 again, and
 * load-more asks for the view model's stored next page. Every result comes back through the
 * observed vipIntegralList LiveData, including the list the view model posts again after a failed
 * request. onGetVipIntegralList then shows or hides the empty hint, stops whichever spinner is
 * running and hands the adapter the whole list. The inner adapter uses each record's operateType,
 * operateReason and hadThaw to pick a title, a sign, a colour and a frozen marker.
 */
package com.mitanix.jjxq.view.personalcenter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mitanix.jjxq.R
import com.mitanix.jjxq.base.MyBaseFragment
import com.mitanix.jjxq.databinding.FragmentVipIntegralMenuBinding
import com.mitanix.jjxq.network.base.BasePageResponseData
import com.mitanix.jjxq.network.response.VipIntegralListResponse
import com.mitanix.jjxq.utils.ext.observer
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader

class VipIntegralMenuFragment : MyBaseFragment<FragmentVipIntegralMenuBinding, VipIntegralMenuFragmentViewModel>() {
    /**
     * 当前菜单类型，由 getInstance 传入
     */
    private var menuType = 0

    /**
     * The adapter is built lazily on its first use in initRecycler, so its resource lookups run
     * only once the fragment is attached.
     */
    private val vipIntegralAdapter by lazy { VipIntegralListAdapter() }

    companion object {
        fun getInstance(type: Int) = VipIntegralMenuFragment().apply {
            // Keeping the type in the arguments lets initParam read it back when the framework
            // recreates the fragment.
            arguments = bundleOf(MENU_TYPE to type)
        }

        /**
         * [type]
         * 1：赠送积分；2：抵扣积分；
         */
        val textTitleMap = mapOf(
            "1" to R.string.text_order_bonus_integral,
            "2" to R.string.text_order_integral_deduct
        )

        /**
         * 当前fragment的类型，可以是赠送积分 or 抵扣积分
         */
        const val MENU_TYPE = "MENU_TYPE"
    }

    override fun initParam() {
        super.initParam()
        // Bundle.getInt returns 0 for a missing key, and the elvis operator covers a null bundle,
        // so both cases give 0, which is also the view model's default menuType.
        menuType = arguments?.getInt(MENU_TYPE) ?: 0

    }

    override fun initData() {
        super.initData()
        // Only the request is sent here; the rows arrive later through the observer registered in
        // initViewObservable.
        viewModel.getVipIntegralList(pageNo = 1, menuType = menuType) // 获取积分列表数据
        initRecycler()
        initRefresh()
    }

    /**
     * 列表相关
     * 初始化列表，adapter
     */
    private fun initRecycler() {
        binding.rvVipIntegralList.run {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            adapter = vipIntegralAdapter
        }

    }

    override fun initViewObservable() {
        super.initViewObservable()
        // The first load, refresh, load-more and failure results all pass through this one
        // observer.
        observer(this, viewModel.vipIntegralList) { onGetVipIntegralList(it) }
    }

    /**
     * 获取优享积分列表成功
     */
    private fun onGetVipIntegralList(dataList: BasePageResponseData<VipIntegralListResponse>) {
        // The hint follows the server's total count, not the number of rows in data.
        binding.tvUserHaveNoIntegralList.visibility =
            if (dataList.total <= 0) View.VISIBLE else View.GONE
        // Both finishers run on every result because one LiveData serves every kind of load; each
        // acts only while its own spinner is active.
        finishRefresh()
        finishLoadMore()
        // setList replaces all rows. The view model has already appended later pages, so 10 shown
        // rows plus a second page of 10 arrive here as 20.
        vipIntegralAdapter.setList(dataList.data)
    }

    private fun finishRefresh() {
        binding.smartRefreshLayout.run {
            if (isRefreshing) {
                finishRefresh()
                // hasMore was set by the view model before it posted this result, so it matches
                // the page just received.
                setEnableLoadMore(viewModel.hasMore)
            }
        }
    }

    private fun finishLoadMore() {
        binding.smartRefreshLayout.run {
            if (isLoading) {
                finishLoadMore()
                // 如果没有数据了，添加footerView代表没有数据了
                if (!viewModel.hasMore) {
                    // The footer is added only when a load-more reaches the end. Load-more is then
                    // disabled, so it cannot be added twice until refreshData removes it.
                    vipIntegralAdapter.addFooterView(
                        layoutInflater.inflate(
                            R.layout.item_rv_foot_view,
                            null
                        )
                    )
                }
                setEnableLoadMore(viewModel.hasMore)

            }
        }
    }

    private fun initRefresh() {
        binding.smartRefreshLayout.run {
            setEnableRefresh(true)
            setEnableAutoLoadMore(true)
            setEnableLoadMore(true)
            setEnableLoadMoreWhenContentNotFull(true)
            setRefreshFooter(ClassicsFooter(requireContext()))
            setRefreshHeader(ClassicsHeader(requireContext()))
            // loadMore sends viewModel.page, which the view model moves to current_page + 1 only
            // when the last response reported more pages.
            setOnLoadMoreListener { viewModel.loadMore(menuType) }
            setOnRefreshListener {
                refreshData()
            }
        }
    }

    private fun refreshData() {
        viewModel.getVipIntegralList(pageNo = 1, menuType = menuType)
        // This clears the end-of-list footer that finishLoadMore may have added, because the list
        // starts again from page 1.
        vipIntegralAdapter.removeAllFooterView()
        binding.smartRefreshLayout.setEnableLoadMore(viewModel.hasMore)
    }


    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_vip_integral_menu
    }


    /**
     * 初始化变量id
     */
    override fun initVariableId(): Int = 78


    /**
     * 需要显示的列表adapter
     */
    inner class VipIntegralListAdapter :
        BaseQuickAdapter<VipIntegralListResponse, BaseViewHolder>(
            R.layout.item_vip_integral_list,
            null
        ) {

        /**
         * 标题显示
         * [1]
         * 1：赠送积分；2：抵扣积分；
         */
        private val titleTypeOne = getString(textTitleMap["1"]!!)
        /**
         * Both titles are looked up once per adapter, not once per row.
         */
        private val titleTypeTwo = getString(textTitleMap["2"]!!)

        /**
         * 灰色
         */
        val gray = resources.getColor(R.color.color_999999)

        /**
         * 红色
         */
        val red = resources.getColor(R.color.orangeRed)


        override fun convert(holder: BaseViewHolder, item: VipIntegralListResponse) {
            val tvTitle = holder.getView<TextView>(R.id.tv_order_integral_title)
            val tvOrderNumber = holder.getView<TextView>(R.id.tv_integral_order_number)
            val tvCreateTime = holder.getView<TextView>(R.id.integral_create_time)
            val tvSymbol = holder.getView<TextView>(R.id.tv_integral_symbol)
            val tvNum = holder.getView<TextView>(R.id.tv_integral_num)
            val tvFrozen = holder.getView<TextView>(R.id.tv_integral_is_frozen)

            // Example: operateType 3 with operateReason 3 shows the first title, and type 3 with
            // any other reason shows the second. Any type other than 1, 2 or 3 falls back to the
            // first title.
            tvTitle.text = when (item.operateType.toString()) {
                //                [operate_type]
//                operate_type操作类型 1：加；2：减；  3:冻结解冻
                "1" -> titleTypeOne
                "2" -> titleTypeTwo
                "3" -> {
                    if (item.operateReason == 3) {
                        titleTypeOne
                    } else {
                        titleTypeTwo
                    }
                }
                else -> titleTypeOne
            }
            tvOrderNumber.text = "(订单号：${item.orderNumber})"
            tvCreateTime.text = item.createTime
            // The sign and the colours of both the sign and the number are chosen together. Type 1
            // gives a red plus and type 2 a grey minus.
            tvSymbol.text = when (item.operateType.toString()) {
//                [operate_type]
//                operate_type操作类型 1：加；2：减；  3:冻结解冻
                "1" -> {
                    tvSymbol.setTextColor(red)
                    tvNum.setTextColor(red)
                    "+"
                }
                "2" -> {
                    tvSymbol.setTextColor(gray)
                    tvNum.setTextColor(gray)
                    "-"
                }
                "3" -> {
                    // For type 3, reason 3 gives a plus that is grey while hadThaw is 0 and red
                    // once it is not. Reason 5 gives a grey minus, and any other reason shows no
                    // sign.
                    when (item.operateReason.toString()) {
                        "3" -> {
                            if (item.hadThaw == 0) {
//                        [had_thaw] -- 是否已冻结解冻0：未解冻 1：已经解冻
                                tvSymbol.setTextColor(gray)
                                tvNum.setTextColor(gray)
                            } else {
                                tvSymbol.setTextColor(red)
                                tvNum.setTextColor(red)
                            }
                            "+"
                        }
                        "5" -> {
                            tvSymbol.setTextColor(gray)
                            tvNum.setTextColor(gray)
                            "-"
                        }
                        else -> ""
                    }
                }
                else -> ""
            }

//            [points_count]  优享+积分分值

            tvNum.text = item.pointsCount
            // 冻结中且未解冻时显示冻结标识
            tvFrozen.visibility =
                if (item.operateType == 3 && item.operateReason == 3 && item.hadThaw == 0) View.VISIBLE else View.GONE
        }
    }
}
