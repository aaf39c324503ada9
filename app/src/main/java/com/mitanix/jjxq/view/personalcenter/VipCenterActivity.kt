/*
 * Shows the member center screen: it reads the stored user to style the header, then requests the
 * user's rights, red packets, product categories and a paged product list from the view model.
 * initData runs setData, which fires the requests and attaches the adapters. The observers
 * registered in initViewObservable then feed each response into its adapter. The category response
 * posts the first all-digit id to categoryIdLiveData, and that observer calls searchByType; the
 * pages that come back land in onProductListLiveData, and load-more calls viewModel.loadMore.
 * count, sum and list are written by the rights observer and read by the all-rights button.
 */
package com.mitanix.jjxq.view.personalcenter

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mitanix.jjxq.R
import com.mitanix.jjxq.adapter.VipRedPacketAdapter
import com.mitanix.jjxq.adapter.VipUserCenterAdapter
import com.mitanix.jjxq.app.AppApplication
import com.mitanix.jjxq.base.MyBaseActivity
import com.mitanix.jjxq.custormview.StaggeredDividerItemDecoration
import com.mitanix.jjxq.custormview.TagTextView
import com.mitanix.jjxq.databinding.ActivityVipCenterBinding
import com.mitanix.jjxq.network.base.BasePageResponseData
import com.mitanix.jjxq.network.bean.SearchGoodsBean
import com.mitanix.jjxq.network.bean.UserBean
import com.mitanix.jjxq.network.bean.VipRightsBean
import com.mitanix.jjxq.network.response.ProductClassResponse
import com.mitanix.jjxq.network.response.RedPacketResponse
import com.mitanix.jjxq.network.response.UserRightsTypeValue
import com.mitanix.jjxq.network.response.VipUserRightsResponse
import com.mitanix.jjxq.utils.ImgPathSplitUtils
import com.mitanix.jjxq.utils.SpannableHelper
import com.mitanix.jjxq.utils.StatusBarUtil
import com.mitanix.jjxq.utils.ext.observer
import com.mitanix.jjxq.view.goodsdetail.GoodsDetailActivity
import com.google.gson.Gson
import com.scwang.smart.refresh.footer.ClassicsFooter
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.ArrayList
import java.util.Locale
import java.util.regex.Pattern

/**
 * MMKV key under which the logged-in UserBean is stored as a Parcelable; setData decodes it from
 * there.
 */
private const val LOGIN_USER = "login_user"

/**
 * 会员中心
 */
class VipCenterActivity : MyBaseActivity<ActivityVipCenterBinding, VipCenterViewModel>() {

    /**
     * Statistics from the latest rights response; they are shown as "count / sum" and passed on to
     * the full rights list screen.
     */
    private var sum: Int = 0
    private var count: Int = 0

    /**
     * Copy of the latest rights entries, kept so that the all-rights button can serialize them
     * without reading the adapter.
     */
    private val list = mutableListOf<UserRightsTypeValue>()

    private val vipRightsAdapter by lazy { VipUserCenterAdapter(0) }

    private val vipRedPacketsAdapter by lazy { VipRedPacketAdapter() }

    private val vipProductCategoryAdapter by lazy { VipProductCategoryAdapter() }

    private val vipProductListAdapter by lazy { VipProductListAdapter() }

    /**
     * Locale.US makes the separator always '.', and the pattern always gives two decimals, so
     * split(".") in the product adapter yields two parts. For example, 12.5 becomes "12.50", which
     * splits into "12" and "50".
     */
    private var df: DecimalFormat = DecimalFormat("#####0.00", DecimalFormatSymbols(Locale.US))


    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_vip_center
    }

    override fun initVariableId(): Int {
        return 77
    }

    /**
     * setData needs the binding and view model ready, and it must run before initRefresh and
     * initClickListener, which act on the views and fields it sets up.
     */
    override fun initData() {
        super.initData()
        StatusBarUtil.setTranslucentStatus(this)
        // Pads the header by the status bar height so content under the translucent status bar is
        // not covered.
        binding.clHome.setPadding(0, StatusBarUtil.getStatusBarHeight(this), 0, 0)
        binding.ivBack.setOnClickListener { finish() }
        viewModel.getHomePageConfig()
        setData()
        initRefresh()
        initClickListener()
    }

    private fun setData() {
        //设置用户信息
        val userBean = AppApplication.mmkv.decodeParcelable(LOGIN_USER, UserBean::class.java)
        var userName = userBean?.nickName
        // Falls back to userName when the nickname is null or empty.
        if (userName.isNullOrEmpty()) {
            userName = userBean?.userName
        }
        binding.tvUserName.text = userName
        userBean?.photoPath?.let() { photoPath ->
            if (photoPath.isNotEmpty()) {
                var url = photoPath
                // Paths already starting with "http" are loaded as they are; other paths are first
                // passed through ImgPathSplitUtils.getCompressImgPath.
                if (!photoPath.startsWith("http")) {
                    url = ImgPathSplitUtils.getCompressImgPath(photoPath)
                }
                Glide.with(this).load(url).into(binding.ivUserHeaderImg)
            }
        }

        // A vipType above 0 selects member styling and shows the red packet row. Any other value
        // selects non-member styling, hides the red packets and shows the tips text.
        if (userBean!!.vipType > 0) {
            binding.clUserMsg.setBackgroundResource(R.mipmap.icon_bg_huiyuanziliao)
            binding.ivVip.setImageResource(R.mipmap.icon_vipcenter_sign)
            binding.tvTip.text = "超级会员"
            binding.tvTip.setTextColor(resources.getColor(R.color.color_8f5418))
            binding.tvUserName.setTextColor(resources.getColor(R.color.color_8f5418))
            binding.tvTips.visibility = View.GONE
            binding.rvRedPacket.visibility = View.VISIBLE
        } else {
            binding.clUserMsg.setBackgroundResource(R.mipmap.icon_bg_feihuiyuanziliao)
            binding.ivVip.setImageResource(R.mipmap.icon_vipcenter_nosign)
            binding.tvTip.text = "非会员"
            binding.tvTip.setTextColor(resources.getColor(R.color.color_333333))
            binding.tvUserName.setTextColor(resources.getColor(R.color.color_333333))
            binding.rvRedPacket.visibility = View.GONE
            binding.tvTips.visibility = View.VISIBLE
        }
        // Each request is answered asynchronously through the observers in initViewObservable, so
        // attaching adapters after firing the request is fine.
        viewModel.getUserRights()
        //设置会员权益列表
        val rvMyRights = binding.rvMyRights
        // The rights adapter receives the user's vipType before it is attached to the list.
        vipRightsAdapter.vipType = userBean.vipType
        rvMyRights.adapter = vipRightsAdapter
        rvMyRights.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)

        viewModel.getUserRedPacketList()
        //设置会员红包
        val rvRedPacket = binding.rvRedPacket
        rvRedPacket.adapter = vipRedPacketsAdapter
        rvRedPacket.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)

        //设置超市自营商品分类列表
        viewModel.getProductClass()
        val rvProductCategory = binding.rvProductCategory
        rvProductCategory.adapter = vipProductCategoryAdapter
        rvProductCategory.layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)

        //设置商品列表
        val rvVipProduct = binding.rvVipProduct
        rvVipProduct.adapter = vipProductListAdapter
        rvVipProduct.layoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        rvVipProduct.addItemDecoration(StaggeredDividerItemDecoration(this))


        // Serializes the whole rights list and the clicked entry's index to JSON under "param", so
        // the detail screen gets every entry plus the one to start from.
        vipRightsAdapter.setOnItemClickListener { adapter, view, position ->
            val userRightsTypeValue = vipRightsAdapter.data[position]
            val bundle = Bundle()
            val json = Gson().toJson(
                VipRightsBean(
                    data = vipRightsAdapter.data,
                    index = userRightsTypeValue.index
                )
            )
            bundle.putString("param", json)
            startActivity(VipCenterListDetailActivity::class.java, bundle)
        }

        // Opens goods detail for the tapped product's ID, passing an empty string as the second
        // argument.
        vipProductListAdapter.setOnItemClickListener { adapter, view, position ->
            GoodsDetailActivity.newInstance(
                this,
                vipProductListAdapter.data[position].ID, ""
            )
        }
    }

    private fun initClickListener() {
        // Sends the count, sum and list captured by onGetVipUserRightsLiveData. Tapped before the
        // rights arrive, it sends 0, 0 and an empty list.
        binding.tvAllRightsBtn.setOnClickListener {
            val json = Gson().toJson(
                VipRightsBean(
                    count = count,
                    sum = sum,
                    data = list
                )
            )
            val bundle = Bundle()
            bundle.putString("param", json)
            startActivity(VipCenterListActivity::class.java, bundle)
        }
    }

    private fun initRefresh() {
        val smartRefreshLayout = binding.smartRefreshLayout
        // Pull-to-refresh is turned off; paging happens only through load-more at the bottom.
        smartRefreshLayout.setEnableRefresh(false)
        smartRefreshLayout.setEnableAutoLoadMore(true)
        smartRefreshLayout.setEnableLoadMore(true)
        // Allows load-more even when the product list does not fill the screen.
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(true)
        smartRefreshLayout.setRefreshFooter(ClassicsFooter(smartRefreshLayout.context))
        smartRefreshLayout.setOnLoadMoreListener {
            // The next page comes back through productListLiveData into onProductListLiveData.
            viewModel.loadMore()
        }

        smartRefreshLayout.setOnRefreshListener {
            refreshData()
        }
    }

    /**
     * Does nothing unless a load is in progress. Otherwise it ends the load and keeps load-more
     * enabled only while viewModel.hasMore is true.
     */
    private fun finishLoadMore() {
        val smartRefreshLayout = binding.smartRefreshLayout
        if (smartRefreshLayout.isLoading) {
            smartRefreshLayout.finishLoadMore()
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
        // Restarts the search at page 1 for the currently selected category id.
        viewModel.searchByType(pageNo = 1, viewModel.categoryIdLiveData.value.toString())
        binding.smartRefreshLayout.setEnableLoadMore(viewModel.hasMore)
    }


    override fun initViewObservable() {
        super.initViewObservable()
        observer(viewModel.vipUserRightsLiveData, this::onGetVipUserRightsLiveData)
        observer(viewModel.vipRedPacketLiveData, this::onGetVipRedPacketLiveData)
        observer(viewModel.productClassLiveData, this::onGetProductClassLiveData)
        observer(viewModel.categoryIdLiveData, this::onCategoryChangeLiveData)
        observer(viewModel.productListLiveData, this::onProductListLiveData)
        observer(viewModel.configData) { homePageConfigBean ->
            if (homePageConfigBean?.backgroundImage.isNullOrEmpty().not()) {
                Glide.with(this).load(homePageConfigBean?.backgroundImage).into(binding.ivBg)
            } else {
                binding.ivBg.setBackgroundResource(R.mipmap.icon_bg_home_test)
            }

        }
    }

    /**
     * Runs for every product page. The finish calls are no-ops when no load or refresh is pending.
     */
    fun onProductListLiveData(data: BasePageResponseData<SearchGoodsBean>) {
        finishLoadMore()
        finishRefresh()
        // An empty page swaps the grid for the no-data text.
        if (data.data.isEmpty()) {
            binding.tvTextHaveNoData.visibility = View.VISIBLE
            binding.rvVipProduct.visibility = View.GONE
        } else {
            binding.rvVipProduct.visibility = View.VISIBLE
            binding.tvTextHaveNoData.visibility = View.GONE
        }
        // setList replaces the adapter's items with the received list.
        vipProductListAdapter.setList(data.data)
    }

    /**
     * Fires on the initial category choice from onGetProductClassLiveData and on every category
     * tap in VipProductCategoryAdapter.
     */
    fun onCategoryChangeLiveData(id: String) {
        viewModel.searchByType(categoryId = id)
    }

    /**
     * 设置超市自营分类列表
     */
    fun onGetProductClassLiveData(data: List<ProductClassResponse>) {
        // Keeps only categories whose id is all digits. For example, "12" is kept, while "a12" and
        // "" are dropped.
        val numRegex = "^(\\d)+$" //自营分类
        val temp = mutableListOf<ProductClassResponse>()
        data.forEach {
            if (Pattern.compile(numRegex).matcher(it.id).matches()) {
                temp.add(it)
            }
        }
        // Selects the first kept category, which starts the product search. With none kept,
        // nothing is posted and no products are requested.
        if (temp.isNotEmpty()) {
            viewModel.categoryIdLiveData.postValue(temp[0].id)
            vipProductCategoryAdapter.setList(temp)
        }
    }

    /**
     * 设置会员专享红包
     */
    fun onGetVipRedPacketLiveData(data: ArrayList<RedPacketResponse>) {
        // An empty response leaves the current red packets in place.
        if (data.isNotEmpty()) {
            vipRedPacketsAdapter.setList(data)
        }

    }

    /**
     * 设置会员专享权益
     */
    fun onGetVipUserRightsLiveData(data: VipUserRightsResponse) {
        count = data.statistics.count
        sum = data.statistics.sum
        // For example, 3 rights out of 10 shows "3 / 10".
        binding.tvUserRightsNum.text = "${count} / ${sum}"
        // Clearing before addAll makes list mirror the latest response instead of growing on each
        // delivery.
        list.clear()
        list.addAll(data.data)
        vipRightsAdapter.setList(data.data)
    }

    /**
     * 超市自营商品分类列表
     */
    inner class VipProductCategoryAdapter :
        BaseQuickAdapter<ProductClassResponse, BaseViewHolder>(
            R.layout.item_product_category_vip
        ) {
        /**
         * Index of the selected category. It starts at 0, matching the first id posted by
         * onGetProductClassLiveData.
         */
        private var defaultPosition = 0
        override fun convert(holder: BaseViewHolder, item: ProductClassResponse) {
            val tvCategoryName = holder.getView<TextView>(R.id.tv_category_name)
            val tvProductCategoryBottomLine =
                holder.getView<TextView>(R.id.tv_category_bottom_line)
            tvCategoryName.text = item.title_cn
            // Sets the underline per row on every bind, so recycled views do not keep a stale
            // underline.
            tvProductCategoryBottomLine.visibility =
                if (getItemPosition(item) == defaultPosition) View.VISIBLE else View.GONE

            // Also shows the underline on the selected row's view if that view is currently on
            // screen.
            getViewByPosition(defaultPosition, R.id.tv_category_bottom_line)?.visibility =
                View.VISIBLE
            tvCategoryName.setOnClickListener {
                // Taps on the already selected category are ignored. Otherwise the new id is
                // posted, the underline moves from the old row to this one, and the selection
                // index is updated.
                if (defaultPosition != getItemPosition(item)) {
                    viewModel.categoryIdLiveData.postValue(item.id)
                    tvProductCategoryBottomLine.visibility = View.VISIBLE
                    val viewByPositionDefault =
                        getViewByPosition(defaultPosition, R.id.tv_category_bottom_line)
                    viewByPositionDefault?.visibility = View.GONE
                    defaultPosition = getItemPosition(item)

                    // A new category restarts paging, so load-more is enabled again.
                    binding.smartRefreshLayout.setEnableLoadMore(true)
                }
            }
        }
    }

    /**
     * 商品列表
     */
    inner class VipProductListAdapter :
        BaseQuickAdapter<SearchGoodsBean, BaseViewHolder>(R.layout.item_vip_product_list) {
        override fun convert(holder: BaseViewHolder, item: SearchGoodsBean) {
            val ivGoodsPic = holder.getView<ImageView>(R.id.iv_goods_pic)
            val ivVip = holder.getView<ImageView>(R.id.iv_vip)
            val tvMarketPrice = holder.getView<TextView>(R.id.tv_market_price)
            val tvPrice = holder.getView<TextView>(R.id.tv_price)
            val tvGoodsTitle = holder.getView<TagTextView>(R.id.tv_goods_title)
            Glide.with(context).load(ImgPathSplitUtils.getCompressImgPath(item.firstProductImage))
                .centerCrop().into(ivGoodsPic)

            // For activity types 5 and 6, the VIP badge is hidden, the title gets a tag, and
            // lowPrice is shown. Other items show the badge, the plain title and lowVipPrice.
            if (item.activityType == 5 || item.activityType == 6) {
                // INVISIBLE keeps the badge's space in the layout, so items line up either way.
                ivVip.visibility = View.INVISIBLE
                var tags = mutableListOf<String>()
                if (item.activityType == 5) {
                    tags.add("酱酒秒杀")
                } else {
                    tags.add("精品团购")
                }
                tvGoodsTitle.setContentAndTag(item.title, tags)

                // For example, a lowPrice of 39.9 formats to "39.90" and is drawn as "¥" at size
                // 12, "39." at size 16 and "90" at size 12.
                val formatNum = df.format(item.lowPrice)
                val priceSplited = formatNum.split(".")
                tvPrice.text = SpannableHelper(context)
                    .start("¥", Color.parseColor("#FF0000"), 12)
                    .next(priceSplited[0] + ".", Color.parseColor("#FF0000"), 16)
                    .next(priceSplited[1], Color.parseColor("#FF0000"), 12)
                    .build()
            } else {
                tvGoodsTitle.text = item.title
                ivVip.visibility = View.VISIBLE
                val formatNum = df.format(item.lowVipPrice)
                val priceSplited = formatNum.split(".")
                // Same split as above, but the symbol and decimals are drawn at size 11.
                tvPrice.text = SpannableHelper(context)
                    .start("¥", Color.parseColor("#FF0000"), 11)
                    .next(priceSplited[0] + ".", Color.parseColor("#FF0000"), 16)
                    .next(priceSplited[1], Color.parseColor("#FF0000"), 11)
                    .build()
            }
            // The market price uses the same format, so 59 shows as "¥59.00".
            tvMarketPrice.text = "¥${df.format(item.marketPrice)}"
        }
    }
}
