/*
 * Hosts a search header over four tabs, each backed by a child search fragment that
 * NewProductFragmentViewModel.showFragment hides or shows inside R.id.container. The selected tab
 * index (comeInResult) and the current keyword (searchContent) are shared between tab clicks, bus
 * events and the initial setup, and every path ends in showFragment with them. initIndicator must
 * fill indicatorList before any showFragment call, because showFragment reads the tab title by
 * index. Bus subscriptions reset the tab on SearchResultEvent and swap the background on
 * BackgroundEvent, and they are cleared when the view is destroyed.
 */
package com.mitanix.jjxq.view.newproduct

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.bumptech.glide.Glide
import com.mitanix.jjxq.R
import com.mitanix.jjxq.base.MyBaseFragment
import com.mitanix.jjxq.custormview.ArcPagerIndicator
import com.mitanix.jjxq.data.constans.SearchType
import com.mitanix.jjxq.data.event.BackgroundEvent
import com.mitanix.jjxq.data.event.NewProductSearchEvent
import com.mitanix.jjxq.data.event.SearchResultEvent
import com.mitanix.jjxq.databinding.FragmentNewproductBinding
import com.mitanix.jjxq.utils.IndicatorUtils
import com.mitanix.jjxq.utils.saveSearchHistory
import com.mitanix.jjxq.utils.StatusBarUtil
import com.mitanix.jjxq.utils.ext.observer
import com.mitanix.jjxq.utils.keyboard.UIUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import me.goldze.mvvmhabit.bus.RxBus

import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

class NewProductFragment :
    MyBaseFragment<FragmentNewproductBinding, NewProductFragmentViewModel>() {

    /**
     * Holds the latest hot keyword from the view model; it is shown as the input hint and used
     * when the user searches with empty input.
     */
    private var hotKeyWord = ""

    /**
     * Index into indicatorList of the selected tab; starting at 1 selects the second entry,
     * SearchType.NEW.title.
     */
    private var comeInResult: Int = 1

    private val mFragmentContainerHelper: FragmentContainerHelper by lazy {
        FragmentContainerHelper()
    }

    /**
     * Keyword handed to the factory only when a tab's fragment is first created; tabs already
     * added are found by tag and keep their own content.
     */
    private var searchContent = ""

    /**
     * Collects the bus subscriptions so onDestroyView can clear them; clear keeps the container
     * reusable if the view is created again.
     */
    private val busDisposables = CompositeDisposable()

    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_newproduct
    }

    override fun initVariableId(): Int {
        return 30
    }

    private val indicatorList: MutableList<String> = ArrayList()

    override fun initData() {
        super.initData()
        busDisposables.add(RxBus.getDefault()
            .toObservable(SearchResultEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Only index 1 is handled: it returns to the second tab and drops the stored
                // keyword so newly created tabs start without one.
                if (1 == it.index) {
                    comeInResult = 1
                    searchContent = ""
                    setCurrentFragment()
                }
            })
        busDisposables.add(RxBus.getDefault()
            .toObservable(BackgroundEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Events can arrive after the fragment is detached, when binding and
                // Glide.with(this) must not be used.
                if (!isAdded) return@subscribe
                if (it.url.isNotEmpty()) {
                    Glide.with(this).load(it.url).into(binding.ivBg)
                } else {
                    binding.ivBg.setImageResource(R.mipmap.icon_bg_home_test)
                }
            })
        // Top padding equal to the status bar height keeps the header below the status bar.
        binding.llHead.setPadding(0, StatusBarUtil.getStatusBarHeight(context), 0, 0)
        initIndicator()
        binding.tvSearch.setOnClickListener {
            var keyword = binding.etSearch.text.toString()
            // An empty input falls back to the hot keyword shown as the hint.
            if (keyword.isEmpty()) {
                keyword = hotKeyWord;
            }
            saveSearchHistory(keyword)
            searchContent = keyword
            val event = NewProductSearchEvent();
            event.keyword = keyword
            // The keyword is broadcast on RxBus rather than passed to a child fragment directly;
            // searchContent is stored first so tabs created later start with it.
            RxBus.getDefault().post(event)
        }
        viewModel.getHotSearch()
        // initIndicator has already shown tab comeInResult, so this second call finds it by tag
        // and mainly syncs the indicator and closes the keyboard.
        if (comeInResult > 0 && isAdded) {
            setCurrentFragment()
        }
    }

    private fun setCurrentFragment() {
        if (isAdded) {
            UIUtil.closeSoftInput(requireActivity())
            // Passing false moves the indicator to the tab without animation.
            mFragmentContainerHelper.handlePageSelected(comeInResult, false)
            viewModel.showFragment(
                requireContext(),
                searchContent,
                indicatorList,
                comeInResult,
                childFragmentManager,
                R.id.container
            )
        }
    }

    private fun initIndicator() {
        // Insertion order fixes the tab index mapping: 0 all, 1 new, 2 praise, 3 shop.
        indicatorList.add(SearchType.ALL.title)
        indicatorList.add(SearchType.NEW.title)
        indicatorList.add(SearchType.PRAISE.title)
        indicatorList.add(SearchType.SHOP.title)
        val commonNavigator = CommonNavigator(context)
        commonNavigator.adjustMode = true
        val adapter: CommonNavigatorAdapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return indicatorList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val title = indicatorList[index];
                return IndicatorUtils.getSimplePagerTitleView(context, title, View.OnClickListener {
                    // Storing the tapped index lets a later setCurrentFragment return to this tab.
                    comeInResult = index;
                    mFragmentContainerHelper.handlePageSelected(
                        index
                    )
                    UIUtil.closeSoftInput(requireActivity())
                    viewModel.showFragment(
                        requireContext(),
                        searchContent,
                        indicatorList,
                        index,
                        childFragmentManager,
                        R.id.container
                    )
                })
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = ArcPagerIndicator(context)
                indicator.fillColor = Color.WHITE
                indicator.paintWidth = 5f
                return indicator
            }
        }
        commonNavigator.adapter = adapter
        binding.magicIndicator.navigator = commonNavigator
        // Attaching lets handlePageSelected on the helper drive the indicator's position.
        mFragmentContainerHelper.attachMagicIndicator(binding.magicIndicator)
        viewModel.showFragment(
            requireContext(),
            searchContent,
            indicatorList,
            comeInResult,
            childFragmentManager,
            R.id.container
        )
    }

    companion object {
        /**
         * Each access builds a new fragment, not a shared one.
         */
        val instance: NewProductFragment
            get() = NewProductFragment()
    }

    override fun onDestroyView() {
        busDisposables.clear()
        super.onDestroyView()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Each hot keyword that arrives replaces both the fallback keyword and the input hint.
        observer(viewModel.hotKeyWord) {
            hotKeyWord = it
            binding.etSearch.hint = it
        }
    }
}
