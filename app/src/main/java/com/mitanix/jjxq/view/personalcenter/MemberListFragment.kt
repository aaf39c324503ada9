/*
 * Shows the logged-in member's avatar, name and phone, a card for the parent customer, and a paged
 * list of direct sub-users in a pull-to-refresh RecyclerView. initData reads the stored user, asks
 * the view model for the parent and for page 1, and wires up the list and the refresh layout.
 * initViewObservable reacts to the two LiveData results. Pulling down reloads page 1 and clears
 * the end-of-list footer, and pulling up asks for the next page. Each list result closes whichever
 * gesture is running, and the view model's hasMore flag decides when load-more stops.
 */
package com.mitanix.jjxq.view.personalcenter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.mitanix.jjxq.R
import com.mitanix.jjxq.adapter.MemberListItemAdapter
import com.mitanix.jjxq.app.AppApplication
import com.mitanix.jjxq.base.MyBaseFragment
import com.mitanix.jjxq.databinding.FragmentMemberListBinding
import com.mitanix.jjxq.network.bean.UserBean
import com.mitanix.jjxq.utils.ImgPathSplitUtils
import com.mitanix.jjxq.utils.ext.observer
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader

/**
 * 会员列表
 */
class MemberListFragment : MyBaseFragment<FragmentMemberListBinding, MemberListFragmentViewModel>() {

    private val memberListAdapter: MemberListItemAdapter by lazy {
        MemberListItemAdapter()
    }

    override fun initData() {
        super.initData()
        initClickListener()
        pageScrollUpAndDownListener()

        // Reads the stored login user from MMKV under "login_user". When there is none, no avatar
        // loads and the name and phone fields are set to null text.
        val userBean: UserBean? = AppApplication.mmkv.decodeParcelable("login_user", UserBean::class.java)
        userBean?.photoPath?.let {
            if (it.isNotEmpty()) {
                // A path without an http prefix goes through ImgPathSplitUtils.getCompressImgPath,
                // while a full URL is loaded as it is.
                val compressImgPath = if (!it.startsWith("http")) {
                    ImgPathSplitUtils.getCompressImgPath(it)
                } else {
                    it
                }
                Glide.with(requireContext()).load(compressImgPath).into(binding.ivMyLogo)
            }
        }

        binding.tvMyName.text = userBean?.userName
        binding.tvMyTel.text = userBean?.telephone

        viewModel.getParentCustomerInfoById()           // 获取上级客户信息

        memberListAdapter.apply {
            removeAllFooterView()
            setList(ArrayList())
        }
        viewModel.getDirectSunUserList()

        binding.rvUserList.apply {
            val layoutManager = LinearLayoutManager(context)
            setLayoutManager(layoutManager)
            adapter = memberListAdapter
        }
        // Runs after pageScrollUpAndDownListener, so the refresh listener set here, refreshData,
        // is the one set last.
        initRefresh()
    }

    override fun initViewObservable() {
        super.initViewObservable()

        viewModel.parentCustomerInfoModel.listen {
            // An ID of zero or below counts as having no parent, and the whole parent card is
            // hidden.
            if (it.ID > 0) {
                it.photoPath?.let {
                    if (it.isNotEmpty()) {
                        val compressImgPath = if (!it.startsWith("http")) {
                            ImgPathSplitUtils.getCompressImgPath(it)
                        } else {
                            it
                        }
                        Glide.with(requireContext()).load(compressImgPath).into(binding.ivParentLogo)
                    }
                }
                binding.tvParentName.setText(it.userName ?: "")
                binding.tvParentTel.setText(it.telephone ?: "")

                binding.clParentInfoBox.visibility = View.VISIBLE
            } else {
                binding.clParentInfoBox.visibility = View.GONE
            }
        }

        // Every list result first closes any running load-more or refresh, so the spinner stops on
        // success and, through the re-posted value, on failure too.
        observer(viewModel.directSunUserList) {
            finishLoadMore()
            finishRefresh()
            if (it != null && it.data.size > 0) {
                // The adapter gets a new ArrayList because the view model appends later pages in
                // place to the list held in the LiveData. A null or empty result only shows
                // tvEmpty and keeps the rows already shown.
                memberListAdapter.setNewInstance(ArrayList(it.data))
                binding.tvEmpty.visibility = View.GONE
            } else {
                binding.tvEmpty.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Load-more is allowed even when the rows don't fill the screen, and it requests the view
     * model's stored next page.
     */
    private fun pageScrollUpAndDownListener() {
        binding.smartRefreshLayout.apply {
            setEnableRefresh(true)
            setEnableAutoLoadMore(true)
            setEnableLoadMore(true)
            setEnableLoadMoreWhenContentNotFull(true)
            setRefreshFooter(ClassicsFooter(context))
            setRefreshHeader(ClassicsHeader(context))
            setOnLoadMoreListener {
                viewModel.loadNextPageData()
            }
            setOnRefreshListener {
                loadOnRefreshListenerData()
            }
        }
    }

    /**
     * Acts only while a load-more is running. After the last page, the end footer is added and
     * load-more is turned off. Otherwise load-more stays on.
     */
    private fun finishLoadMore() {
        if (binding.smartRefreshLayout.isLoading) {
            binding.smartRefreshLayout.finishLoadMore()
            if (!viewModel.hasMore) {
                memberListAdapter.addFooterView(layoutInflater.inflate(R.layout.item_rv_foot_view, null))
            }
            binding.smartRefreshLayout.setEnableLoadMore(viewModel.hasMore)
        }
    }

    private fun finishRefresh() {
        if (binding.smartRefreshLayout.isRefreshing) {
            binding.smartRefreshLayout.finishRefresh()
        }
    }

    /**
     * hasMore is read before the new page-1 response arrives, so the value from the previous
     * response decides whether load-more is on.
     */
    private fun loadOnRefreshListenerData() {
        viewModel.getDirectSunUserList()
        binding.smartRefreshLayout.setEnableLoadMore(viewModel.hasMore)
    }

    private fun initRefresh() {
        binding.smartRefreshLayout.apply {
            setEnableLoadMore(true)//是否启用上拉加载功能
            setEnableAutoLoadMore(true)
            setEnableRefresh(true)//是否启用下拉刷新功能
            setRefreshFooter(ClassicsFooter(requireContext()))
            setRefreshHeader(ClassicsHeader(requireContext()))
            setOnRefreshListener {
                refreshData()
            }
        }
    }

    /**
     * Reloads page 1, which replaces the held rows, then turns load-more back on and removes the
     * end footer that finishLoadMore added.
     */
    private fun refreshData() {
        viewModel.getDirectSunUserList()
        binding.smartRefreshLayout.setEnableLoadMore(true)
        memberListAdapter.removeAllFooterView()
    }

    private fun initClickListener() {
    }

    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fragment_member_list
    }

    override fun initVariableId(): Int {
        return 27
    }

}
