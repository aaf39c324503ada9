/*
 * Shows the logged-in user's VIP page: a header with avatar and name, a strip of rights with a
 * count/sum figure, red packets for VIP users, a row of category tabs and a two-column product
 * grid. setData reads the stored user, switches the VIP-only views, starts the view model's three
 * first requests and attaches the adapters. initViewObservable sends each LiveData result to the
 * matching adapter or handler. Category choice goes through categoryIdLiveData: the first numeric
 * category is posted when classes arrive, each change runs searchByType, and the page result fills
 * the grid and closes any open load-more or refresh.
 */
package com.mitanix.jjxq.view.personalcenter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mitanix.jjxq.R
import com.mitanix.jjxq.adapter.VipRedPacketAdapter
import com.mitanix.jjxq.adapter.VipUserCenterAdapter
import com.mitanix.jjxq.app.AppApplication
import com.mitanix.jjxq.base.MyBaseFragment
import com.mitanix.jjxq.databinding.FragmentVipCenterBinding
import com.mitanix.jjxq.network.base.BasePageResponseData
import com.mitanix.jjxq.network.bean.SearchGoodsBean
import com.mitanix.jjxq.network.bean.UserBean
import com.mitanix.jjxq.network.bean.VipRightsBean
import com.mitanix.jjxq.network.response.ProductClassResponse
import com.mitanix.jjxq.network.response.RedPacketResponse
import com.mitanix.jjxq.network.response.UserRightsTypeValue
import com.mitanix.jjxq.network.response.VipUserRightsResponse
import com.mitanix.jjxq.utils.ImgPathSplitUtils
import com.mitanix.jjxq.utils.keepTwoDigits
import com.mitanix.jjxq.utils.ext.observer
import com.mitanix.jjxq.view.goodsdetail.GoodsDetailActivity
import com.google.gson.Gson
import com.scwang.smart.refresh.footer.ClassicsFooter
import java.util.regex.Pattern

/**
 * 我的VIP界面Fragment
 */
class VipCenterFragment : MyBaseFragment<FragmentVipCenterBinding, VipCenterFragmentViewModel>() {
    /**
     * count and sum are overwritten by each rights result and start at 0, so tapping the
     * all-rights button before that result arrives sends 0 / 0 with an empty list.
     */
    var count = 0
    var sum = 0
    /**
     * Cleared and refilled on each rights result; this same instance is handed to vipRightsAdapter
     * and serialized by the all-rights button.
     */
    val list: MutableList<UserRightsTypeValue> = mutableListOf()
    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_vip_center
    }

    override fun initVariableId(): Int {
        return 75
    }

    override fun initData() {
        super.initData()
        // setData runs first: it starts the view model requests and attaches adapters before
        // paging and click handling are set up.
        setData()
        initRefresh()
        initClickListener()
    }

    private val vipRightsAdapter: VipUserCenterAdapter by lazy {
        VipUserCenterAdapter(0)
    }

    private val vipRedPacketsAdapter: VipRedPacketAdapter by lazy {
        VipRedPacketAdapter()
    }

    private fun setData() {
        // A stored login user is required here: the !! check below throws when none is decoded,
        // although the name and photo lines use safe calls.
        val user = AppApplication.mmkv.decodeParcelable("login_user", UserBean::class.java)
        // Falls back to the telephone when nickName is null or empty.
        binding.tvUserName.text = if (user?.nickName.isNullOrEmpty()) user?.telephone else user?.nickName
        if (user?.photoPath.isNullOrEmpty().not()) {
            val photoPath = user?.photoPath ?: ""
            // Paths starting with "http" are loaded as they are; any other path goes through
            // ImgPathSplitUtils.getCompressImgPath first.
            val headIcon = if (photoPath.startsWith("http")) {
                photoPath
            } else {
                ImgPathSplitUtils.getCompressImgPath(photoPath)
            }
            Glide.with(requireContext()).load(headIcon).into(binding.ivUserHeaderImg)
        }
        // A vipType above 0 shows the VIP badge and red packet list and hides the tips; 0 or below
        // does the reverse.
        if (user!!.vipType > 0) {
            binding.ivVip.visibility = View.VISIBLE
            binding.tvTips.visibility = View.GONE
            binding.rvRedPacket.visibility = View.VISIBLE
        } else {
            binding.ivVip.visibility = View.GONE
            binding.rvRedPacket.visibility = View.GONE
            binding.tvTips.visibility = View.VISIBLE
        }
        // Requests are fired before the adapters are attached; their results arrive through the
        // observers registered in initViewObservable.
        viewModel.getVipUserRights()
        binding.rvMyRights.apply {
            // vipType is set on the adapter before it is attached to the list.
            vipRightsAdapter.vipType = user.vipType
            adapter = vipRightsAdapter
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        }
        viewModel.getUserRedPacketList()
        binding.rvRedPacket.apply {
            adapter = vipRedPacketsAdapter
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        }
        viewModel.getProductClass()
        binding.rvProductCategory.apply {
            adapter = vipProductCategoryAdapter
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        }
        binding.rvVipProduct.apply {
            adapter = vipProductListAdapter
            layoutManager = GridLayoutManager(requireContext(), 2)
        }
    }

    private fun initClickListener() {
        binding.tvAllRightsBtn.setOnClickListener {
            // Passes the latest count, sum and rights list, serialized with Gson, under the
            // "vip_rights_list" key.
            PersonalMainActivity.newInstance(requireContext(), "vip_rights_list", Gson().toJson(VipRightsBean(count, sum, list)))
        }
    }

    private fun initRefresh() {
        binding.smartRefreshLayout.apply {
            // Pull-down refresh is off; paging is driven by load-more, which triggers
            // automatically even when the grid does not fill the screen.
            setEnableRefresh(false)
            setEnableAutoLoadMore(true)
            setEnableLoadMore(true)
            setEnableLoadMoreWhenContentNotFull(true)
            setRefreshFooter(ClassicsFooter(this.context))
            setOnLoadMoreListener { viewModel.loadMore() }
            setOnRefreshListener { refreshData() }
        }
    }

    private fun finishLoadMore() {
        binding.smartRefreshLayout.apply {
            // Only acts while a load-more is running, then allows further loading only if
            // viewModel.hasMore is true.
            if (isLoading) {
                finishLoadMore()
                setEnableLoadMore(viewModel.hasMore)
            }
        }
    }

    private fun refreshData() {
        // Reloads page 1 for the current category; a null category value becomes the string "null"
        // through toString.
        viewModel.searchByType(1, viewModel.categoryIdLiveData.value.toString())
        binding.smartRefreshLayout.setEnableLoadMore(viewModel.hasMore)
    }

    private fun finishRefresh() {
        binding.smartRefreshLayout.apply {
            if (isRefreshing) {
                finishRefresh()
            }
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        observer(viewModel.vipUserRightsLiveData, ::onGetVipUserRightsLiveData)
        observer(viewModel.vipRedPacketLiveData, ::onGetVipRedPacketLiveData)
        observer(viewModel.productClassLiveData, ::onGetProductClassLiveData)
        observer(viewModel.categoryIdLiveData, ::onCategoryChangeLiveData)
        observer(viewModel.productListLiveData, ::onProductListLiveData)
    }

    private fun onProductListLiveData(it: BasePageResponseData<SearchGoodsBean>) {
        // Each finisher is a no-op unless its operation is running, so both are called for every
        // result.
        finishLoadMore()
        finishRefresh()
        if (it.data.isEmpty()) {
            binding.tvTextHaveNoData.visibility = View.VISIBLE
        } else {
            binding.tvTextHaveNoData.visibility = View.GONE
        }
        // setList replaces the grid's contents with this result's data.
        vipProductListAdapter.setList(it.data)
    }

    private fun onCategoryChangeLiveData(it: String) {
        // Load type left at its default value
        viewModel.searchByType(categoryId = it)
    }

    private fun onGetProductClassLiveData(it: List<ProductClassResponse>) {
        val mList = ArrayList<ProductClassResponse>()
        // Only categories with purely numeric ids are shown
        it.forEach {
            // The pattern needs one or more digits and nothing else: "12" is kept, while "12a" and
            // "" are dropped.
            if (Pattern.compile("^(\\d)+$").matcher(it.id).matches()) {
                mList.add(it)
            }
        }
        // If no category qualifies, no id is posted, so no product search starts from here and the
        // tab row keeps its earlier contents.
        if (mList.isNotEmpty()) {
            // Selecting the first kept category matches defaultPosition 0 in the category adapter
            // and, through the observer, starts its product search.
            viewModel.categoryIdLiveData.postValue(mList[0].id)
            vipProductCategoryAdapter.setList(mList)
        }
    }

    private fun onGetVipRedPacketLiveData(it: ArrayList<RedPacketResponse>) {
        // An empty result leaves the previously shown red packets in place.
        if (it.isNotEmpty()) {
            vipRedPacketsAdapter.setList(it)
        }
    }

    private fun onGetVipUserRightsLiveData(it: VipUserRightsResponse) {
        count = it.statistics.count
        sum = it.statistics.sum
        // For example, a count of 3 and a sum of 10 shows "3 / 10".
        binding.tvUserRightsNum.text = "$count / $sum"
        list.clear()
        list.addAll(it.data)
        vipRightsAdapter.setList(list)
    }

    private val vipProductCategoryAdapter: VipProductCategoryAdapter by lazy {
        VipProductCategoryAdapter()
    }

    inner class VipProductCategoryAdapter : BaseQuickAdapter<ProductClassResponse, BaseViewHolder>(R.layout.item_product_category_vip) {

        /**
         * Index of the underlined tab; it starts at 0 to match the first category posted in
         * onGetProductClassLiveData.
         */
        private var defaultPosition = 0
        override fun convert(holder: BaseViewHolder, item: ProductClassResponse) {
            val tv = holder.getView<TextView>(R.id.tv_category_name)
            val line = holder.getView<TextView>(R.id.tv_category_bottom_line)
            tv.text = item.title_cn
            // Rows are recycled, so each bind sets the underline from whether this row is the
            // selected one.
            line.visibility = if (getItemPosition(item) == defaultPosition) View.VISIBLE else View.GONE
            tv.setOnClickListener {
                // Tapping the tab that is already selected does nothing, so no repeat search is
                // posted.
                if (defaultPosition == getItemPosition(item)) return@setOnClickListener
                viewModel.categoryIdLiveData.postValue(item.id)
                line.visibility = View.VISIBLE
                // getViewByPosition returns null when the old row is not currently bound; convert
                // then sets its underline correctly when that row is bound again.
                getViewByPosition(defaultPosition, R.id.tv_category_bottom_line)?.visibility = View.GONE
                defaultPosition = getItemPosition(item)
                // Load-more is turned back on for the new category, since the previous category
                // may have switched it off through hasMore.
                binding.smartRefreshLayout.setEnableLoadMore(true)

            }
        }

    }

    private val vipProductListAdapter: VipProductListAdapter by lazy {
        VipProductListAdapter()
    }

    inner class VipProductListAdapter : BaseQuickAdapter<SearchGoodsBean, BaseViewHolder>(R.layout.item_vip_product_list) {
        override fun convert(holder: BaseViewHolder, item: SearchGoodsBean) {
            val ivProduct = holder.getView<ImageView>(R.id.iv_product_pic)
            val tvProductName = holder.getView<TextView>(R.id.tv_product_title)
            val tvPrice = holder.getView<TextView>(R.id.tv_product_vip_price)
            Glide.with(requireContext()).load(ImgPathSplitUtils.getCompressImgPath(item.firstProductImage)).into(ivProduct)
            tvProductName.text = item.title
            // The lowest VIP price is formatted by keepTwoDigits and prefixed with the yuan sign.
            tvPrice.text = "¥" + item.lowVipPrice.keepTwoDigits()
            val cvProductBox = holder.getView<View>(R.id.cv_product_box)
            cvProductBox.setOnClickListener {
                // Opens the goods detail for item.ID, passing an empty string as the second
                // argument.
                GoodsDetailActivity.newInstance(requireContext(), item.ID, "")
            }
        }

    }

}
