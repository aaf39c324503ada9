/*
 * Shows one shop's page as three fragments that share a shop id, switched by a bottom navigation
 * bar, with back and share buttons. The base class calls initParam first to read the shop id, then
 * initData to build the pager and request the share code and stock list, then initViewObservable
 * to react to the view model's LiveData. A tap on share fetches shop details, and their arrival
 * opens the share dialog with the code image URL received so far. Stock results are passed on
 * through RxBus as a StockEvent.
 */
package com.mitanix.jjxq.view.mainshop

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.mitanix.jjxq.R
import com.mitanix.jjxq.app.AppApplication
import com.mitanix.jjxq.base.MyBaseActivity
import com.mitanix.jjxq.databinding.ActivityShopMainBinding
import com.mitanix.jjxq.data.event.StockEvent
import com.mitanix.jjxq.network.bean.UserBean
import com.mitanix.jjxq.share.ShareUtil
import com.mitanix.jjxq.utils.CheckDoubleClick
import com.mitanix.jjxq.utils.StatusBarUtil
import com.mitanix.jjxq.utils.ext.observer
import me.goldze.mvvmhabit.bus.RxBus

class ShopMainActivity :
    MyBaseActivity<ActivityShopMainBinding, ShopMainViewModel>() {
    /**
     * Holds the shop id from the launching intent; it stays empty until initParam runs.
     */
    private var shorerId = ""
    private var shareTitle = ""
    private var shareDesc = ""
    private var sharePic = ""
    private var shareUrl = ""
    /**
     * Set by the shareData observer; it is still empty when share is tapped before that request
     * succeeds, or if it never does.
     */
    private var codeUrl = ""

    /**
     * Reads fragmentList on each call, so it serves the same three fragment instances.
     */
    private val mainVPAdapter by lazy {
        object : FragmentPagerAdapter(supportFragmentManager) {
            override fun getCount(): Int {
                return fragmentList.size
            }

            override fun getItem(position: Int): Fragment {
                return fragmentList[position]
            }
        }
    }

    /**
     * Built on first access, so each fragment gets the shorerId current at that moment; initData
     * first touches it after initParam, and any earlier access would pass an empty id.
     */
    val fragmentList by lazy {
        val fragments = ArrayList<Fragment>()
        fragments.add(ShopHomeFragment.getInstance(shorerId))
        fragments.add(ShopAllGoodsFragment.getInstance(shorerId))
        fragments.add(ShopGoodsClassfiyFragment.getInstance(shorerId))
        fragments
    }

    override fun initParam() {
        super.initParam()
        if (intent != null) {
            // The !! makes a missing shop_id_key extra throw, so callers must always supply it.
            shorerId = intent.getStringExtra("shop_id_key")!!
        }
    }

    override fun initVariableId() = 67

    override fun initContentView(savedInstanceState: Bundle?) = R.layout.activity_shop_main


    override fun initData() {
        super.initData()
        StatusBarUtil.setTranslucentForImageView(this, null)
        binding.topView.layoutParams.height = StatusBarUtil.getStatusBarHeight(this)
        // Fetches the share code early so codeUrl is likely filled before the user taps share.
        viewModel.getShareCodeImgUrl(shorerId,"3")
        viewModel.getStockList()
        binding.bntv.itemIconTintList = null
        binding.bntv.enableAnimation(false)
        binding.bntv.enableShiftingMode(false)
        binding.bntv.enableItemShiftingMode(false)
        binding.vpMain.adapter =  mainVPAdapter
        binding.vpMain.setCanSwipe(false)
        // A limit equal to the page count keeps all three fragments alive rather than recreating
        // them on tab changes.
        binding.vpMain.offscreenPageLimit = fragmentList.size
        binding.bntv.setupWithViewPager(binding.vpMain)

        binding.ivBack.setOnClickListener { finish() }
        binding.ivShare.setOnClickListener {
            // Drops rapid repeat taps so one tap sends one detail request and opens one dialog.
            if (!CheckDoubleClick.isFastDoubleClick()) {
               viewModel.getShopDetail(shorerId)
            }
        }

    }

    override fun initViewObservable() {
        super.initViewObservable()

        // Shop details are requested only by the share tap, so each response shown here opens a
        // new share dialog.
        observer(viewModel.shopDetailData){
            val user = AppApplication.mmkv.decodeParcelable("login_user", UserBean::class.java)
            // Users with vipType 0 share the plain text, everyone else gets the super-member prefix
            shareDesc  =  if (user != null && user.vipType == 0){
                "我在酱酒星球发现了一个很好的店铺，赶紧来看看吧。"
            }else{
                "[来自超级会员分享]我在酱酒星球发现了一个很好的店铺，赶紧来看看吧。"
            }
            it?.let {
                shareTitle = it.shopName
                sharePic = it.shopLogoPath
                shareUrl ="pages/shoppages/shop/shop?storeId="+shorerId
                ShareUtil.showShareDialog(
                    this,
                    "3",
                    shareTitle,
                    shareDesc,
                    shareUrl,
                    sharePic,
                    codeUrl,
                    ""
                    )
            }
        }
        observer(viewModel.shareData){
            it?.shareCodeUrl?.let { url ->
                codeUrl =  url
            }
        }

        // Wraps each stock list in a StockEvent and broadcasts it to RxBus subscribers.
        observer(viewModel.stockData){
            var stockEvent = StockEvent()
            stockEvent.data = it
            RxBus.getDefault().post(stockEvent)
        }

    }
}
