/*
 * Lists the user's bank cards in a RecyclerView inside a SmartRefreshLayout and lets them add,
 * edit, delete or set a default card. Cards are requested from the view model on every onResume
 * and on pull-to-refresh, and scrolling to the end calls loadMore. Results arrive through the
 * bankcardList LiveData; the handler replaces the adapter rows, ends any running refresh or
 * load-more animation and toggles the empty-state text. Add and edit open PersonalMainActivity in
 * add_update_bankcard mode, and edit also passes the card id. Row actions call the view model and
 * also change the adapter rows at once instead of waiting for a reload.
 */
package com.mitanix.jjxq.view.personalcenter

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mitanix.jjxq.R
import com.mitanix.jjxq.base.MyBaseFragment
import com.mitanix.jjxq.databinding.FragmentBankCardListBinding
import com.mitanix.jjxq.network.base.BasePageResponseData
import com.mitanix.jjxq.network.response.BankcardListResponse
import com.mitanix.jjxq.utils.ext.observer
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader

class BankcardListFragment : MyBaseFragment<FragmentBankCardListBinding, BankcardListFragmentViewModel>() {

    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fragment_bank_card_list
    }

    override fun initVariableId(): Int {
        return 8
    }

    override fun initData() {
        super.initData()

        initClickListener()

        binding.rvBankcardList.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = bankcardListAdapter
        }

        initRefresh()
    }

    /**
     * Requests the list on each resume, so cards added or edited in PersonalMainActivity show up
     * on return.
     */
    override fun onResume() {
        super.onResume()
        viewModel.getCustomerBankcardList()
    }

    private fun initClickListener() {
        binding.clAddBankcard.setOnClickListener { PersonalMainActivity.newInstance(requireContext(), "add_update_bankcard", null) }
    }

    override fun initViewObservable() {
        super.initViewObservable()

        observer(viewModel.bankcardList, ::onGetBankcardList)
    }

    /**
     * setList replaces every row with dataList.data, so rows from earlier pages stay visible only
     * if the emitted list already contains them.
     */
    private fun onGetBankcardList(dataList: BasePageResponseData<BankcardListResponse>) {
        bankcardListAdapter.setList(dataList.data)
        finishLoadMore()
        finishRefresh()
        // An empty result shows tvUserHaveNoBankcard, and any other result hides it again.
        if (dataList.data.isEmpty()) {
            binding.tvUserHaveNoBankcard.visibility = View.VISIBLE
        } else {
            binding.tvUserHaveNoBankcard.visibility = View.GONE
        }
    }

    private fun finishLoadMore() {
        val refreshLayout = binding.smartRefreshLayout
        // Acts only while a load-more is running. After finishing it, load-more stays enabled only
        // while viewModel.hasMore is true, so the footer stops firing once the last page has
        // arrived.
        if (refreshLayout.isLoading) {
            refreshLayout.finishLoadMore()
            refreshLayout.setEnableLoadMore(viewModel.hasMore)
        }
    }

    private fun finishRefresh() {
        val refreshLayout = binding.smartRefreshLayout
        if (refreshLayout.isRefreshing) {
            refreshLayout.finishRefresh()
        }
    }

    private fun initRefresh() {

        val refreshLayout = binding.smartRefreshLayout
        refreshLayout.setEnableLoadMore(true)
        // With auto load-more on, loadMore is triggered when the list scrolls to its end, without
        // a pull gesture.
        refreshLayout.setEnableAutoLoadMore(true)
        refreshLayout.setEnableRefresh(true)
        refreshLayout.setRefreshFooter(ClassicsFooter(requireContext()))
        refreshLayout.setRefreshHeader(ClassicsHeader(requireContext()))
        refreshLayout.setOnLoadMoreListener {
            viewModel.loadMore()
        }
        refreshLayout.setOnRefreshListener {
            refreshData()
        }
    }

    private fun refreshData() {
        viewModel.getCustomerBankcardList()
        // hasMore is read right after the request starts, before its response arrives, so
        // load-more is toggled from the value left by the previous fetch.
        binding.smartRefreshLayout.setEnableLoadMore(viewModel.hasMore)
    }

    private val bankcardListAdapter: BankcardListAdapter by lazy { BankcardListAdapter() }

    inner class BankcardListAdapter : BaseQuickAdapter<BankcardListResponse, BaseViewHolder>(R.layout.item_bankcard_list) {
        /**
         * Adapter position of the row last seen with is_default 1. It starts at 0, is updated
         * while binding, and is used to relabel the old default when another card becomes default.
         */
        private var defaultPosition = 0

        @SuppressLint("SetTextI18n")
        override fun convert(holder: BaseViewHolder, item: BankcardListResponse) {

            val tvBankName = holder.getView<TextView>(R.id.tv_bank_name)
            val tvBankAddress = holder.getView<TextView>(R.id.tv_bank_address)
            val tvSubBranchBankName = holder.getView<TextView>(R.id.tv_sub_branch_bank_name)
            val tvBankcardUserName = holder.getView<TextView>(R.id.tv_bankcard_user_name)
            val tvTelephone = holder.getView<TextView>(R.id.tv_telephone_number)
            val tvBankcardNumber = holder.getView<TextView>(R.id.tv_bankcard_number)
            val btDefault = holder.getView<TextView>(R.id.tv_default_btn)

            tvBankName.text = item.bank_name
            // Example: province A, city B, area C and an empty townShip give "A-B-C"; with
            // townShip D the text is "A-B-C-D".
            tvBankAddress.text = "${item.province}-${item.city}-${item.area}${if (item.townShip.isNotEmpty()) "-${item.townShip}" else ""}"
            tvSubBranchBankName.text = item.branch_bank_name
            tvBankcardUserName.text = item.user_name
            tvTelephone.text = item.mobile_number_text
            tvBankcardNumber.text = item.card_number_text

            // Only the values 0 and 1 set the button text. Any other value leaves whatever label
            // the recycled view already had.
            when (item.is_default) {
                0 -> { //设为默认
                    btDefault.text = "设为默认"
                }
                1 -> { //默认
                    defaultPosition = getItemPosition(item)
                    btDefault.text = "默认"
                }
                else -> {}
            }

            holder.getView<TextView>(R.id.tv_edit).setOnClickListener {
                PersonalMainActivity.newInstance(requireContext(), "add_update_bankcard", item.id.toString())
            }
            holder.getView<TextView>(R.id.tv_delete).setOnClickListener {
                viewModel.delCustomerBankCard(item.id.toString())
                // The row is removed from the adapter as soon as the delete request is sent,
                // without waiting for its result.
                remove(item)
            }
            holder.getView<TextView>(R.id.tv_default_btn).setOnClickListener {
                // Tapping the button on a card that is already default does nothing.
                if (item.is_default == 0) { //设为默认
                    viewModel.setDefaultBankCard(item.id.toString())
                    // The tapped button is relabelled at once, before the request completes.
                    btDefault.text = "默认"

                    // The previous default row may be scrolled off screen and have no view
                    defaultPosition = data.indexOfFirst { it.is_default == 1 }.let { if (it >= 0) it else defaultPosition }
                    // getViewByPosition can return null, so the old default's button is only
                    // relabelled if that row currently has a view.
                    val prviousDefaultBtn = getViewByPosition(defaultPosition, R.id.tv_default_btn) as TextView?
                    prviousDefaultBtn?.text = "设为默认"

                    // The flags are swapped in the adapter's own data: the tapped card becomes 1
                    // and the previous default 0. defaultPosition then points at the tapped card
                    // for the next change.
                    data[getItemPosition(item)].is_default = 1
                    data[defaultPosition].is_default = 0
                    defaultPosition = getItemPosition(item)
                    // Passing the adapter's own data list back to setList refreshes every row, so
                    // each bound button label follows the updated flags.
                    setList(data)
                }
            }
        }
    }
}
