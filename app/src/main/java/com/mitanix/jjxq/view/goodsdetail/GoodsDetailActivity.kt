/*
 * Shows one product's detail page. The SPU reply fills the banner, prices, activity blocks and
 * store section, while separate replies fill the description WebView, evaluations, group-buy
 * leaders, coupons and paged recommendations. Requests start in initData, and initViewObservable
 * turns each view model LiveData into view updates. Purchase buttons set skuAction and leaderId
 * and then re-request the SPU; when that reply comes back with isSkuData set, the SKU dialog
 * opens, and its callback adds to cart, buys or enters the group flow. fillBasicInfo must store
 * productActivityType, skuId and related state before it calls setSkuInfo, and two Rx countdowns,
 * disposed on restart and in onDestroy, track the activity end and the group remaining time.
 */
package com.mitanix.jjxq.view.goodsdetail

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.animation.AnimationUtils
import android.webkit.WebSettings

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import cn.jzvd.Jzvd
import cn.jzvd.JzvdStd

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mitanix.jjxq.R
import com.mitanix.jjxq.adapter.ClassificationGoodsAdapter
import com.mitanix.jjxq.adapter.EvaluationAdapter
import com.mitanix.jjxq.adapter.GoodsDetailCouponlistAdapter
import com.mitanix.jjxq.adapter.GoodsDetailGoodsAdapter
import com.mitanix.jjxq.adapter.GroupBuyLeaderAdapter
import com.mitanix.jjxq.adapter.MultiMediaBannerAdapter
import com.mitanix.jjxq.adapter.viewholder.VideoHolder
import com.mitanix.jjxq.app.AppApplication
import com.mitanix.jjxq.base.MyBaseActivity
import com.mitanix.jjxq.custormview.GoodsDetailCouponDialog
import com.mitanix.jjxq.custormview.NumIndicator
import com.mitanix.jjxq.data.event.MainTabEvent
import com.mitanix.jjxq.databinding.ActivityGoodsDetailBinding
import com.mitanix.jjxq.network.bean.ClassificationGoodsBean
import com.mitanix.jjxq.network.bean.GroupBuyInfoBean
import com.mitanix.jjxq.network.bean.MultiMediaBean
import com.mitanix.jjxq.network.bean.UserBean
import com.mitanix.jjxq.network.response.GoodsSupInfoResponse
import com.mitanix.jjxq.network.response.Sku
import com.mitanix.jjxq.share.ShareUtil
import com.mitanix.jjxq.utils.CommonUtil
import com.mitanix.jjxq.utils.CustomGridDividerItemDecoration
import com.mitanix.jjxq.utils.DateTimeUtil
import com.mitanix.jjxq.utils.ImgPathSplitUtils
import com.mitanix.jjxq.utils.IndicatorUtils
import com.mitanix.jjxq.utils.SpaceItemDecoration
import com.mitanix.jjxq.utils.SpannableHelper
import com.mitanix.jjxq.utils.saveSpu
import com.mitanix.jjxq.utils.StatusBarUtil
import com.mitanix.jjxq.utils.TimeFormatUtils
import com.mitanix.jjxq.utils.ext.observer
import com.mitanix.jjxq.view.dialog.AssureMenPopup
import com.mitanix.jjxq.view.dialog.GroupBuyListDialog
import com.mitanix.jjxq.view.dialog.NewProductSkuDialog
import com.mitanix.jjxq.view.main.MainActivity
import com.mitanix.jjxq.view.mainshop.ShopMainActivity
import com.mitanix.jjxq.view.personalcenter.VipCenterActivity
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.lxj.xpopup.XPopup
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.listener.OnPageChangeListener

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import java.util.concurrent.TimeUnit

import me.goldze.mvvmhabit.bus.RxBus

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

/**
 * 描述 商品详情页
 */
class GoodsDetailActivity: MyBaseActivity<ActivityGoodsDetailBinding, GoodsDetailViewModel>() {

    /**
     * Set only by the view-all group list link; while it is true, each groupBuyList emission with
     * data opens the group list dialog, and nothing here sets it back to false.
     */
    private var isLookAll = false
    /**
     * Copied from the SPU activityType in fillBasicInfo, where the comments mark 5 as flash buy
     * and 6 as group buy. Button handlers, the coupon listener and setSkuInfo branch on it, so it
     * has to be stored before setSkuInfo runs, which fillBasicInfo does.
     */
    private var productActivityType = 0
    /**
     * When 1, setSkuInfo shows the VIP price whatever the logged-in user's VIP type is.
     */
    private var mIsNewUserShow = 0
    private var mFavorableRate = 0.0
    /**
     * Unit text appended after the fixed quantity 1 in the selected-spec label.
     */
    private var mSalesUnitType: String? = null
    /**
     * Two fixed decimals with Locale.ROOT symbols, so the separator is always '.', which the
     * split(".") calls in setSkuInfo depend on: 12.5 formats as "12.50" and splits into "12" and
     * "50".
     */
    private val df = DecimalFormat("#####0.00", DecimalFormatSymbols(Locale.ROOT))
    /**
     * Created once in initData and reused; the productSpuInfo listener opens it, and fillBasicInfo
     * installs its callback each time the page is filled.
     */
    private var skuDialog: NewProductSkuDialog? = null
    private val indicatorList = ArrayList<String>()
    private var storeId = 0
    /**
     * Built on first tap and reused for each later tap.
     */
    private var couponDialog: GoodsDetailCouponDialog?= null
    /**
     * Id of the SKU whose prices are shown: fillBasicInfo seeds it from defaultSkuId and
     * setSkuInfo replaces it with the SKU it draws. The coupon dialog and the collect fallback
     * read it.
     */
    private var skuId = 0
    /**
     * Handed to the SKU dialog when it opens. Handlers here set 0 to choose a spec, 2 or 3 from
     * the left button, 3 or 4 from the right button and 4 for group joining, always before
     * requesting the SPU, because the dialog reads the value when the reply arrives.
     */
    var skuAction = 0
    /**
     * Empty when the bottom bar starts a new group; the clicked leader's id when joining one. It
     * is passed along with action 4 to addToCartBuyNow.
     */
    var leaderId = ""
    /**
     * Pixel height of the 40dp title bar plus the status bar; subtracted from each section's y so
     * that tab jumps and tab tracking line sections up just below the bar.
     */
    private var topViewHeigth = 0
    /**
     * Activity countdown; disposed before each restart and in onDestroy.
     */
    var mCountDownDisposable: Disposable? = null
    /**
     * Group remaining-time countdown, kept and disposed the same way.
     */
    var mGroudBuyDownDisposable: Disposable? = null
    private var showCoupon = false
    /**
     * Seconds left in the activity countdown, rewritten on each tick and reset to 0 on completion;
     * the group list listener uses it to start the group timer when no groups exist.
     */
    private var groudBuyTime = 0L
    /**
     * Starts as the SKU id from the intent and later becomes the SKU confirmed in the dialog. When
     * empty, fillBasicInfo selects the SKU flagged isDefault instead.
     */
    private var tempSkuId = ""

    /**
     * Share payload: setShareData fills text, image and URL, setSkuInfo the price, and the
     * shareData observer the code image; the share button reads them all at tap time.
     */
    private var shareTitle = ""
    private var shareDesc = ""
    private var sharePic = ""
    private var shareGoodsId = ""
    private var shareUrl = ""
    private var shareSkuId = ""
    private var codeUrl = ""
    private var shareGoodsPrice = ""
    //评价
    private val twoEvaluationAdapter: EvaluationAdapter by lazy { EvaluationAdapter() }
    private val groupBuyLeaderAdapter: GroupBuyLeaderAdapter by lazy { GroupBuyLeaderAdapter() }
    private val recommendAdapter: ClassificationGoodsAdapter by lazy { ClassificationGoodsAdapter() }
    private val shopGoodsAdapter: GoodsDetailGoodsAdapter by lazy { GoodsDetailGoodsAdapter() }
    /**
     * Starts empty; fillBasicInfo replaces its data with the video first, if any, then the images.
     */
    private val bannerAdapter: MultiMediaBannerAdapter by lazy { MultiMediaBannerAdapter(this, ArrayList()) }
    private val couponlistAdapter: GoodsDetailCouponlistAdapter by lazy { GoodsDetailCouponlistAdapter() }
    /**
     * Null until stopVideo first finds a VideoHolder; from then on stopVideo only pauses instead
     * of releasing.
     */
    private var player: JzvdStd? = null

    companion object {
        /**
         * Extra keys: newInstance writes both and initParam reads both.
         */
        val KEY_PRODUCTID = "key_fragment_type"
        val KEY_SKUID = "key_sku_id"
        /**
         * Starts the screen rather than returning an instance; both ids go in as extras, and an
         * empty skuId makes the page select the default SKU.
         */
        fun newInstance(context: Context, productId: String, skuId: String) {
            val intent = Intent(context, GoodsDetailActivity::class.java)
            val bundle = bundleOf(
                KEY_PRODUCTID to productId,
                KEY_SKUID to skuId
            )
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    var productId: String = ""

    override fun initParam() {
        super.initParam()
        // Both extras must be present: a missing one comes back null and the cast to String
        // throws.
        productId = intent.getStringExtra(KEY_PRODUCTID) as String
        tempSkuId = intent.getStringExtra(KEY_SKUID) as String
        saveSpu(productId)
    }

    /**
     * initSkuDialog runs before any request so the dialog exists when the SPU reply arrives.
     * setListener runs before the ivShare assignment further down, which replaces the empty
     * listener setListener gives it. The requests below fire together, and their results come back
     * through the listeners in initViewObservable.
     */
    override fun initData() {
        super.initData()
        initIndicator()
        initBanner()
        initSkuDialog()
        initRefresh()
        setListener()
        StatusBarUtil.setTranslucentForImageView(this, null)
        binding.fakeTopView.layoutParams.height = StatusBarUtil.getStatusBarHeight(this)
        topViewHeigth = CommonUtil.dp2px(this, 40f) + StatusBarUtil.getStatusBarHeight(this)
        val webSettings = binding.webDetail.settings
        webSettings.javaScriptEnabled = true
        webSettings.useWideViewPort = true //将图片调整到适合webview的大小
        webSettings.loadsImagesAutomatically = true
        webSettings.domStorageEnabled = true //开启DOM Storage
        webSettings.loadWithOverviewMode = true //缩放至屏幕的大小
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING
        webSettings.setSupportZoom(true) //支持缩放
        // Description HTML is always fetched fresh rather than served from the WebView cache.
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        // First page fill uses false; the button handlers in setListener make the same call with
        // true when they expect the SKU dialog.
        viewModel.getBaseSpuInfo(productId, false)
        viewModel.getProductDesc(productId)
        viewModel.getTwoEvaluation(productId)
        viewModel.getRecommendProducts(productId)
        viewModel.getShareCodeImgUrl(productId, "2")
        viewModel.getGroupBuyingLeaderPageList(productId)
        //功能按钮列表
        viewModel.initFunctionList()
        binding.rvAssureMenu.layoutManager = FlexboxLayoutManager(binding.rvAssureMenu.context, FlexDirection.ROW, FlexWrap.WRAP)
        binding.rvAssureMenu.adapter = mAssureMenuAdapter
        binding.rvAssureMenu.addItemDecoration(CustomGridDividerItemDecoration(10, 0))
        mAssureMenuAdapter.setList(viewModel.functionButtonList)
        binding.rvAssureMenu.isLayoutFrozen = true

        //评价列表
        binding.rvEvaluation.layoutManager = LinearLayoutManager(this)
        binding.rvEvaluation.adapter = twoEvaluationAdapter
        binding.rvEvaluation.addItemDecoration(SpaceItemDecoration(10))

        binding.rvGroupBuy.layoutManager = LinearLayoutManager(this)
        binding.rvGroupBuy.adapter = groupBuyLeaderAdapter
        binding.rvGroupBuy.addItemDecoration(SpaceItemDecoration(10))

        //热销推荐
        binding.rvRecommend.layoutManager = GridLayoutManager(binding.rvRecommend.context, 2)
        binding.rvRecommend.adapter = recommendAdapter
        binding.rvRecommend.addItemDecoration(
            CustomGridDividerItemDecoration(
                CommonUtil.dp2px(binding.rvRecommend.context, 10f),
                CommonUtil.dp2px(binding.rvRecommend.context, 10f)
            )
        )

        binding.recyclerViewCoupon.layoutManager = LinearLayoutManager(this)
        binding.recyclerViewCoupon.adapter = couponlistAdapter
        //进入商铺
        binding.llEnterShop.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("shop_id_key", storeId.toString())
            startActivity(ShopMainActivity::class.java,bundle)
        }

        //进入商铺结尾
        binding.textAllGoods.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("shop_id_key", storeId.toString())
            startActivity(ShopMainActivity::class.java,bundle)
        }

        //查看全部评价
        binding.tvAllPraise.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("goods_id_key", productId)
            bundle.putString("goods_favorable_rate_key", mFavorableRate.toString())
            startActivity(GoodsAllEvaluateActivity::class.java, bundle)
        }

        //首页
        binding.rlHome.setOnClickListener {
            gotoMainPage(0)
        }

        //购物车
        binding.rlShoppingCart.setOnClickListener {
            gotoMainPage(2)
        }

        //联系客服
        binding.rlService.setOnClickListener {
            // The reply comes back through getServiceData(), observed in initViewObservable, which
            // opens the WeChat service chat.
            viewModel.getOnlineCall()
        }

        //进入VIP
        binding.tvVipGo.setOnClickListener {
            startActivity(VipCenterActivity::class.java)
        }

        //商铺商品项
        shopGoodsAdapter.setOnItemClickListener { adapter, view, position ->
            val bundle = Bundle()
            bundle.putString("shop_id_key", storeId.toString())
            startActivity(ShopMainActivity::class.java,bundle)
        }
        //券
        binding.ivOpenCouponDialog.setOnClickListener {
            couponDialog()
        }
        // Keep this after setListener, whose empty ivShare listener this replaces. codeUrl stays
        // empty until the share code reply arrives, and the other fields until fillBasicInfo has
        // run.
        binding.ivShare.setOnClickListener {
            ShareUtil.showShareDialog(this,"2",shareTitle,shareDesc,shareUrl,sharePic,codeUrl,shareGoodsPrice)
        }
    }
    /**
     * Wraps the description fragment in a page with a device-width viewport and an img rule
     * capping width at 100%, so wide images shrink to the WebView width instead of scrolling
     * sideways.
     */
    private fun getHtmlData(bodyHTML: String):String{
            return "<html><head><meta name=\"viewport\" content=\"width=device-width, " +
                    "initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto;}</style>" +
                    "</head><body>" + bodyHTML + "</body></html>"
    }
    /**
     * Reuses one dialog and reloads its coupons each time with the current productId and skuId, so
     * a SKU chosen since the last open is reflected.
     */
    private fun couponDialog(){
        if(couponDialog==null)
        {couponDialog= GoodsDetailCouponDialog(this)}
        couponDialog!!.getCouponData(productId,skuId)
        couponDialog!!.show(supportFragmentManager,"CouponListDialog")
    }

    /**
     * 跳主页的指定tab
     */
    private fun gotoMainPage(index: Int) {
        // Posts the tab index on RxBus before starting MainActivity, then closes this screen; the
        // callers pass 0 for home and 2 for the cart.
        val mainTabEvent = MainTabEvent()
        mainTabEvent.index = index
        RxBus.getDefault().post(mainTabEvent)
        startActivity(MainActivity::class.java)
        finish()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Each SPU reply either feeds the SKU dialog or redraws the page, chosen by isSkuData.
        // That value has to be set before the reply arrives, since !! throws on null.
        listen(viewModel.productSpuInfo) {
            mFavorableRate = it.favorableRate
            if (viewModel.isSkuData.value!!) {
                // setNewData hands over the fresh SPU and the remembered tempSkuId, and setAction
                // tells the dialog which button flow opened it.
                skuDialog?.let { dialog ->
                    dialog.setNewData(it, tempSkuId)
                    dialog.setAction(skuAction)
                    dialog.show()
                }
            } else {
                fillBasicInfo(it)
            }
        }

        // Loaded with a null base URL, so relative links in the description have nothing to
        // resolve against.
        listen(viewModel.productDesc) {
            val body = getHtmlData(it.descriptions)
            binding.webDetail.loadDataWithBaseURL(null, body, "text/html;charset=utf-8", "utf-8", null)
        }
        // A null reply clears the list so earlier evaluations do not stay on screen.
        listen(viewModel.twoEvaluationInfo) {
            if (it != null) {
                twoEvaluationAdapter.setList(it)
            } else {
                twoEvaluationAdapter.setList(ArrayList())
            }
        }
        // With groups the list and view-all link show; with none the empty state shows instead.
        listen(viewModel.twoGroupBuyInfo) {
            if (null != it&&it.size>0) {
                binding.rvGroupBuy.visibility=View.VISIBLE
                binding.clGroupBuyNoData.visibility=View.GONE
                binding.tvAllGroupList.visibility=View.VISIBLE
                groupBuyLeaderAdapter.setList(it)
            } else {
                groupBuyLeaderAdapter.setList(ArrayList())
                binding.rvGroupBuy.visibility=View.GONE
                binding.tvAllGroupList.visibility=View.GONE
                binding.clGroupBuyNoData.visibility=View.VISIBLE
                // With no open groups, the group-buy remaining time counts down from groudBuyTime.
                // fillBasicInfo sets that only for active products with an end time, and the
                // activity countdown keeps it current; otherwise it is still 0.
                if (groudBuyTime > 0) {
                    restartTimingGroudBuy(groudBuyTime)
                }
            }
        }
        // finishLoadMore runs first so the footer stops even on a null reply. setList replaces the
        // whole list, so what shows is exactly the it.data the view model delivers.
        listen(viewModel.recommendList) {
            finishLoadMore()
            if (null != it) {
                recommendAdapter.setList(it.data)
            } else {
                recommendAdapter.setList(ArrayList())
            }
        }
        // A null shop leaves the store section as it was.
        listen(viewModel.shopINfo) {
            if (it == null) {
                return@listen
            }
            binding.ratingbar.setStar(it.rating)
            Glide.with(this)
                .load(ImgPathSplitUtils.getCompressImgPath(it.shopLogoPath))
                .centerInside()
                .into(binding.ivShopPic)
            binding.tvShopName.text = it.shopName
            binding.tvFollowNum.text=it.subscriptionCount.toString()
            // Feeds the follow state that the follow-shop button reads to pick follow or unfollow.
            viewModel.isShopCollected.postValue(it.isWish)
            // More than three products show the first four in four columns; one to three show all
            // of them in three columns. Example: 7 products show 4, 2 products show 2 with one
            // column free. An empty list leaves the earlier grid untouched.
            if (it.productList.size > 0) {
                val arrayList = arrayListOf<ClassificationGoodsBean>()
                if (it.productList.size > 3) {
                    val list = it.productList.subList(0, 4)
                    arrayList.addAll(list)
                    binding.rvShopGoods.adapter = shopGoodsAdapter
                    binding.rvShopGoods.layoutManager = GridLayoutManager(binding.rvShopGoods.context, 4)
                } else {
                    arrayList.addAll(it.productList)
                    binding.rvShopGoods.adapter = shopGoodsAdapter
                    binding.rvShopGoods.layoutManager = GridLayoutManager(binding.rvShopGoods.context, 3)
                }
                shopGoodsAdapter.setList(arrayList)
            }
        }

        // it.total fills the participant title; the list dialog opens only once the view-all link
        // has set isLookAll and the page has data.
        observer(this, viewModel.groupBuyList) {
            if (null != it) {
                binding.tvGroupBuyMenuTitle.text = "已有${it.total}人参与活动"
                if (isLookAll && it.data.size > 0) {
                    // Joining from the dialog records the leader, sets action 4 and refetches the
                    // SPU so the SKU dialog opens in the group flow.
                    val groupBuyListDialog = GroupBuyListDialog.getInstance(it.data, object : GroupBuyListDialog.GroupBuyDialogCallback {
                        override fun groupBuy(leaderId: String) {
                            this@GoodsDetailActivity.leaderId = leaderId
                            skuAction = 4
                            viewModel.getBaseSpuInfo(productId, true)
                        }
                    })
                    groupBuyListDialog.show(supportFragmentManager, null)
                }
            } else {
                binding.tvGroupBuyMenuTitle.text="还未有人参与活动"
            }
        }
        // Group-buy products always hide the coupon strip; others show it only with at least one
        // banner, and then estimate must be non-null because of the !!.
        listen(viewModel.couponData){
            if (productActivityType==6){
                binding. clCoupon.visibility=View.GONE
            }else if(null != it.coupon_banner&&it.coupon_banner.size>0){
                // The old list is cleared before setNewInstance installs the new one.
                couponlistAdapter.data.clear()
                binding.clCoupon.visibility=View.VISIBLE
                binding.couponLayoutBottomView.visibility=View.VISIBLE
                showCoupon=true
                binding.tvCouponEstimatePrice.text="¥"+it.estimate!!.estimate_sale_price
                couponlistAdapter.setNewInstance(it.coupon_banner)
            }else{
                binding. clCoupon.visibility=View.GONE
                binding.couponLayoutBottomView.visibility=View.GONE
                showCoupon=false
            }
        }

        // Each selected SKU rewrites the VIP saving line; types 5 and 6 show a fixed text instead.
        // While the SPU value is still null nothing changes.
        listen(viewModel.selectSku) {
            val value = viewModel.productSpuInfo.value
            if (null != value) {
                if(value.activityType==5||value.activityType==6){
                    binding.tvVipCanSaveAmount.text = getString(R.string.text_vip_text)
                } else {
                    val vipCanSaveAmount =
                        getString(R.string.text_vip_can_save_amount, df.format(it.vipReductPrice))
                    // The span is counted from the end and covers the formatted amount plus one
                    // character before it: for 3.5 the amount is "3.50", 4 characters, so the last
                    // 5 characters turn red. The string resource therefore has to end with the
                    // amount.
                    binding.tvVipCanSaveAmount.text = SpannableString(vipCanSaveAmount).apply {
                        setSpan(
                            ForegroundColorSpan(Color.parseColor("#ff0000")),
                            length - df.format(it.vipReductPrice).length - 1,
                            length,
                            Spanned.SPAN_INCLUSIVE_INCLUSIVE
                        )
                    }
                }
            }
        }

        // Only a non-null code URL overwrites codeUrl; otherwise the earlier value stays.
        observer(this, viewModel.shareData) { data ->
            if (data?.shareCodeUrl != null) {
                codeUrl = data.shareCodeUrl!!
            }
        }

        // Opens the WeChat customer service chat only when a URL came back and the installed
        // WeChat reports an API level at or above the checked value; otherwise the tap has no
        // visible effect.
        observer(this, viewModel.getServiceData()) { bean ->
            if (!bean.url.isNullOrEmpty()){
                val api: IWXAPI = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID")
                if (api.wxAppSupportAPI >= 671090490) {
                    val req = WXOpenCustomerServiceChat.Req()
                    req.corpId = bean.corpId //企业ID
                    req.url = bean.url
                    api.sendReq(req) //拉起客服界面
                }
            }
        }
    }

    /**
     * Stops the footer only if a load is running, then keeps load-more enabled while the next page
     * number is within MAX_PAGE and hasMore is true. Example: with MAX_PAGE 5, a next page of 6
     * disables it even if hasMore is still true.
     */
    private fun finishLoadMore(){
        val smartRefresh = binding.smartRefreshLayout
        if (smartRefresh.isLoading) {
            smartRefresh.finishLoadMore()
        }
        if (viewModel.mNextPageNo <= viewModel.MAX_PAGE && viewModel.hasMore){
            smartRefresh.setEnableLoadMore(true)
        } else {
            smartRefresh.setEnableLoadMore(false)
        }
    }

    /**
     * Pull-to-refresh is off; only the bottom load-more is used, fetching the next recommendation
     * page, and it is allowed even when the content is shorter than the screen.
     */
    private fun initRefresh(){
        val smartRefresh = binding.smartRefreshLayout
        smartRefresh.setEnableRefresh(false)
        smartRefresh.setEnableAutoLoadMore(true)
        smartRefresh.setEnableLoadMore(true)
        smartRefresh.setEnableLoadMoreWhenContentNotFull(true) //是否在列表不满一页时候开启上拉加载功能
        smartRefresh.setRefreshFooter(ClassicsFooter(smartRefresh.context))
        smartRefresh.setOnLoadMoreListener {
            viewModel.loadMoreRecommend(productId)
        }
    }

    /**
     * Four tabs with no ViewPager behind them, so taps move the indicator by hand through
     * onPageSelected and onPageScrolled and scroll the NestedScrollView to the matching section.
     * The order of indicatorList must match the index cases below and the scroll thresholds in
     * setListener.
     */
    private fun initIndicator() {
        indicatorList.add(getString(R.string.text_tab_goods))
        indicatorList.add(getString(R.string.text_tab_comment))
        indicatorList.add(getString(R.string.text_tab_detail))
        indicatorList.add(getString(R.string.text_tab_recommend))
        val commonNavigator = CommonNavigator(this)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {

            override fun getCount(): Int {
                return indicatorList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                return IndicatorUtils.getSimplePagerTitleView(context, indicatorList[index]) {
                    when (index) {
                        0 -> {
                            binding.magicIndicator.onPageSelected(0)
                            binding.magicIndicator.onPageScrolled(0, 0f, 0)
                            binding.nsvGoodsDetail.scrollTo(0, 0)
                        }
                        1 -> {
                            binding.magicIndicator.onPageSelected(1)
                            binding.magicIndicator.onPageScrolled(1, 0f, 0)
                            // Section y is read at tap time, so the target follows the current
                            // layout: a section at y 1500 with topViewHeigth 192 scrolls to 1308.
                            binding.nsvGoodsDetail.scrollTo(0, binding.viewEvaluationTop.y.toInt() - topViewHeigth)
                        }
                        2 -> {
                            binding.magicIndicator.onPageSelected(2)
                            binding.magicIndicator.onPageScrolled(2, 0f, 0)
                            binding.nsvGoodsDetail.scrollTo(0, binding.clDetail.y.toInt() - topViewHeigth)
                        }
                        3 -> {
                            binding.magicIndicator.onPageSelected(3)
                            binding.magicIndicator.onPageScrolled(3, 0f, 0)
                            binding.nsvGoodsDetail.scrollTo(0, binding.viewRecommendTop.y.toInt() - topViewHeigth)
                        }
                    }
                }
            }
            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.setColors(Color.WHITE)
                return indicator
            }
        }
        binding.magicIndicator.navigator = commonNavigator
    }

    /**
     * Ties the banner to the activity lifecycle, puts a number indicator on the right, and calls
     * stopVideo on both scrolling and selection.
     */
    private fun initBanner() {
        binding.banner.setAdapter(bannerAdapter)
        binding.banner
            .addBannerLifecycleObserver(this) //添加生命周期观察者
            .setIndicator(NumIndicator(this))
            .setIndicatorGravity(IndicatorConfig.Direction.RIGHT)
            .addOnPageChangeListener(object : OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    stopVideo(position)
                }

                override fun onPageSelected(position: Int) {
                    stopVideo(position)
                }

                override fun onPageScrollStateChanged(state: Int) {

                }
            })
    }

    /**
     * The video, when present, is item 0 because fillBasicInfo inserts it first. The first call
     * takes the player from the adapter's current holder if it is a VideoHolder and releases all
     * videos when away from item 0; later calls pause whenever the position is not 0. If the
     * holder is not a VideoHolder, player stays null and the capture is tried again next time.
     */
    private fun stopVideo(position: Int) {
        if (player == null) {
            val viewHolder = binding.banner.adapter.viewHolder
            if (viewHolder is VideoHolder) {
                player = viewHolder.player
                if (position != 0) {
                    Jzvd.releaseAllVideos()
                }
            }
        } else {
            if (position != 0) {
                Jzvd.goOnPlayOnPause()
            }
        }
    }

    private fun initSkuDialog(){
        skuDialog = NewProductSkuDialog(this)
    }

    /**
     * Every button that opens the SKU dialog sets skuAction, and leaderId for group flows, then
     * requests the SPU with true, so the dialog opens only with fresh data.
     */
    private fun setListener() {
        binding.ivBack.setOnClickListener { finish() }
        // Empty here; initData assigns the real share listener after this method returns.
        binding.ivShare.setOnClickListener {  }
        //加入购物车
        binding.llLeftButton.setOnClickListener {
            // Left button: 3 (buy) for group-buy products, labelled 单独购买 in fillBasicInfo,
            // otherwise 2 (add to cart).
            skuAction = if (productActivityType==6){
                3
            } else {
                2
            }
            viewModel.getBaseSpuInfo(productId,true)
        }
        // 购买
        binding.llRightButton.setOnClickListener {
            // Right button: 4 (group flow) for group-buy products, labelled 我要开团, otherwise 3
            // (buy).
            skuAction = if (productActivityType==6){
                4
            } else {
                3
            }
            viewModel.getBaseSpuInfo(productId,true)
        }
        //保证说明
        binding.rlAssureMenu.setOnClickListener {
            XPopup.Builder(this)
                .moveUpToKeyboard(false)
                .isDestroyOnDismiss(true)
                .asCustom(AssureMenPopup(this))
                .show()
        }
        //详情页面收藏商品，非店铺收藏
        binding.llCollect.setOnClickListener {
            // Uses the selected SKU's id, falling back to skuId when no selection has been posted
            // yet.
            viewModel.setSkuCollect(productId, (viewModel.selectSku.value?._id ?: skuId).toString())
        }
        //详情页面收藏店铺
        binding.llCollectShop.setOnClickListener {
            // Does nothing before SPU data exists; sends 2 when the shop is already followed and 1
            // otherwise, judged from isShopCollected.
            viewModel.productSpuInfo.value?.let {
                if (viewModel.isShopCollected.value == true) {
                    viewModel.setShopFollow(it.storeID, 2)
                } else {
                    viewModel.setShopFollow(it.storeID, 1)
                }
            }
        }
        //选择sku
        binding.rlSelectSku.setOnClickListener {
            // 0 tells the dialog it was opened only to pick a spec.
            skuAction = 0
            viewModel.getBaseSpuInfo(productId,true)
        }
        //参与拼团
        groupBuyLeaderAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.data[position] as GroupBuyInfoBean
            when(view.id){
                R.id.tv_join_group->{
                    leaderId=item.id.toString()
                    skuAction=4
                    viewModel.getBaseSpuInfo(productId,true)
                }
            }
        }
        //底部选择sku弹框参与拼团
        binding.llJoinGroup.setOnClickListener {
            // Clearing leaderId makes the group flow start a new group instead of joining one.
            leaderId=""
            skuAction=4
            viewModel.getBaseSpuInfo(productId,true)
        }

        binding.tvAllGroupList.setOnClickListener {
            // Requests the page list again; the groupBuyList observer opens the dialog because
            // isLookAll is now set.
            isLookAll=true
            viewModel.getGroupBuyingLeaderPageList(productId)
        }
        // Two jobs: fade the title bar in once scrollY reaches 10 px and out below that, animating
        // only when visibility actually changes, and highlight the tab of the section under the
        // title bar.
        binding.nsvGoodsDetail.setOnScrollChangeListener(View.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (scrollY >= 10) {
                if (binding.relativeTitle.visibility == View.GONE) {
                    binding.relativeTitle.visibility = View.VISIBLE
                    binding.fakeTopView.visibility = View.VISIBLE
                    val animation = AnimationUtils.loadAnimation(this, R.anim.alpha_detail_come)
                    binding.relativeTitle.animation = animation
                    binding.fakeTopView.animation = animation
                    animation.start()
                }
            } else {
                if (binding.relativeTitle.visibility == View.VISIBLE) {
                    binding.relativeTitle.visibility = View.GONE
                    binding.fakeTopView.visibility = View.INVISIBLE
                    val animation = AnimationUtils.loadAnimation(this, R.anim.alpha_detail_go)
                    binding.relativeTitle.animation = animation
                    binding.fakeTopView.animation = animation
                    animation.start()
                }
            }
            // Thresholds are each section's y minus topViewHeigth, read on every scroll, so the
            // sections must stay in the order evaluation, detail, recommend. Example: with
            // thresholds 1308 and 2400, scrollY 2000 selects tab 1.
            if (scrollY < binding.viewEvaluationTop.y.toInt() - topViewHeigth) {
                binding.magicIndicator.onPageSelected(0)
                binding.magicIndicator.onPageScrolled(0, 0f, 0)
            } else if (scrollY < binding.clDetail.y.toInt() - topViewHeigth) {
                binding.magicIndicator.onPageSelected(1)
                binding.magicIndicator.onPageScrolled(1, 0f, 0)
            } else if (scrollY < binding.viewRecommendTop.y.toInt() - topViewHeigth) {
                binding.magicIndicator.onPageSelected(2)
                binding.magicIndicator.onPageScrolled(2, 0f, 0)
            } else {
                binding.magicIndicator.onPageSelected(3)
                binding.magicIndicator.onPageScrolled(3, 0f, 0)
            }
        })
    }

    /*
    * 展示商品基础信息
    * basicInfo  商品基础信息
     */
    private fun fillBasicInfo(basicInfo: GoodsSupInfoResponse) {
        // Group buy (6) hides both the coupon and normal price blocks, flash buy (5) keeps coupons
        // but hides the normal block, and any other type shows both. clNormal is set again below
        // from isActivity, and that later value is what remains.
        if (basicInfo.activityType==6){
            binding.clCoupon.visibility=View.GONE
            binding.clNormal.visibility=View.GONE
        }else{
            binding.clCoupon.visibility=View.VISIBLE
            if (basicInfo.activityType==5){
                binding.clNormal.visibility=View.GONE
            }else{
                binding.clNormal.visibility=View.VISIBLE
            }

        }
        // Both are read by setSkuInfo, so they are stored before it runs near the end of this
        // method.
        mIsNewUserShow = basicInfo.isNewUserShow
        mSalesUnitType = basicInfo.salesUnitType
        setLoseData(basicInfo)
        setShareData(basicInfo)
        // defaultSkuId must be non-null, or the !! throws. Coupons are requested here for the
        // default SKU, and setSkuInfo requests them again for the SKU it draws.
        skuId = basicInfo.defaultSkuId!!
        viewModel.getCouponProductList(productId,basicInfo.defaultSkuId)

        //商品描述标题
        binding.tvGoodsTitle.text = basicInfo.title
        if (basicInfo.productSubTitle.isNullOrEmpty()) {
            binding.tvSubtitle.visibility = View.GONE
        } else {
            binding.tvSubtitle.visibility = View.VISIBLE
            binding.tvSubtitle.text = basicInfo.productSubTitle
        }
        //关键字
        if (basicInfo.keywords.size > 0) {
            binding.tvKeyword.visibility = View.VISIBLE
            val sb = StringBuilder()
            for (i in basicInfo.keywords.indices) {
                sb.append(basicInfo.keywords[i])
                if (i != basicInfo.keywords.size - 1) {
                    sb.append(" ｜ ")
                }
            }
            binding.tvKeyword.text = sb.toString()
        } else {
            binding.tvKeyword.visibility = View.GONE
        }
        //配送方式
        binding.tvDistributionType.text = basicInfo.distributionType
        //判断是闪购还是正常模式
        binding.clNormal.visibility = if (basicInfo.isActivity == 0) View.VISIBLE else View.GONE

        binding.llGroupBuy.visibility = if (basicInfo.activityType == 6) View.VISIBLE else View.GONE

        binding.llFlashBuy.visibility = if (basicInfo.activityType == 5) View.VISIBLE else View.GONE

        binding.tvGroupBuyNum.text="${basicInfo.groupBuyingNumber}人拼"
        binding.clGroupBuyMenu.visibility=if (basicInfo.activityType==6) View.VISIBLE else View.GONE
        binding.groupBuyLayoutBottomView.visibility=if (basicInfo.activityType==6) View.VISIBLE else View.GONE
        // Builds 还差N人成团 with N taken from groupBuyingNumber and drawn in red.
        binding.tvGroupBuyPersonNum.text= SpannableHelper(this)
            .start("还差",Color.parseColor("#666666"),11)
            .next("${basicInfo.groupBuyingNumber}人",Color.parseColor("#FF0000"),11)
            .next("成团",Color.parseColor("#666666"),11)
            .build()
        //显示默认的活动结束时间
        if (basicInfo.isActivity > 0 && basicInfo.activityEndTime != null) {
            // activityEndTime is used as a count of seconds left, not a timestamp: 3600 starts a
            // one-hour countdown, and groudBuyTime starts from the same value.
            groudBuyTime=basicInfo.activityEndTime!!
            restartTimingCountdown(basicInfo.activityEndTime!!, basicInfo.activityType)
        }
        // Stored before the SKU selection below, because setSkuInfo branches on it.
        productActivityType = basicInfo.activityType
        if(basicInfo.activityType==6){
            binding.tvLeftButton.text="单独购买"
            binding.tvRightButton.text="我要开团"
            binding.tvGroupBuyBottomLeftPrice.visibility=View.VISIBLE
            binding.tvGroupBuyBottomRightPrice.visibility=View.VISIBLE
        }else{
            binding.tvLeftButton.text = getString(R.string.text_add_cart)
            binding.tvRightButton.text = getString(R.string.text_buy_now)
            binding.tvGroupBuyBottomLeftPrice.visibility=View.GONE
            binding.tvGroupBuyBottomRightPrice.visibility=View.GONE
        }
        // Video goes first at index 0, then the images in order; stopVideo relies on the video
        // being at position 0.
        val multiMediaList = arrayListOf<MultiMediaBean>()
        val videoUrl = basicInfo.videoUrl
        if (!videoUrl.isNullOrEmpty()) {
            multiMediaList.add(0, MultiMediaBean(true, videoUrl))
        }
        basicInfo.productImg.forEach {
            multiMediaList.add(MultiMediaBean(false, it))
        }
        bannerAdapter.setDatas(multiMediaList)

        if (!basicInfo.activityImg.isNullOrEmpty()) {
            // The inner backgrounds are cleared so the loaded image on the outer container shows
            // through.
            binding.clOneGroupBuy.background = null
            binding.clOneLashBuy.background = null
            // Paths without "http" get the image host prefixed; full URLs are used as they are.
            val url = if (basicInfo.activityImg.contains("http")) basicInfo.activityImg else "http://img.shop.example/" + basicInfo.activityImg
            // A custom target lets the drawable become the background of both the group-buy and
            // flash-buy containers; fillBasicInfo shows at most one of them, by activity type.
            Glide.with(this).load(url).into(object : CustomTarget<Drawable>(){
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    binding.llGroupBuy.background = resource
                    binding.llFlashBuy.background = resource
                }

                override fun onLoadCleared(placeholder: Drawable?) {

                }
            })
        } else {
            binding.llGroupBuy.setBackgroundResource(R.drawable.shape_radius8_goods_detail)
            binding.clOneGroupBuy.setBackgroundResource(R.drawable.shape_radius8_red)
            binding.llFlashBuy.setBackgroundResource(R.drawable.shape_radius8_flash_buy_bg)
            binding.clOneLashBuy.setBackgroundResource(R.drawable.shape_radius8_deep_pink)
        }

        // storeId drives every store-opening click; the shop info and product count requests use
        // the same id.
        storeId = basicInfo.storeID
        //获取商铺基础信息
        viewModel.getShopBase(basicInfo.storeID.toString())
        //获取商铺商品总数
        viewModel.getShopProductCount(basicInfo.storeID)
        // The group leader list is refreshed only for group-buy products.
        if (basicInfo.activityType == 6) {
            viewModel.getGroupBuyingLeaderList(productId)
        }

        // Picks the SKU to show: the first isDefault == 1 entry when tempSkuId is empty, otherwise
        // the entry whose id matches. With no match nothing is selected and the price views keep
        // whatever they showed before.
        var selectSku: Sku? = null
        for (skuItem in basicInfo.skus) {
            if (tempSkuId.isEmpty()) {
                if (skuItem.isDefault == 1) {
                    viewModel.selectSku.postValue(skuItem)
                    selectSku = skuItem
                    break
                }
            } else {
                if (tempSkuId == skuItem._id.toString()) {
                    viewModel.selectSku.postValue(skuItem)
                    selectSku = skuItem
                    break
                }
            }
        }
        //不要在for循环里面赋值
        if (selectSku != null) {
            setSkuInfo(selectSku)
            // setSkuInfo gets the found SKU directly because postValue above delivers it later on
            // the main thread.
            viewModel.skuIsWish(productId, selectSku._id.toString())
        }

        // The callback is installed on each page fill; it posts the chosen SKU, runs the action
        // and closes the dialog. fillBasicInfo is only called from the productSpuInfo listener, so
        // the value read here is present.
        skuDialog?.let {
            it.setData(viewModel.productSpuInfo.value!!, tempSkuId, object : NewProductSkuDialog.Callback {
                override fun onCallBack(
                    productSku: Sku?,
                    amount: Int,
                    action: Int
                ) {
                    viewModel.selectSku.postValue(productSku)
                    // Action 1 only confirms a spec: it becomes tempSkuId so later refills, such
                    // as the one after the countdown ends, keep it. Actions 2 to 4 need a non-null
                    // SKU because of the !!.
                    when(action){
                        1->{
                            tempSkuId = productSku!!._id.toString()
                            setSkuInfo(productSku)
                            viewModel.skuIsWish(productId, productSku._id.toString())
                        }
                        2->{ //加入购物车
                            viewModel.addCart(productId,productSku!!._id.toString(), amount)
                        }
                        3->{ // 购买
                            if (productActivityType == 6) { //拼团  pintuan
                                // Group-buy products buy alone with the extra true argument;
                                // others use the plain overload.
                                viewModel.addToCartBuyNow(storeId ,productId, productSku!!._id.toString(), amount,true)
                            } else {
                                viewModel.addToCartBuyNow(
                                    storeId,
                                    productId, productSku!!._id.toString(), amount
                                )
                            }

                        }
                        4->{ //拼团  pintuan
                            // The group flow passes the current leaderId, which is empty for a new
                            // group.
                            viewModel.addToCartBuyNow(storeId, productId, productSku!!._id.toString(), amount, "1", leaderId,"",true)
                        }
                    }

                    // Runs after every action, including 1.
                    skuDialog!!.dismiss()
                }
            })
        }
        //评论数量
        if (basicInfo.reviewCount < 1) {
            // With no reviews, the count, rate and view-all link are hidden and the empty text
            // shows.
            binding.tvEvaluationNum.visibility = View.GONE
            binding.tvPraisePercent.visibility = View.GONE
            binding.tvAllPraise.visibility = View.GONE
            binding.tvNoEvaluation.visibility = View.VISIBLE
        } else {
            // Example: 12 reviews at rate 98.5 show 12条 and 好评率 98.5%.
            binding.tvEvaluationNum.text = "${basicInfo.reviewCount}条"
            binding.tvPraisePercent.text = "好评率 ${basicInfo.favorableRate}%"
            binding.tvAllPraise.visibility = View.VISIBLE
            binding.tvNoEvaluation.visibility = View.GONE
        }
    }

    /*
    * 分享数据处理
     */
    private fun setShareData(basicInfo: GoodsSupInfoResponse){
        // Builds the share payload from the logged-in user in MMKV and the default SKU. Only the
        // default SKU's first sales attribute is appended to the title: title Tea with attribute
        // 500g gives Tea500g. If no SKU matches defaultSkuId, shareSkuId keeps its previous value.
        val userInfo = AppApplication.mmkv.decodeParcelable("login_user", UserBean::class.java)
        val productSkuInfoList = basicInfo.skus
        var skuTypeName = ""
        if (productSkuInfoList.size > 0) {
            for (j in productSkuInfoList.indices) {
                val sku = productSkuInfoList[j]
                //显示第一条选中的规格
                if (basicInfo.defaultSkuId != null && basicInfo.defaultSkuId == sku._id) {
                    shareSkuId = sku._id.toString()
                    //只取第一个规格值
                    val firstAttr = sku.salesAttrs.firstOrNull()
                    if (firstAttr != null) {
                        skuTypeName = skuTypeName + firstAttr.myValue
                    }
                }
            }
        }
        val loginUser = AppApplication.mmkv.decodeParcelable(
            "login_user",
            UserBean::class.java
        )
        // A logged-in user with vipType 0 gets the plain text; any other user, including no login,
        // gets the super-member prefix.
        if (loginUser != null && loginUser.vipType == 0) {
            shareDesc = "我在优品商城发现了一个很好的商品，赶紧来看看吧。"
        } else {
            shareDesc =
                "[来自超级会员分享]我在优品商城发现了一个很好的商品，赶紧来看看吧。"
        }

        shareTitle = basicInfo.title + skuTypeName
        sharePic = basicInfo.firstProductImage
        shareGoodsId = basicInfo.id.toString()
        // Example: product 101, SKU 7 and invitation code AB12 give
        // pages/product/detail?productId=101&skuId=7&c=AB12; without a code the c parameter is
        // left off.
        shareUrl = if (userInfo?.invitationCode == null) {
            "pages/product/detail?productId=$shareGoodsId&skuId=$shareSkuId"
        } else {
            "pages/product/detail?productId=$shareGoodsId&skuId=$shareSkuId&c=${userInfo?.invitationCode}"
        }
    }
    /*
    * 商品失效处理
    * basicInfo  商品基础信息
     */
    private fun setLoseData(basicInfo: GoodsSupInfoResponse){
        // Status 1 or 5 keeps buying enabled; any other status disables the three purchase
        // controls, greys both buttons and shows the tip.
        if (basicInfo.productStatus == 1 || basicInfo.productStatus == 5) {
            binding.llLeftButton.isEnabled = true
            binding.rlSelectSku.isEnabled = true
            binding.llRightButton.isEnabled = true
            binding.tvLoseTips.visibility = View.GONE
            binding.llLeftButton.setBackgroundResource(R.drawable.shape_radius50_yellow)
            binding.llRightButton.setBackgroundResource(R.drawable.shape_get_code_bg)
        } else { //下架的商品
            binding.llLeftButton.isEnabled = false
            binding.llRightButton.isEnabled = false
            binding.rlSelectSku.isEnabled = false
            binding.tvLoseTips.visibility = View.VISIBLE
            binding.llLeftButton.setBackgroundResource(R.drawable.shape_707070_50dp_bg)
            binding.llRightButton.setBackgroundResource(R.drawable.shape_707070_50dp_bg)
        }
    }
    /**
     * Draws one SKU: its spec label, the activity price block for types 5 and 6, and the main
     * price chosen by the new-user flag and VIP type. It also records skuId, requests coupons for
     * it and sets shareGoodsPrice to the price it shows.
     */
    private fun setSkuInfo(sku: Sku){
        //设置选中的规格
        val skuTypeNameBuilder = StringBuilder()
        // Each value gets a full-width comma, then the quantity and unit: red and XL with unit 件
        // give red，XL，1件.
        for (j in sku.salesAttrs.indices) {
            skuTypeNameBuilder.append(sku.salesAttrs[j].myValue + "，")
        }
        binding.tvSelectSku.text = skuTypeNameBuilder.append("1" + mSalesUnitType).toString()

        if(productActivityType==5){
            binding.apply {
                if (null != sku.activityInfo) {
                    // Flash price is the discount price while salesLimit is above 0, else the
                    // normal sales price. With a null activityInfo the flash block is left as it
                    // was.
                    val skuPrice = if (sku.activityInfo.salesLimit > 0) {
                        //是秒杀，且有秒杀库存
                        sku.activityInfo.discountPrice
                    } else {
                        sku.salesPrice
                    }
                    // Integer and decimal parts are drawn at different sizes: 199 becomes
                    // "199.00", shown as 199. at 26sp and 00 at 14sp.
                    val skuPriceText = df.format(skuPrice)
                    val skuPriceList = skuPriceText.split(".")
                    tvFlashBuyPrice.text = SpannableHelper(this@GoodsDetailActivity)
                        .start("¥",Color.parseColor("#FFFFFF"), 14)
                        .next(skuPriceList[0] + ".",Color.parseColor("#FFFFFF"), 26)
                        .next(skuPriceList[1],Color.parseColor("#FFFFFF"), 14)
                        .build()
                    val marketPriceText = df.format(sku.marketPrice)
                    val marketPriceList = marketPriceText.split(".")
                    tvFlashBuyMarketPrice.text= SpannableHelper(this@GoodsDetailActivity)
                        .start("市场价:",Color.parseColor("#FFFFFF"), 12)
                        .next("¥",Color.parseColor("#FFFFFF"), 10)
                        .next(marketPriceList[0] + ".",Color.parseColor("#FFFFFF"), 12)
                        .next(marketPriceList[1],Color.parseColor("#FFFFFF"), 10)
                        .build()
                }
            }
        }else if(productActivityType==6){
            //        团购价
            binding.apply {
                // The group price is the sales price, shown in the header and in both bottom price
                // views.
                val productPriceText = df.format(sku.salesPrice)
                val productPriceList = productPriceText.split(".")
                tvGroupBuyPrice.text = SpannableHelper(  this@GoodsDetailActivity) //右面的价格
                    .start("¥",Color.parseColor("#FFFFFF"), 12)
                    .next(productPriceList[0] + ".",Color.parseColor("#FFFFFF"), 18)
                    .next(productPriceList[1],Color.parseColor("#FFFFFF"), 12)
                    .build()
                tvGroupBuyBottomRightPrice.text="¥"+df.format(sku.salesPrice)
                tvJoinGroupPrice.text="¥"+df.format(sku.salesPrice)
            }
        }
        //赋值SKU
        skuId = sku._id
        viewModel.getCouponProductList(productId,skuId)
        // Price by case: new-user display shows the VIP price; otherwise a logged-in user with
        // vipType 0 sees the sales price with the market price row hidden, and anyone else,
        // including no login, sees the VIP price with the VIP icon.
        if (mIsNewUserShow == 1) {
            binding.ivOnePrice.visibility = View.GONE
            val productPriceText = df.format(sku.vipPrice)
            val productPriceList = productPriceText.split(".")
            binding.tvOnePrice.text= SpannableHelper(this@GoodsDetailActivity)
                .start("¥",Color.parseColor("#FF0000"),13)
                .next(productPriceList[0] + ".",Color.parseColor("#FF0000"),25)
                .next(productPriceList[1],Color.parseColor("#FF0000"),13)
                .build()

            val marketPriceText = df.format(sku.marketPrice)
            val marketPriceList = marketPriceText.split(".")
            binding.tvMarketPrice.text = SpannableHelper(this@GoodsDetailActivity)
                .start("市场价:",Color.parseColor("#666666"),12)
                .next("¥",Color.parseColor("#666666"),11)
                .next(marketPriceList[0] + ".",Color.parseColor("#666666"),16)
                .next(marketPriceList[1],Color.parseColor("#666666"),11)
                .build()
            if(productActivityType==6){
                binding.apply {
//        单买价
                    val productPriceText = df.format(sku.vipPrice)
                    val productPriceList = productPriceText.split(".")
                    tvGroupBuySinglePrice.text= SpannableHelper(  this@GoodsDetailActivity)
                        .start("单买价¥",Color.parseColor("#FFFFFF"), 11)
                        .next(productPriceList[0] + ".",Color.parseColor("#FFFFFF"), 14)
                        .next(productPriceList[1],Color.parseColor("#FFFFFF"), 11)
                        .build()
                    val marketPriceText = df.format(sku.marketPrice)
                    val marketPriceList = marketPriceText.split(".")
                    tvGroupMarketPrice.text=
                        SpannableHelper( this@GoodsDetailActivity)
                            .start("市场价¥",Color.parseColor("#FFFFFF"), 11)
                            .next(marketPriceList[0] + ".",Color.parseColor("#FFFFFF"), 14)
                            .next(marketPriceList[1],Color.parseColor("#FFFFFF"), 11)
                            .build()
                    tvGroupBuyBottomLeftPrice.text="¥"+df.format(sku.vipPrice)
                }

            }
            shareGoodsPrice = sku.vipPrice.toString()
        } else {
            // Read on every call, so a login change shows up on the next SKU drawn.
            val loginUser = AppApplication.mmkv.decodeParcelable(
                "login_user",
                UserBean::class.java)
            if (loginUser!=null&&loginUser.vipType==0){
                binding.llMarketPrice.visibility = View.GONE
                binding.ivOnePrice.visibility = View.GONE
                val productPriceText = df.format(sku.salesPrice)
                val productPriceList = productPriceText.split(".")
                binding.tvOnePrice.text=SpannableHelper(this@GoodsDetailActivity)
                    .start("¥",Color.parseColor("#FF0000"),14)
                    .next(productPriceList[0] + ".",Color.parseColor("#FF0000"),30)
                    .next(productPriceList[1],Color.parseColor("#FF0000"),14)
                    .build()
                if(productActivityType==6){
                    binding.apply {
//                    单买价
                        val productPriceText = df.format(sku.originalPrice)
                        val productPriceList = productPriceText.split(".")
                        tvGroupBuySinglePrice.text=SpannableHelper(  this@GoodsDetailActivity)
                            .start("单买价¥",Color.parseColor("#FFFFFF"), 11)
                            .next(productPriceList[0] + ".",Color.parseColor("#FFFFFF"), 14)
                            .next(productPriceList[1],Color.parseColor("#FFFFFF"), 11)
                            .build()
                        val marketPriceText = df.format(sku.marketPrice)
                        val marketPriceList = marketPriceText.split(".")

                        tvGroupMarketPrice.text=
                            SpannableHelper( this@GoodsDetailActivity)
                                .start("市场价¥",Color.parseColor("#FFFFFF"), 11)
                                .next(marketPriceList[0] + ".",Color.parseColor("#FFFFFF"), 14)
                                .next(marketPriceList[1],Color.parseColor("#FFFFFF"), 11)
                                .build()
                        tvGroupBuyBottomLeftPrice.text="¥"+df.format(sku.originalPrice)
                    }

                }
                shareGoodsPrice = sku.salesPrice.toString()
            }else{
                binding.ivOnePrice.visibility = View.VISIBLE
                val productPriceText = df.format(sku.vipPrice)
                val productPriceList = productPriceText.split(".")
                binding.tvOnePrice.text=SpannableHelper(this@GoodsDetailActivity)
                    .start("¥",Color.parseColor("#FF0000"),13)
                    .next(productPriceList[0] + ".",Color.parseColor("#FF0000"),25)
                    .next(productPriceList[1],Color.parseColor("#FF0000"),13)
                    .build()

                val marketPriceText = df.format(sku.marketPrice)
                val marketPriceList = marketPriceText.split(".")
                binding.tvMarketPrice.text = SpannableHelper(this@GoodsDetailActivity)
                    .start("市场价:",Color.parseColor("#666666"),12)
                    .next("¥",Color.parseColor("#666666"),11)
                    .next(marketPriceList[0] + ".",Color.parseColor("#666666"),16)
                    .next(marketPriceList[1],Color.parseColor("#666666"),11)
                    .build()
                if(productActivityType==6){
                    binding.apply {
//        单买价
                        val productPriceText = df.format(sku.vipPrice)
                        val productPriceList = productPriceText.split(".")
                        tvGroupBuySinglePrice.text=SpannableHelper(this@GoodsDetailActivity)
                            .start("单买价¥",Color.parseColor("#FFFFFF"), 11)
                            .next(productPriceList[0] + ".",Color.parseColor("#FFFFFF"), 14)
                            .next(productPriceList[1],Color.parseColor("#FFFFFF"), 11)
                            .build()

                        val marketPriceText = df.format(sku.marketPrice)
                        val marketPriceList = marketPriceText.split(".")
                        tvGroupMarketPrice.text = SpannableHelper(this@GoodsDetailActivity)
                            .start("市场价¥",Color.parseColor("#FFFFFF"), 11)
                            .next(marketPriceList[0] + ".",Color.parseColor("#FFFFFF"), 14)
                            .next(marketPriceList[1],Color.parseColor("#FFFFFF"), 11)
                            .build()
                        tvGroupBuyBottomLeftPrice.text="¥"+df.format(sku.vipPrice)
                    }

                }
                shareGoodsPrice =sku.vipPrice.toString()
            }
        }


    }
    /**
     * 重新开始活动倒计时
     *
     */
    fun restartTimingCountdown(countTime : Long, activityType: Int) {
        // Disposing first keeps only one timer alive. The new one emits 0 at once and then one
        // value per second, countTime values in all, so the remaining time runs countTime,
        // countTime − 1 down to 1: 90 shows 90 seconds first and 1 second last, then completes.
        mCountDownDisposable?.dispose() //在开启一个定时器之前先关闭上一个
        mCountDownDisposable = Flowable.intervalRange(0L, countTime, 0,1, TimeUnit.SECONDS)
            .onBackpressureDrop()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { t ->
                groudBuyTime = countTime - t
                // Every tick recomputes from countTime − t, so ticks dropped under backpressure do
                // not skew the shown time.
                val day = DateTimeUtil.secToTimeBackDay((countTime - t).toInt())
                val hour = DateTimeUtil.secToTimeBackHour((countTime - t).toInt())
                val minute = DateTimeUtil.secToTimeBackMinute((countTime - t).toInt())
                val second = DateTimeUtil.secToTimeBackSecond((countTime - t).toInt())

                // Only types 5 and 6 have countdown views; other types still tick and refetch on
                // completion.
                when(activityType){
                    5->{ //闪购
                        binding.tvFlashBuyDay.text = day + "天"
                        binding.tvFlashBuyHour.text = hour
                        binding.tvFlashBuyMinute.text = minute
                        binding.tvFlashBuySecond.text = second
                    }
                    6->{ //拼团
                        binding.tvGroupBuyDay.text = day + "天"
                        binding.tvGroupBuyHour.text = hour
                        binding.tvGroupBuyMinute.text = minute
                        binding.tvGroupBuySecond.text = second

                    }
                }
            }
            .doOnComplete {
                // groudBuyTime is zeroed before the refetch so the group list listener will not
                // restart its timer from an expired value; the refetch with false refills the
                // page, which may start a new countdown.
                groudBuyTime = 0
                //倒计时结束后重新获取商品详情
                viewModel.getBaseSpuInfo(productId, false)
            }.subscribe()
    }

    /**
     * 重新开始拼团倒计时
     *
     */
    fun restartTimingGroudBuy(countTime : Long) {
        mGroudBuyDownDisposable?.dispose() //在开启一个定时器之前先关闭上一个
        // Same disposal and tick pattern; seconds left are multiplied by 1000 because the
        // formatter takes milliseconds. On completion only the group leader list is refetched.
        mGroudBuyDownDisposable = Flowable.intervalRange(0L, countTime, 0,1, TimeUnit.SECONDS)
            .onBackpressureDrop()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { t ->
                val format = TimeFormatUtils.getCountTimeByLong((countTime - t) * 1000)

                binding.tvGroupBuyTime.text = "剩余:" + format
            }
            .doOnComplete {
                //倒计时结束后重新获取拼团列表
                viewModel.getGroupBuyingLeaderList(productId)
            }.subscribe()
    }


    override fun onPause() {
        super.onPause()
        // Pauses the banner video with the screen; onResume resumes it.
        Jzvd.goOnPlayOnPause()
    }

    override fun onResume() {
        super.onResume()
        Jzvd.goOnPlayOnResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the player and disposes both timers so no tick touches the views after destroy.
        Jzvd.releaseAllVideos()
        mCountDownDisposable?.dispose()
        mGroudBuyDownDisposable?.dispose()
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_goods_detail
    }

    override fun initVariableId(): Int {
        return 19
    }

    /**
     * Holds the assurance menu entries that initData sets from functionButtonList.
     */
    private val mAssureMenuAdapter by lazy { AssureMenuAdapter() }

    /**
     * Binds each function button's title text and image resource into item_assure_menu rows.
     */
    private inner class AssureMenuAdapter : BaseQuickAdapter<GoodsDetailViewModel.FunctionButton, BaseViewHolder>(R.layout.item_assure_menu) {
        override fun convert(holder: BaseViewHolder, item: GoodsDetailViewModel.FunctionButton) {
            holder.setText(R.id.tv_title, item.title)
            holder.setImageResource(R.id.iv_img, item.img)
        }
    }
}
