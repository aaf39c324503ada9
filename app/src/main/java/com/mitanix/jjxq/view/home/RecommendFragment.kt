/*
 * Builds the home recommendation tab: it shows a banner, a grid of boutique entries, a flash-buy
 * strip with a countdown, new-user products and a paged two-column list of recommended goods. An
 * id read from the arguments is stored before initData runs refreshHomeData, which fires the view
 * model requests. The results come back through the observers in initViewObservable, and each
 * observer fills its own section. Scroll changes are turned into search bar margins, width and
 * alpha, which are passed to the parent HomeFragment. RxBus events trigger refreshes or restyle
 * the header, and load-more requests go to the view model with the same id.
 */
package com.mitanix.jjxq.view.home

import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mitanix.jjxq.R
import com.mitanix.jjxq.adapter.HomeGoodsAdapter
import com.mitanix.jjxq.adapter.NewUserProductsAdapter
import com.mitanix.jjxq.base.MyBaseFragment
import com.mitanix.jjxq.custormview.AnimationNestedScrollView
import com.mitanix.jjxq.custormview.StaggeredDividerItemDecoration
import com.mitanix.jjxq.data.event.BackgroundEvent
import com.mitanix.jjxq.data.event.HomeEvent
import com.mitanix.jjxq.data.event.RecommendEvent
import com.mitanix.jjxq.data.event.SearchResultEvent
import com.mitanix.jjxq.databinding.FragmentRecommendBinding
import com.mitanix.jjxq.network.base.BasePageResponseData
import com.mitanix.jjxq.network.bean.ClassificationGoodsBean
import com.mitanix.jjxq.network.bean.FlashBuyGoodsBean
import com.mitanix.jjxq.network.response.AdvertiseData
import com.mitanix.jjxq.network.response.BannerAndBoutiqueResponse
import com.mitanix.jjxq.network.response.BoutiqueData
import com.mitanix.jjxq.network.response.FlashBuyResponse
import com.mitanix.jjxq.utils.CommonUtil
import com.mitanix.jjxq.utils.ImgPathSplitUtils
import com.mitanix.jjxq.utils.SpannableHelper
import com.mitanix.jjxq.utils.TimeFormatUtils
import com.mitanix.jjxq.utils.ext.observer
import com.mitanix.jjxq.view.coupon.CouponActivity
import com.mitanix.jjxq.view.goodsdetail.GoodsDetailActivity
import com.mitanix.jjxq.view.home.adapter.HomeBannerAdapter
import com.mitanix.jjxq.view.main.MainActivity
import com.mitanix.jjxq.view.other.ArticlePageActivity
import com.mitanix.jjxq.view.other.FlashDealsActivity
import com.mitanix.jjxq.view.other.JiangjiuCultureActivity
import com.mitanix.jjxq.view.other.NewUserWelfareActivity
import com.mitanix.jjxq.view.other.PointExchangeActivity
import com.mitanix.jjxq.view.personalcenter.VipCenterActivity
import com.mitanix.jjxq.view.search.SearchActivity
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.youth.banner.indicator.CircleIndicator

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.ArrayList
import java.util.Locale
import java.util.concurrent.TimeUnit

import me.goldze.mvvmhabit.bus.RxBus

/**
 * @导购Fragment
 */
class RecommendFragment :
    MyBaseFragment<FragmentRecommendBinding, RecommendFragmentViewModel>() {
    /**
     * newInstance stores the id under KEY_ID, and initParam reads it back with an empty default.
     */
    companion object {
        const val KEY_ID = "key_id"
        fun newInstance(id: String): RecommendFragment {
            val fragment = RecommendFragment()
            fragment.arguments = bundleOf(
                KEY_ID to id
            )
            return fragment
        }
    }

    /**
     * 精品信息长度
     */
    private var MAX_SPAN_COUNt = 5
    /**
     * Sent with the new-arrivals and load-more requests; it stays empty when no argument was
     * given.
     */
    var id: String = ""
    /**
     * Holds the three RxBus subscriptions made in initData. onDestroyView clears them so events
     * stop reaching the binding once the view is gone.
     */
    private val busDisposables = CompositeDisposable()

    /**
     * 最小搜索框上外边距
     */
    private val LL_SEARCH_MIN_TOP_MARGIN: Float by lazy { CommonUtil.dp2px(context, 4.5f).toFloat() }

    /**
     * 最大搜索框上外边距
     */
    private val LL_SEARCH_MAX_TOP_MARGIN: Float by lazy { CommonUtil.dp2px(context, 50f).toFloat() }

    /**
     * 最大和搜索框宽
     */
    private val LL_SEARCH_MAX_WIDTH: Float by lazy { CommonUtil.getScreenWidth(context).toFloat() - CommonUtil.dp2px(context, 20f) }

    /**
     * 最小搜索框宽
     */
    private val LL_SEARCH_MIN_WIDTH: Float by lazy { CommonUtil.getScreenWidth(context).toFloat() - CommonUtil.dp2px(context, 30f) }

    /**
     * 最大搜索框title
     */
    private val TV_TITLE_MAX_TOP_MARGIN: Float by lazy { CommonUtil.dp2px(context, 5f).toFloat() }
    //轮播图适配器
    private val bannerAdapter: HomeBannerAdapter by lazy {
        // Starts empty; setDatas fills it when banner data arrives.
        HomeBannerAdapter(requireContext(), arrayListOf())
    }
    private val recommendAdapter: HomeGoodsAdapter by lazy {
        HomeGoodsAdapter()
    }
    private val newUserProductsAdapter: NewUserProductsAdapter by lazy {
        NewUserProductsAdapter()
    }
    private val boutiqueAdapter: BoutiqueAdapter by lazy {
        BoutiqueAdapter()
    }
    private val flashBuyAdapter: FlashBuyAdapter by lazy {
        FlashBuyAdapter()
    }

    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_recommend
    }

    override fun initVariableId(): Int {
        return 49
    }

    /**
     * Must run before refreshHomeData so that the new-arrivals and load-more requests get the real
     * id instead of an empty string.
     */
    override fun initParam() {
        super.initParam()
        arguments?.apply {
            id = getString(KEY_ID, "")
        }
    }

    /**
     * Subscriptions are made first, then the advertisement box is sized and the banner, scroll,
     * refresh and click wiring is set up. Only after that is the first data request fired.
     */
    override fun initData() {
        super.initData()
        busDisposables.add(RxBus.getDefault().toObservable(SearchResultEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Only events with index 0 refresh this tab; any other index is ignored.
                if (it.index == 0) {
                    refreshHomeData()
                }
            })
        busDisposables.add(RxBus.getDefault().toObservable(RecommendEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (it.index == 0) {
                    refreshHomeData()
                }
            })
        busDisposables.add(RxBus.getDefault().toObservable(BackgroundEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // When isAcviticy is true, the head loses its padding and background and gets 8dp
                // side margins. Otherwise it gets the rounded background, 8/10dp padding, full
                // width and zero margins. Both branches set every property the other one changes,
                // so switching back and forth restores each look fully.
                if (it.isAcviticy) {
                    binding.llHead.setPadding(0, 0, 0, 0)
                    val params = binding.llHead.layoutParams as RelativeLayout.LayoutParams
                    params.rightMargin = CommonUtil.dp2px(context, 8f)
                    params.leftMargin = CommonUtil.dp2px(context, 8f)
                    binding.llHead.layoutParams = params
                    binding.llHead.setBackgroundResource(R.color.transparent)
                } else {
                    binding.llHead.setBackgroundResource(R.drawable.shape_f4f4f4_top_10dp_bg)
                    binding.llHead.setPadding(
                        CommonUtil.dp2px(context, 8f),
                        CommonUtil.dp2px(context, 10f),
                        CommonUtil.dp2px(context, 8f),
                        0
                    )
                    val params = binding.llHead.layoutParams as RelativeLayout.LayoutParams
                    params.rightMargin = 0
                    params.leftMargin = 0
                    params.width = RelativeLayout.LayoutParams.MATCH_PARENT
                    binding.llHead.layoutParams = params
                }
            })
        // Keeps the advertisement box at 2:1, with its width 16dp short of the screen. On a 360px
        // screen at density 1, that is 344 by 172.
        val layoutParams = binding.rlAdvertise.layoutParams
        layoutParams.width = CommonUtil.getScreenWidth(context) - CommonUtil.dp2px(context, 16f)
        layoutParams.height = layoutParams.width / 2
        binding.rlAdvertise.layoutParams = layoutParams

        initScrollAnimation()
        initBanner()
        initRefresh()
        initListener()
        refreshHomeData()
        binding.rvFlashBuy.run {
            layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            adapter = flashBuyAdapter
        }
        //精品推荐
        binding.rvRecommend.run {
            // Two columns, with items stacked by their own heights.
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            adapter = recommendAdapter
            addItemDecoration(StaggeredDividerItemDecoration((requireContext())))
        }
        binding.clNewProducts.setOnClickListener {
            startActivity(NewUserWelfareActivity::class.java)
        }
    }

    /**
     * Fires five independent requests with no ordering between them. The banner, flash-buy,
     * recommend and new-product results arrive through the observers in initViewObservable.
     */
    private fun refreshHomeData() {
        viewModel.getBannerAndBoutiqueList()
        viewModel.getFlashBuy()
        viewModel.getNewArrivalsProducts(id)
        viewModel.getCustomerInfo()
        viewModel.getNewUserProducts()
    }


    override fun initViewObservable() {
        super.initViewObservable()
        observer(viewModel.bannerAndBoutique) {
            onBannerAndBoutiqueListChanged(it)
        }
        observer(viewModel.flashBuyData) {
            onFlashBuyDataChanged(it)
        }
        observer(viewModel.recommendList) {
            onRecommendListChanged(it)
        }
        observer(viewModel.newProductsData) {
            // An empty list skips setup entirely, so the recycler keeps whatever it last showed.
            if (it.size > 0) {
                initNewProductsRecycler(it.toMutableList())
            }
        }
    }

    /**
     * Runs on every non-empty emission, replacing the layout manager, list and click listener each
     * time. Horizontal scrolling is turned off. The recycler's current pixel width goes to the
     * adapter, and that width is 0 if the recycler has not been laid out yet.
     */
    private fun initNewProductsRecycler(it: MutableList<ClassificationGoodsBean>) {
        val layoutManager =
            object : LinearLayoutManager(requireContext()) {
                override fun canScrollHorizontally(): Boolean {
                    return false
                }
            }
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL

        binding.rvNewProducts.run {
            this.layoutManager =
                layoutManager
            adapter = newUserProductsAdapter
        }
        newUserProductsAdapter.setMaxWidth(binding.rvNewProducts.width)
        newUserProductsAdapter.setList(it)
        newUserProductsAdapter.setOnItemClickListener { adapter, view, position ->
            startActivity(NewUserWelfareActivity::class.java)
        }
    }

    private fun initBanner() {
        binding.banner.apply {
            setAdapter(bannerAdapter)
            // Routes a click by the lowercased prefix of linkUrl. For example, "User_Center/x"
            // switches MainActivity to fragment 3. An http link opens the article page with the
            // URL in its original case and an empty title. A link that matches none of the
            // prefixes does nothing.
            setOnBannerListener { data: Any, position: Int ->
                val bean = data as AdvertiseData
                val lowerCase = bean.linkUrl.lowercase(Locale.ROOT)
                if (lowerCase.startsWith("user_center")) {
                    (activity as MainActivity).checkFragment(3)
                } else if (lowerCase.startsWith("vip_center")) {
                    startActivity(VipCenterActivity::class.java)
                } else if (lowerCase.startsWith("new_user")) {
                    startActivity(NewUserWelfareActivity::class.java)
                } else if (lowerCase.startsWith("http")) {
                    val bundle = Bundle().apply {
                        putString("web_url_key", bean.linkUrl)
                        putString("open_title_key", "")
                    }
                    startActivity(ArticlePageActivity::class.java, bundle)
                }
            }
            // Ties the banner to this fragment's lifecycle.
            addBannerLifecycleObserver(this@RecommendFragment)
            setIndicator(CircleIndicator(requireContext()))
        }
    }

    private fun initScrollAnimation() {
        binding.ansView.setOnAnimationScrollListener(object :
            AnimationNestedScrollView.OnAnimationScrollChangeListener {
            // changeValue shrinks the search top margin one for one, the width by 1.3 per unit and
            // the title margin by half a unit, and the first two are clamped at their minimums.
            // Example at density 1: a changeValue of 4 gives a top margin of 46, a width of max
            // minus 5.2 and a title margin of 3. The width reaches its 10px floor once changeValue
            // passes about 7.7. From then on, the parent is told to show its logo.
            override fun onScrollChanged(changeValue: Float) {
                var llSearchTopMargin = LL_SEARCH_MAX_TOP_MARGIN - changeValue
                var llSearchWidth = LL_SEARCH_MAX_WIDTH - 1.3f * changeValue
                val tvTitleTopMargin = (TV_TITLE_MAX_TOP_MARGIN - changeValue * 0.5).toFloat()
                if (llSearchWidth < LL_SEARCH_MIN_WIDTH) llSearchWidth = LL_SEARCH_MIN_WIDTH
                if (llSearchTopMargin < LL_SEARCH_MIN_TOP_MARGIN) llSearchTopMargin =
                    LL_SEARCH_MIN_TOP_MARGIN
                if (llSearchWidth < LL_SEARCH_MIN_WIDTH) llSearchWidth = LL_SEARCH_MIN_WIDTH

                if (llSearchWidth <= LL_SEARCH_MIN_WIDTH) {
                    (parentFragment as HomeFragment).setLogoVisibility(true)
                } else {
                    (parentFragment as HomeFragment).setLogoVisibility(false)
                }
                // The hit rect is only a scratch object. getLocalVisibleRect overwrites it and
                // returns true while any part of the new-products block is on screen, and in that
                // case the recommend list gives up focus.
                val localRect = Rect()
                binding.ansView.getHitRect(localRect)
                //判断是否没划出屏幕
                if (binding.clNewProducts.getLocalVisibleRect(localRect)) {
                    binding.rvRecommend.setFocusable(false)
                }
                // Alpha scales with the remaining title margin. A margin of 3 out of 5 gives
                // 255*3/5 = 153. Negative margins give negative values, which are clamped to 0.
                var value = 255 * tvTitleTopMargin / TV_TITLE_MAX_TOP_MARGIN
                if (value < 0) value = 0f
                (parentFragment as HomeFragment).setTopUI(
                    value.toInt(),
                    tvTitleTopMargin.toInt(),
                    llSearchTopMargin.toInt(),
                    llSearchWidth.toInt()
                )
            }
        })
    }

    /**
     * Pull-to-refresh is off, so the only gesture is loading more. Automatic load-more, even when
     * the content does not fill the screen, lets later pages be requested without a drag.
     */
    private fun initRefresh() {
        binding.smartRefreshLayout.apply {
            setEnableRefresh(false)
            setEnableAutoLoadMore(true)
            setEnableLoadMore(true)
            setEnableLoadMoreWhenContentNotFull(true)
            setRefreshFooter(ClassicsFooter(requireContext()))
            setOnLoadMoreListener {
                // The id is qualified with this@RecommendFragment because inside apply a bare id
                // would resolve to the refresh layout's View id.
                viewModel.loadMoreRecommend(this@RecommendFragment.id)
            }
        }
    }

    private fun refreshData() {
        refreshHomeData()
    }

    /**
     * The footer animation is stopped only if it is actually loading. Load-more is turned off once
     * the next page number passes MAX_PAGE or hasMore is false, and is turned back on otherwise.
     * This is how a later reset of the view model page state re-enables paging.
     */
    private fun finishLoadMore() {
        val smt = binding.smartRefreshLayout
        if (smt.isLoading) {
            smt.finishLoadMore()
        }
        if (viewModel.mNextPageNo > viewModel.MAX_PAGE || !viewModel.hasMore) {
            smt.setEnableLoadMore(false)
        } else {
            smt.setEnableLoadMore(true)
        }
    }

    private fun finishRefresh() {
        if (binding.smartRefreshLayout.isRefreshing) {
            binding.smartRefreshLayout.finishRefresh()
        }
    }

    private fun initListener() {
        // The adapter item is cast to ClassificationGoodsBean, and its id is sent as a string with
        // an empty second argument.
        recommendAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.getItem(position) as ClassificationGoodsBean
            GoodsDetailActivity.newInstance(requireContext(), bean.id.toString(), "")
        }
        //新人福利
        binding.rcivNewUser.setOnClickListener {
            startActivity(NewUserWelfareActivity::class.java)
        }
        //优惠卷
        binding.rcivCouponMarket.setOnClickListener {
            CouponActivity.getInstance(requireContext(), 0)
        }
        //会员中心
        binding.rcivVip.setOnClickListener {
            startActivity(VipCenterActivity::class.java)
        }
        flashBuyAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.getItem(position) as FlashBuyGoodsBean
            GoodsDetailActivity.newInstance(requireContext(), bean.id.toString(), "")
        }
        onClickListener()
    }

    /**
     * A null response changes nothing. An empty banner list hides the banner, and an empty menu
     * hides the boutique grid and returns early. The grid's column count comes from
     * boutiqueNumber, so 10 entries with a boutiqueNumber of 5 give two rows of five.
     * boutiqueNumber must be at least 1, because GridLayoutManager rejects a smaller span count.
     */
    fun onBannerAndBoutiqueListChanged(it: BannerAndBoutiqueResponse?) {
        if (it == null) {
            return
        }
        if (it.ad_pic.top_banner.size > 0) {
            binding.banner.visibility = View.VISIBLE
            bannerAdapter.setDatas(it.ad_pic.top_banner)
        } else {
            binding.banner.visibility = View.GONE
        }

        if (it.menu.size == 0) {
            binding.rvBoutique.visibility = View.GONE
            return
        }
        binding.rvBoutique.visibility = View.VISIBLE
        MAX_SPAN_COUNt = it.boutiqueNumber
        binding.rvBoutique.run {
            layoutManager =
                GridLayoutManager(requireContext(), MAX_SPAN_COUNt)
            adapter = boutiqueAdapter
        }

        boutiqueAdapter.setList(it.menu)
    }

    /**
     * A null response or a null product list hides both the header and the strip. startTime is in
     * seconds, so it is multiplied by 1000 before its hour is formatted with "点场". A new countdown
     * starts only when time is positive.
     */
    fun onFlashBuyDataChanged(it: FlashBuyResponse?) {
        if (it?.product == null) {
            binding.llFlashBuy.visibility = View.GONE
            binding.rvFlashBuy.visibility = View.GONE
            return
        }
        binding.llFlashBuy.visibility = View.VISIBLE
        binding.rvFlashBuy.visibility = View.VISIBLE
        binding.tvFlashBuyOclock.text =
            TimeFormatUtils.stampToTime(it.startTime * 1000, "HH") + "点场"
        if (it.time > 0) {
            restartTimingCountdown(it.time)
        }
        flashBuyAdapter.setList(it.product)
    }

    /**
     * Every emission posts a HomeEvent and ends the load-more state before the list is replaced.
     * An empty page installs a fresh empty list.
     */
    fun onRecommendListChanged(it: BasePageResponseData<ClassificationGoodsBean>) {
        RxBus.getDefault().post(HomeEvent())
        finishLoadMore()
        if (it.data.size > 0) {
            recommendAdapter.setList(it.data)
        } else {
            recommendAdapter.setList(ArrayList<ClassificationGoodsBean>())
        }
    }

    /**
     * The running flash-buy countdown; each restart disposes it and replaces it.
     */
    var mCountDownDisposable: Disposable? = null

    /**
     * intervalRange emits 0 up to countTime-1, one per second, starting right away. The label
     * therefore shows the remaining time from countTime down to 1 second and never shows 0. For a
     * countTime of 3, it shows 3, 2 and 1 seconds. Completion calls getFlashBuy again, and its
     * result can start the next countdown. Ticks are dropped if the main thread falls behind.
     */
    fun restartTimingCountdown(countTime: Long) {
        if (mCountDownDisposable != null) {
            mCountDownDisposable?.dispose()
        }
        mCountDownDisposable = Flowable.intervalRange(
            0,
            countTime,
            0,
            1,
            TimeUnit.SECONDS
        )
            .onBackpressureDrop()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { aLong ->
                binding.tvFlashBuyTime.text =
                    TimeFormatUtils.getCountTimeByLong((countTime - aLong) * 1000)
            }
            .doOnComplete { viewModel.getFlashBuy() }
            .subscribe()
    }

    /**
     * Declared as an inner class so that its click handlers can call the fragment's startActivity
     * and reach activity.
     */
    private inner class BoutiqueAdapter :
        BaseQuickAdapter<BoutiqueData, BaseViewHolder>(R.layout.item_boutique) {
        override fun convert(holder: BaseViewHolder, item: BoutiqueData) {
            // Images load with the application context, and the app logo is shown when loading
            // fails.
            Glide.with(requireContext().applicationContext)
                .load(item.imageUrl)
                .error(R.mipmap.app_logo)
                .into(holder.getView<ImageView>(R.id.iv_img))
            holder.setText(R.id.tv_title, item.name)
            holder.getView<View>(R.id.rl_box).setOnClickListener {
                // Links that start with http, in any letter case, open the article page titled
                // with the item name. Any other link must match a key exactly, including case,
                // unlike the prefix matching on the banner. Unknown keys do nothing.
                val lowerCase = item.linkUrl.lowercase(Locale.ROOT)
                if (lowerCase.startsWith("http")) {
                    val bundle = Bundle().apply {
                        putString("web_url_key", item.linkUrl)
                        putString("open_title_key", item.name)
                    }
                    startActivity(ArticlePageActivity::class.java, bundle)
                } else {
                    when (item.linkUrl) {
                        "vip_center" -> {
                            startActivity(VipCenterActivity::class.java)
                        }
                        "coupon" -> {
                            CouponActivity.getInstance(requireContext(), 0)
                        }
                        "hot_shop" -> {//热销专区
                            // Opens the search page with open type 2, entry 3 and no search text.
                            bundleOf(
                                "open_type_key" to 2,
                                "search_come_in_key" to 3,
                                "key_search_content" to ""
                            ).run {
                                startActivity(SearchActivity::class.java, this)
                            }
                        }
                        "user_center" -> {
                            (activity as MainActivity).checkFragment(3)
                        }
                        "spirits_culture" -> {
                            startActivity(JiangjiuCultureActivity::class.java)
                        }
                        "integral" -> {
                            startActivity(Intent(context, PointExchangeActivity::class.java))
                        }
                    }
                }
            }
        }
    }

    private inner class FlashBuyAdapter :
        BaseQuickAdapter<FlashBuyGoodsBean, BaseViewHolder>(R.layout.item_flash_buy) {
        override fun convert(helper: BaseViewHolder, item: FlashBuyGoodsBean) {
            // With four items or fewer, each item takes a quarter of the screen minus 16dp, and
            // its existing layout params are kept. With more items, the raw width minus 16 pixels
            // is divided by 4.7, so a fifth item shows in part. On a 1080px screen at density 3,
            // that gives 258px or 226px.
            if (data.size <= 4) {
                val layoutParams = helper.itemView.layoutParams
                layoutParams.width = (CommonUtil.getScreenWidth(context) - CommonUtil.dp2px(
                    context,
                    16f
                )) / 4
                helper.itemView.layoutParams = layoutParams
            } else {
                helper.itemView.layoutParams = LinearLayout.LayoutParams(
                    ((CommonUtil.getScreenWidth(context) - 16f) / 4.7f).toInt(),
                    LinearLayout.LayoutParams.MATCH_PARENT
                )
            }
            val ivImg = helper.getView<ImageView>(R.id.iv_img)
            val params = ivImg.layoutParams
            // The image is made square at the item's width.
            params.width = helper.itemView.layoutParams.width
            params.height = params.width
            ivImg.layoutParams = params
            Glide.with(requireContext().applicationContext)
                .load(ImgPathSplitUtils.getCompressImgPath(item.firstProductImage))
                .into(ivImg)
            // df always yields two decimals with a '.' separator, so the split has two parts. For
            // 12.5, it gives "12.50", which shows as ¥ at 10sp, "12." at 14sp and "50" at 10sp,
            // all in red.
            val priceStr = df.format(item.salesPrice)
            val p = priceStr.split(".")
            helper.setText(
                R.id.tv_title,
                SpannableHelper(context).start("¥", Color.parseColor("#FF0000"), 10)
                    .next(p[0] + ".", Color.parseColor("#FF0000"), 14)
                    .next(p[1], Color.parseColor("#FF0000"), 10).build()
            )
        }
    }
    /**
     * Initialized when the fragment is constructed, although it is declared after the adapter that
     * uses it.
     */
    private var df = DecimalFormat("#####0.00", DecimalFormatSymbols(Locale.ROOT))

    private fun onClickListener() {
        binding.rcivPointsMall.setOnClickListener {
            startActivity(Intent(context, PointExchangeActivity::class.java))
        }
        binding.tvFlashDealsMoreBtn.setOnClickListener {
            startActivity(Intent(context, FlashDealsActivity::class.java))
        }
    }

    /**
     * clear, unlike dispose, leaves the container usable, so initData can add new subscriptions
     * when the view is created again.
     */
    override fun onDestroyView() {
        busDisposables.clear()
        super.onDestroyView()
    }

    /**
     * 销毁
     */
    override fun onDestroy() {
        // The countdown is disposed only here, so it outlives onDestroyView.
        super.onDestroy()
        if (mCountDownDisposable != null) {
            mCountDownDisposable?.dispose()
        }
    }
}
