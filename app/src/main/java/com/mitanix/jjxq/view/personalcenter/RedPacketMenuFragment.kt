/*
 * Shows one paged, pull-to-refresh list of red packets for a single status type, which is read
 * from the fragment arguments. initData sets up the refresh layout, asks the view model for the
 * list with first argument 1, and attaches the adapter; a pull-down calls refreshData and a
 * pull-up calls loadMoreRedPacketList. Results from redPacketList reach onGetRedPacketList, which
 * closes the running refresh or load-more animation, toggles the empty message and replaces the
 * adapter data. The view model's hasMore flag decides the end footer and whether load more stays
 * enabled.
 */
package com.mitanix.jjxq.view.personalcenter

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mitanix.jjxq.R
import com.mitanix.jjxq.base.MyBaseFragment
import com.mitanix.jjxq.databinding.FragmentRedPacketMenuBinding
import com.mitanix.jjxq.network.base.BasePageResponseData
import com.mitanix.jjxq.network.response.RedPacketListResponse
import com.mitanix.jjxq.utils.SpannableHelper
import com.mitanix.jjxq.utils.ext.observer
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import java.text.DecimalFormat
import java.text.SimpleDateFormat

class RedPacketMenuFragment : MyBaseFragment<FragmentRedPacketMenuBinding, RedPacketMenuFragmentViewModel>() {

    companion object {

        // 参数Key
        val MENU_TYPE = "MENU_TYPE"

        // 菜单名称: 1. 未使用  2. 已使用  3. 已过期
        val menuNameMap = mapOf(
                1 to R.string.text_wait_use,
                2 to R.string.text_had_used,
                3 to R.string.text_is_expire
        )

        /**
         * Stores the status type under MENU_TYPE in the arguments bundle, which initParam reads
         * back; for example, getInstance(3) gives a fragment whose menuType becomes 3.
         */
        fun getInstance(type: Int): Fragment {
            val fragment = RedPacketMenuFragment()
            val args = bundleOf(MENU_TYPE to type)
            fragment.arguments = args
            return fragment
        }

    }

    /**
     * Always gives two fraction digits and at least one integer digit, so 0.5 formats as "0.50"
     * and 12 as "12.00"; convert relies on the fraction part being present.
     */
    private var df = DecimalFormat("#####0.00")

    /**
     *  菜单类型来自于参数
     *  1未使用 2已使用 3已过期
     */
    private var menuType = 1

    // RecyclerView 适配器
    private val redPacketAdapter by lazy { RedPacketAdapter() }

    override fun initParam() {
        super.initParam()

        // Falls back to 1 when there are no arguments or no MENU_TYPE entry.
        menuType = arguments?.getInt(MENU_TYPE, 1) ?: 1
    }

    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fragment_red_packet_menu
    }

    override fun initVariableId(): Int {
        return 51
    }

    override fun initData() {
        super.initData()

        initRefresh()

        // Requests the first load with the same arguments refreshData uses; the results arrive
        // later through the observer set in initViewObservable.
        viewModel.getRedPacketList(1, menuType)

        initRecycler()
    }

    override fun initViewObservable() {
        super.initViewObservable()

        observer(this, viewModel.redPacketList, ::onGetRedPacketList)

    }

    private fun initRecycler() {
        binding.rvRedPacket.let {

            it.adapter = redPacketAdapter
            it.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        }
    }

    /**
     * 获取红包列表
     */
    fun onGetRedPacketList(redPacketData: BasePageResponseData<RedPacketListResponse>) {

        // 关闭刷新和加载更多
        finishRefresh()
        finishLoadMore()

        // An empty page shows a message that names the current menu through menuNameMap; for
        // example, menuType 2 puts the text_had_used string into the placeholder. menuNameMap only
        // has keys 1 to 3, so any other menuType throws here on the !!. The adapter list is then
        // replaced wholesale with redPacketData.data.
        with(binding.tvTextHaveNoRedPacket) {

            if (redPacketData.data.size == 0) {
                // 空数据
                text = getString(R.string.text_have_no_red_packet_data, getString(menuNameMap[menuType]!!))
                visibility = View.VISIBLE
            } else {

                visibility = View.GONE
            }
        }

        // 刷新
        redPacketAdapter.setList(redPacketData.data)
    }

    // 关闭刷新
    private fun finishRefresh() {
        with(binding.smartRefreshLayout) {
            // Acts only while a pull-down refresh is running, so responses to the first load or to
            // load more leave the header untouched.
            if (isRefreshing) {
                finishRefresh()
            }
        }
    }

    // 关闭加载更多
    private fun finishLoadMore() {
        with(binding.smartRefreshLayout) {
            // Runs only after a pull-up load. When hasMore is false, existing footers are removed
            // before the end-of-list footer is added, so repeated last pages don't stack footers.
            // Load more then stays disabled until refreshData turns it back on.
            if (isLoading) {

                finishLoadMore()

                // 没有更多
                if (!viewModel.hasMore) {
                    redPacketAdapter.removeAllFooterView()
                    val footView = layoutInflater.inflate(R.layout.item_rv_foot_view, null)
                    redPacketAdapter.addFooterView(footView)
                }

                // 设置是否有更多数据
                setEnableLoadMore(viewModel.hasMore)
            }
        }
    }

    // 下拉刷新
    private fun initRefresh() {

        // Load more is allowed even when the content doesn't fill the screen, so a short first
        // page can still be pulled up to fetch the next one.
        with(binding.smartRefreshLayout) {
            // 开启或关闭下拉刷新
            setEnableRefresh(true)
            // 自动加载更多
            setEnableAutoLoadMore(true)
            // 开启或关闭加载更多功能
            setEnableLoadMore(true)
            // 内容不满一页时是否可以上拉加载更多
            setEnableLoadMoreWhenContentNotFull(true)
            // 设置上拉加载底部
            setRefreshFooter(ClassicsFooter(requireContext()))
            // 设置下拉刷新头部
            setRefreshHeader(ClassicsHeader(requireContext()))
            // 设置加载更多监听器
            setOnLoadMoreListener { viewModel.loadMoreRedPacketList(menuType) }
            // 设置下拉刷新监听器
            setOnRefreshListener { refreshData() }

        }
    }

    // 刷新数据
    private fun refreshData() {
        // Requests the first load again, then removes the end footer and re-enables load more,
        // undoing what finishLoadMore does once the last page is reached.
        viewModel.getRedPacketList(1, menuType)

        redPacketAdapter.removeAllFooterView()

        with(binding.smartRefreshLayout) {
            setEnableLoadMore(true)
        }
    }

    /**
     * 将时间戳转换为本地时间串，默认“年-月-日”
     */
    private fun timeToLocalTimeString(time: Long, format: String = "yyyy-MM-dd"): String {
        // SimpleDateFormat.format on a Long treats the value as epoch milliseconds in the default
        // time zone, which is why callers multiply the second-based times by 1000.
        return SimpleDateFormat(format).format(time)
    }

    /**
     * Binds RedPacketListResponse rows to item_red_packet. The adapter is created lazily on first
     * use in initRecycler, so the string and drawable lookups in these fields run then and not
     * when the fragment is constructed. Every row shares the same drawable instances.
     */
    inner class RedPacketAdapter : BaseQuickAdapter<RedPacketListResponse, BaseViewHolder>(R.layout.item_red_packet) {

        /** 人民币符号 */
        private val symbolText = getString(R.string.text_cny_symbol)

        /** 超级会员 */
        private val vipText = getString(R.string.text_super_vip)

        /** 红包背景灰图 */
        private val boxGrayBgImg = resources.getDrawable(R.drawable.icon_red_packet_gray)

        /** VIP背景灰图 */
        private val vipGrayBgImg = resources.getDrawable(R.drawable.img_vip_bg_gray)

        /** 已领取图标 */
        private val iconReceived = resources.getDrawable(R.mipmap.received)

        /** 已使用图标 */
        private val iconHadUsed = resources.getDrawable(R.mipmap.had_used)

        /** 已过期图标 */
        private val iconHadOverTime = resources.getDrawable(R.mipmap.over_time)

        override fun convert(holder: BaseViewHolder, item: RedPacketListResponse) {
            val boxLayout = holder.getView<View>(R.id.red_packet_box)
            // 绑定红包金额
            val redPacketAmount = holder.getView<TextView>(R.id.tv_red_packet_amount)
            // 绑定文本（超级会员）
            val textVip = holder.getView<TextView>(R.id.tv_text_vip)
            // 绑定创建时间(发放时间)
            val redPacketCreateTime = holder.getView<TextView>(R.id.tv_red_packet_create_time)
            // 绑定文本(红包状态)
            val redPacketStatus = holder.getView<TextView>(R.id.tv_text_red_packet_status)
            // 绑定使用提示
            val redPacketTitle = holder.getView<TextView>(R.id.tv_tip)
            // 绑定红包icon
            val redPacketIcon = holder.getView<ImageView>(R.id.iv_red_packet_icon)

            with(item) {

                redPacketTitle.text = redPacketUseText

                // For an amount of 12.5, df gives "12.50", which is split on the format's own
                // decimal separator into ["12", "50"]. The symbol and "50" are drawn at size 12
                // and "12." at size 22, all in white.
                val amountText = df.format(item.redPacketAmount)
                val redPacketAmountStr = amountText.split(df.decimalFormatSymbols.decimalSeparator)

                // 红包金额
                redPacketAmount.text = SpannableHelper(context)
                        .start(symbolText, Color.parseColor("#FFFFFF"), 12)
                        .next(redPacketAmountStr[0] + ".", Color.parseColor("#FFFFFF"), 22)
                        .next(redPacketAmountStr[1], Color.parseColor("#FFFFFF"), 12)
                        .build()

                // 文本（超级会员）
                textVip.text = vipText

                // 发放时间 - 过期时间
                redPacketCreateTime.text = "发放时间:${timeToLocalTimeString(createTime * 1000L)} - ${timeToLocalTimeString(expireTime * 1000L)}"

                // 红包状态，1-已领取, 2-已使用, 3-已过期
                when (status) {
                    // Status 1 sets only the status text and icon. Statuses 2 and 3 also switch to
                    // the gray box and VIP backgrounds and gray status text. Any other status
                    // leaves these views unchanged.
                    1 -> {
                        redPacketStatus.text = "已领取"
                        redPacketIcon.setImageDrawable(iconReceived)
                    }
                    2 -> {
                        // 红包背景
                        boxLayout.background = boxGrayBgImg
                        // VIP 背景
                        textVip.background = vipGrayBgImg

                        redPacketStatus.text = "已使用"
                        redPacketStatus.setTextColor(Color.GRAY)
                        redPacketIcon.setImageDrawable(iconHadUsed)
                    }
                    3 -> {
                        boxLayout.background = boxGrayBgImg
                        textVip.background = vipGrayBgImg

                        redPacketStatus.text = "已过期"
                        redPacketStatus.setTextColor(Color.GRAY)
                        redPacketIcon.setImageDrawable(iconHadOverTime)
                    }
                }

            }

        }

    }

}
