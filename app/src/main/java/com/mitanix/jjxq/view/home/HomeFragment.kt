/*
 * Hosts the home screen. It listens on RxBus for refresh completion, city updates, search results
 * and background switches, and asks its view model for tab categories and a hot search word. The
 * categories become a MagicIndicator tab strip, and picking a tab swaps a child fragment into
 * R.id.container. Two shared fields drive the container styling applied by setPageStyle:
 * isAcviticy (remote background image in use) and mCurrentIndex (selected tab). The lateinit
 * layout params are captured in initData, so setTopUI must not run before it.
 */
package com.mitanix.jjxq.view.home

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import android.widget.RelativeLayout

import com.bumptech.glide.Glide
import com.mitanix.jjxq.R
import com.mitanix.jjxq.base.MyBaseFragment
import com.mitanix.jjxq.data.event.BackgroundEvent
import com.mitanix.jjxq.data.event.HomeEvent
import com.mitanix.jjxq.data.event.LocationEvent
import com.mitanix.jjxq.data.event.LocationResultEvent
import com.mitanix.jjxq.data.event.RecommendEvent
import com.mitanix.jjxq.data.event.SearchResultEvent
import com.mitanix.jjxq.databinding.FragmentHomeBinding
import com.mitanix.jjxq.network.response.ProductClassResponse
import com.mitanix.jjxq.utils.CommonUtil
import com.mitanix.jjxq.utils.IndicatorUtils
import com.mitanix.jjxq.utils.StatusBarUtil
import com.mitanix.jjxq.utils.ext.observer
import com.mitanix.jjxq.view.search.SearchActivity
import com.scwang.smart.refresh.header.ClassicsHeader

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import me.goldze.mvvmhabit.bus.RxBus

import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

/**
 *  首页
 */
class HomeFragment : MyBaseFragment<FragmentHomeBinding, HomeFragmentViewModel>() {

    companion object {
        fun getInstance(): HomeFragment {
            return HomeFragment()
        }
    }

    /**
     * Holds every RxBus subscription made in initData. clear() rather than dispose() leaves it
     * reusable if initData runs again for a new view.
     */
    private val mDisposables = CompositeDisposable()
    /**
     * True while a remote background image is shown. Written by BackgroundEvent and configData,
     * read by setPageStyle.
     */
    private var isAcviticy = false
    private var mBackgroundImage: String = ""
    /**
     * Cast from the views' own params in initData. Reading any of these four earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var searchLayoutParams: MarginLayoutParams
    private lateinit var logoLayoutParams: MarginLayoutParams
    private lateinit var logoSearchLayoutParams: MarginLayoutParams
    private lateinit var titleLayoutParams: MarginLayoutParams

    override fun initData() {
        super.initData()
        // Stops the spinner started by the pull-to-refresh listener in initRefresh.
        mDisposables.add(RxBus.getDefault().toObservable(HomeEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread()).subscribe {
                finishRefresh()
            })
        // LocationResultEvent and LocationEvent update the city label identically. An empty city
        // is ignored, so the previous label stays.
        mDisposables.add(RxBus.getDefault().toObservable(LocationResultEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread()).subscribe {
                if (it.city.isNotEmpty()) {
                    binding.tvCity.text = it.city
                }
            })
        mDisposables.add(RxBus.getDefault().toObservable(LocationEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread()).subscribe {
                if (it.city.isNotEmpty()) {
                    binding.tvCity.text = it.city
                }
            })
        mDisposables.add(RxBus.getDefault().toObservable(SearchResultEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread()).subscribe {
                // Only index 0 is handled. The isAdded check matters because requireContext and
                // childFragmentManager throw once the fragment is detached. Passing false moves
                // the indicator without animation.
                if (it.index == 0 && isAdded) {
                    mFragmentContainerHelper.handlePageSelected(0, false)
                    viewModel.showTabFragmentIfNullCreate(requireContext(), 0, childFragmentManager, R.id.container)
                }
            })
        mDisposables.add(RxBus.getDefault().toObservable(BackgroundEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread()).subscribe {
                // Glide.with(this) and context need an attached fragment, hence the isAdded check.
                if (isAdded) {
                    isAcviticy = it.isAcviticy
                    // Same container styling as setPageStyle, plus swapping the image in ivBg: the
                    // event URL, or the bundled default.
                    if (it.isAcviticy) {
                        binding.container.setBackgroundResource(R.color.transparent)
                        val params = binding.container.layoutParams as RelativeLayout.LayoutParams
                        params.setMargins(0, CommonUtil.dp2px(context, 5f), 0, 0)
                        binding.container.layoutParams = params
                        Glide.with(this).load(it.url).into(binding.ivBg)
                    } else {
                        // Tab 0 gets no container background, so ivBg shows through. Later tabs
                        // get the rounded grey top background.
                        if (mCurrentIndex > 0) {
                            binding.container.setBackgroundResource(R.drawable.shape_f4f4f4_top_10dp_bg)
                        } else {
                            binding.container.background = null
                        }
                        val params = binding.container.layoutParams as RelativeLayout.LayoutParams
                        params.setMargins(0, CommonUtil.dp2px(context, 5f), 0, 0)
                        binding.container.layoutParams = params
                        binding.ivBg.setImageResource(R.mipmap.icon_bg_home_test)
                    }
                }
            })
        // Pads the header by the status bar height so its content starts below the status bar.
        binding.llHead.setPadding(0, StatusBarUtil.getStatusBarHeight(context), 0, 0)
        //初始化刷新组件
        initRefresh()
        // Results arrive through indicatorList and hotKeyWord, observed in initViewObservable.
        viewModel.getIndicator()
        viewModel.getHotSearch()

        searchLayoutParams = binding.llSearch.layoutParams as MarginLayoutParams
        titleLayoutParams = binding.tvTitle.layoutParams as MarginLayoutParams
        logoLayoutParams = binding.ivLogo.layoutParams as MarginLayoutParams
        logoSearchLayoutParams = binding.ivSearchLogo.layoutParams as MarginLayoutParams

        // The current hint, which comes from hotKeyWord, is handed to the search screen as the
        // search content.
        binding.llSearch.setOnClickListener {
            val bundle = Bundle()
            bundle.putInt("open_type_key", 1)
            bundle.putInt("search_come_in_key", -1)
            bundle.putString("key_search_content", binding.tvSearch.hint.toString())
            startActivity(SearchActivity::class.java, bundle)
        }
        binding.tvCity.setOnClickListener {
            startActivity(SeleteCityActivity::class.java)
        }
    }

    /**
     * Restyles the container from isAcviticy and mCurrentIndex without touching ivBg. Both
     * branches set the same 5dp top margin. Example: isAcviticy false and mCurrentIndex 2 gives
     * the grey background.
     */
    fun setPageStyle() {
        if (isAcviticy) {
            binding.container.setBackgroundResource(R.color.transparent)
            val params = binding.container.layoutParams as RelativeLayout.LayoutParams
            params.setMargins(0, CommonUtil.dp2px(context, 5f), 0, 0)
            binding.container.layoutParams = params
        } else {
            if (mCurrentIndex > 0) {
                binding.container.setBackgroundResource(R.drawable.shape_f4f4f4_top_10dp_bg)
            } else {
                binding.container.background = null
            }
            val params = binding.container.layoutParams as RelativeLayout.LayoutParams
            params.setMargins(0, CommonUtil.dp2px(context, 5f), 0, 0)
            binding.container.layoutParams = params
        }
    }

    /**
     * The guard means a HomeEvent arriving while no refresh is running has no effect.
     */
    private fun finishRefresh() {
        if (binding.smartRefreshLayout.isRefreshing) {
            binding.smartRefreshLayout.finishRefresh()
        }
    }

    /**
     * 初始化刷新组件
     */
    private fun initRefresh() = with(binding.smartRefreshLayout) {
        setEnableRefresh(true)
        setRefreshHeader(ClassicsHeader(requireContext()))
        //刷新监听
        setOnRefreshListener {
            // Carries the selected tab index so listeners know which tab's content to reload.
            val event = RecommendEvent()
            event.index = mCurrentIndex
            RxBus.getDefault().post(event)
        }
    }

    /**
     * Selected tab index used for styling and refresh events. The team_center and vip_center tabs
     * keep it at 0.
     */
    var mCurrentIndex = 0
    /**
     * Drives the indicator highlight directly through handlePageSelected; no ViewPager is
     * involved.
     */
    internal val mFragmentContainerHelper = FragmentContainerHelper()

    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fragment_home
    }

    override fun initViewObservable() {
        super.initViewObservable()
        observer(viewModel.indicatorList) { indicatorList: List<ProductClassResponse> ->
            initIndicator(indicatorList)
        }
        observer(viewModel.hotKeyWord) { hotKeyWord: String ->
            binding.tvSearch.hint = hotKeyWord
        }
        // A null config is ignored. A non-empty backgroundImage switches to the remote image;
        // otherwise the bundled default is restored.
        observer(viewModel.configData) {
            if (it != null) {
                if (it.backgroundImage != null && it.backgroundImage.isNotEmpty()) {
                    isAcviticy = true
                    mBackgroundImage = it.backgroundImage
                    Glide.with(this).load(it.backgroundImage).into(binding.ivBg)
                } else {
                    isAcviticy = false
                    binding.ivBg.setImageResource(R.mipmap.icon_bg_home_test)
                }
                setPageStyle()
            }
        }
    }

    /**
     * Lazy, so one navigator is reused across reloads. It is created on the first initIndicator
     * call, using the fragment's context at that point.
     */
    private val commonNavigator: CommonNavigator by lazy { CommonNavigator(context) }

    /**
     * 设置指示器
     */
    internal fun initIndicator(indicatorList: List<ProductClassResponse>) {
        // An empty list leaves any existing tabs and selection untouched.
        if (indicatorList.size == 0) {
            return
        }
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return indicatorList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val title_cn = indicatorList.get(index).title_cn
                val simplePagerBOLDTitleView = IndicatorUtils.getSimplePagerBOLDTitleView(context, title_cn) {
                    // Example: tapping index 3 whose id is vip_center highlights tab 0 and sets
                    // mCurrentIndex to 0, so setPageStyle clears the container background.
                    // showTabFragmentIfNullCreate below still receives 3.
                    if (indicatorList[index].id == "team_center" || indicatorList[index].id == "vip_center") {
                        mCurrentIndex = 0
                        mFragmentContainerHelper.handlePageSelected(0)
                    } else {
                        mCurrentIndex = index
                        mFragmentContainerHelper.handlePageSelected(index)
                    }
                    viewModel.showTabFragmentIfNullCreate(requireContext(), index, childFragmentManager, R.id.container)
                    setPageStyle()
                }
                return simplePagerBOLDTitleView
            }

            // A white line sized to the title width under the selected tab.
            override fun getIndicator(context: Context): IPagerIndicator? {
                val indicator = LinePagerIndicator(context)
                indicator.mode = LinePagerIndicator.MODE_WRAP_CONTENT
                indicator.setColors(Color.WHITE)
                return indicator
            }
        }
        binding.magicIndicator.navigator = commonNavigator
        // Attached after the navigator is set, so the helper's selection calls reach the new tabs.
        mFragmentContainerHelper.attachMagicIndicator(binding.magicIndicator)
        //切换到第一个标题，初始化内容
        mCurrentIndex = 0
        mFragmentContainerHelper.handlePageSelected(0, false)
        // The indicator and mCurrentIndex are both reset to 0, so after a reload they agree.
        viewModel.showTabFragmentIfNullCreate(requireContext(), mCurrentIndex, childFragmentManager, R.id.container)
        setPageStyle()
    }

    override fun initVariableId(): Int {
        return 21
    }

    fun setTopUI(titleAlpha: Int, titleNewTopMargin: Int, searchLayoutNewTopMargin: Int, searchLayoutNewWidth: Int) {

        // titleAlpha is a 0–255 alpha shared by the title text and the logo. The search logo gets
        // one less, floored at 0: 255 gives 254, and 0 stays 0.
        binding.tvTitle.setTextColor(binding.tvTitle.textColors.withAlpha(titleAlpha))
        binding.ivLogo.imageAlpha = titleAlpha
        val searchLogoAlpha = (titleAlpha - 1).coerceAtLeast(0)
        binding.ivSearchLogo.imageAlpha = searchLogoAlpha

        // Title and logo share one top margin. Reassigning layoutParams is what makes each view
        // lay out again with the new values.
        titleLayoutParams.topMargin = titleNewTopMargin
        logoLayoutParams.topMargin = titleNewTopMargin
        binding.tvTitle.layoutParams = titleLayoutParams
        binding.ivLogo.layoutParams = logoLayoutParams
        binding.ivSearchLogo.layoutParams = logoSearchLayoutParams
        // The search bar's top margin and width change together, letting a caller move and resize
        // it in one step.
        searchLayoutParams.topMargin = searchLayoutNewTopMargin
        searchLayoutParams.width = searchLayoutNewWidth
        binding.llSearch.layoutParams = searchLayoutParams
    }

    /**
     * false uses GONE, so the logo also gives up its space in the layout.
     */
    fun setLogoVisibility(b: Boolean) {
        if (b) {
            binding.ivSearchLogo.visibility = View.VISIBLE
        } else {
            binding.ivSearchLogo.visibility = View.GONE
        }
    }

    /**
     * Subscriptions are cleared before super so no event callback runs against the view once it is
     * being torn down.
     */
    override fun onDestroyView() {
        mDisposables.clear()
        super.onDestroyView()
    }
}
