/*
 * Shows one shop's home screen: a header with name, logo, banner, rating and follow state, above
 * four tabbed pages for that shop. The shop id comes from the arguments that getInstance sets and
 * is read in initParam. initData then builds the pages and tabs, subscribes to two RxBus events
 * and asks the view model for the shop detail. The detail arrives through shopDetailData and is
 * drawn by onGoodsDeatailChanged. A follow tap goes to the view model, whose reload posts a
 * ShopCollectEvent back to this screen, and both subscriptions last until onDestroyView disposes
 * them.
 */
package com.mitanix.jjxq.view.mainshop

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

import com.bumptech.glide.Glide
import com.mitanix.jjxq.R
import com.mitanix.jjxq.adapter.ShopMainAdapter
import com.mitanix.jjxq.base.MyBaseFragment
import com.mitanix.jjxq.data.event.ShopCollectEvent
import com.mitanix.jjxq.data.event.StockEvent
import com.mitanix.jjxq.databinding.FragmentShopHomeBinding
import com.mitanix.jjxq.network.response.ShopBaseResponse
import com.mitanix.jjxq.utils.ImgPathSplitUtils
import com.mitanix.jjxq.utils.IndicatorUtils
import com.mitanix.jjxq.view.dialog.OpenCityDialog

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import me.goldze.mvvmhabit.bus.RxBus

import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

/**
 * The fragment handles its own clicks for the follow button, search bar and city label, which are
 * registered at the end of initData.
 */
class ShopHomeFragment : MyBaseFragment<FragmentShopHomeBinding, ShopHomeViewModel>() , View.OnClickListener{
    private var mSubscription: Disposable? = null
    private var mStockSubscription: Disposable? = null
    /**
     * This is null until initParam runs. Every later use dereferences it with !!, so initParam
     * must have set it before initData or a search tap, or they throw.
     */
    private var shopId: String? = null
    private val indicatorList = ArrayList<String>()
    private val fragmentList = ArrayList<Fragment>()
    /**
     * Only StockEvent fills this list, so it stays empty until one arrives. The city dialog gets
     * whatever it holds at the moment of the tap.
     */
    private val stockData:MutableList<String> = mutableListOf()
    override fun initData() {
        super.initData()
        // The tab titles in initIndicator are added in the same order as the pages in
        // initViewPager, so tab i opens page i; reordering one list needs the same change in the
        // other.
        initViewPager()
        initIndicator()
        mSubscription = RxBus.getDefault().toObservable(ShopCollectEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // The next tap acts on the state the event carries.
                    viewModel.shopDetailData.value = viewModel.shopDetailData.value?.copy(isWish = it.isWish!!, subscriptionCount = it.subscriptionCount)
                    setCollectStyle(it.isWish!!)
                    // The count label is shown or hidden only here. For example, a count of 0
                    // hides it and 3 shows "3人关注". onGoodsDeatailChanged sets its text but never
                    // its visibility.
                    if (it.subscriptionCount > 0) {
                        binding.tvCollectNum.visibility = View.VISIBLE
                        binding.tvCollectNum.text = it.subscriptionCount.toString() + "人关注"
                    } else {
                        binding.tvCollectNum.visibility = View.GONE
                    }
                }
        mStockSubscription = RxBus.getDefault().toObservable(StockEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // The list is cleared first so that each event replaces its contents rather than
                // adding to them.
                stockData.clear()
                stockData.addAll(it.data)
            }
        // The request is made after both subscriptions exist. Its result reaches the header
        // through the shopDetailData listener in initViewObservable.
        viewModel.getShopDetail(shopId!!)
        binding.lcCollect.setOnClickListener(this)
        binding.llSearch.setOnClickListener(this)
        binding.tvCity.setOnClickListener(this)
    }

    private fun initViewPager() {
        // The list is cleared so that a repeat call does not stack a second set of pages.
        fragmentList.clear()
        fragmentList.add(ShopChoiceFragment.getInstance(shopId!!,"IsStoreBoutique"))
        fragmentList.add(ShopGoodsFragment.getInstance(shopId!!))
        fragmentList.add(ShopChoiceFragment.getInstance(shopId!!,"IsActivity"))
        fragmentList.add(ShopChoiceFragment.getInstance(shopId!!,"IsNewArrival"))
        // The pages are hosted by childFragmentManager, so they belong to this fragment rather
        // than to the activity.
        val adapter = ShopMainAdapter(childFragmentManager, fragmentList)
        binding.viewpager.adapter = adapter
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.apply {
            listen(shopDetailData) {
                // A null value, meaning no detail has loaded yet, leaves the header unchanged.
                if(it == null) return@listen
                onGoodsDeatailChanged(it)
            }
        }
    }

    private fun onGoodsDeatailChanged(shop: ShopBaseResponse) {
        binding.tvShopName.text = shop.shopName
        // Only the text is set here, so a loaded count of 0 still reads "0人关注" whenever the label
        // is currently visible.
        binding.tvCollectNum.text = shop.subscriptionCount.toString() + "人关注"
        ImgPathSplitUtils.getCompressImgPath(shop.shopBannerPath)
        Glide.with(requireContext()).load(ImgPathSplitUtils.getCompressImgPath(shop.shopLogoPath))
            .centerInside()
            .placeholder(R.mipmap.ic_album_default).into(binding.ivShopPic)
        Glide.with(requireContext()).load(ImgPathSplitUtils.getCompressImgPath(shop.shopBannerPath))
            .centerInside()
            .placeholder(R.mipmap.icon_test_bg).into(binding.ivShopBg)
        // The rating is converted to Float because that is the star value the rating bar takes.
        binding.ratingbar.setStar(shop.rating.toFloat())

        // Both the full detail load and the follow event call setCollectStyle, so the button's
        // look depends only on isWish.
        setCollectStyle(shop.isWish)
    }

    private fun setCollectStyle(isWish: Boolean) {
        if (isWish) {
            binding.ivCollectStar.visibility = View.GONE
            binding.tvCollect.text = "已关注"
            binding.lcCollect.setBackgroundResource(R.drawable.shape_ffffff_18dp_line_bg)
        } else {
            binding.ivCollectStar.visibility = View.VISIBLE
            binding.tvCollect.text = "关注"
            binding.lcCollect.setBackgroundResource(R.drawable.shape_red_18dp_bg)
        }
    }

    override fun onDestroyView() {
        // The subscribers write to binding, so they are disposed before the view is torn down.
        // Nulling the fields lets a later initData store fresh subscriptions.
        mSubscription?.dispose()
        mSubscription = null
        mStockSubscription?.dispose()
        mStockSubscription = null
        super.onDestroyView()
    }

    override fun initParam() {
        super.initParam()
        arguments?.let {
            // A missing key yields "0". If there are no arguments at all, shopId stays null and
            // the later !! uses throw.
            shopId = it.getString("shop_id_key", "0")
        }
    }

    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_shop_home
    }

    override fun initVariableId(): Int = 66

    private fun initIndicator() {
        indicatorList.add(getString(R.string.text_tab_choice))
        indicatorList.add(getString(R.string.text_tab_goods))
        indicatorList.add(getString(R.string.text_tab_exercise))
        indicatorList.add(getString(R.string.text_new_product))
        val commonNavigator = CommonNavigator(activity)
        // Adjust mode spreads the titles across the indicator's width instead of letting them
        // scroll.
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return indicatorList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val pagerTitleView =
                    IndicatorUtils.getSimplePagerTitleView(context, indicatorList[index]) {
                        // A title tap moves the pager. ViewPagerHelper.bind below carries pager
                        // swipes and scroll offsets back to the indicator.
                        binding.viewpager.currentItem = index
                    }
                return pagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // MODE_WRAP_CONTENT makes the underline as wide as the title text rather than the
                // whole tab.
                indicator.mode = LinePagerIndicator.MODE_WRAP_CONTENT
                indicator.setColors(Color.WHITE)
                return indicator
            }
        }
        binding.magicIndicator.navigator = commonNavigator
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewpager)
    }

    override fun onClick(v: View) {
        when(v.id){
            R.id.lc_collect ->{
                // Before any detail has loaded, the value is null and the tap does nothing.
                viewModel.shopDetailData.value?.let {
                    // Status 2 is sent when the shop is already followed and 1 when it is not. The
                    // view model then reloads the detail and posts a ShopCollectEvent, and the
                    // subscriber in initData flips the button.
                    if (viewModel.shopDetailData.value!!.isWish) {
                        viewModel.setShopFollow(it.sellerId, 2)
                    } else {
                        viewModel.setShopFollow(it.sellerId, 1)
                    }
                }
            }
            R.id.ll_search ->{
                var bundle = Bundle()
                // The search screen receives the id under the same key that initParam reads.
                bundle.putString("shop_id_key", shopId!!)
                startActivity(ShopGoodsSearchActivity::class.java, bundle)
            }
            R.id.tv_city ->{
                val showOpenCityDialog = OpenCityDialog(stockData)
                showOpenCityDialog.show(childFragmentManager,"OpenCityDialog")
            }
        }
    }

    companion object{
        fun getInstance(shoreId:String):ShopHomeFragment{
            // This key must match the one initParam reads, or shopId falls back to "0".
            val arguments = bundleOf("shop_id_key" to shoreId)
            val shopHomeFragment = ShopHomeFragment().apply {
                this.arguments = arguments
            }
            return  shopHomeFragment
        }
    }
}
