/*
 * Shows search results as four tabs built from SearchType titles, with one child fragment per tab
 * inside R.id.container. Arguments from getInstance supply the search text and a starting tab
 * index. initParam reads them and fills indicatorList, whose order fixes which index means which
 * tab. initData then builds the MagicIndicator tab bar, attaches it to mFragmentContainerHelper
 * and shows tab 0. Only after that does it jump to the requested tab, and only if that index is
 * above zero. Every tab switch, from a title click or the start index, goes through
 * SearchResultViewModel.showFragment with the same text, list and child fragment manager.
 */
package com.mitanix.jjxq.view.search

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.mitanix.jjxq.R
import com.mitanix.jjxq.base.MyBaseFragment
import com.mitanix.jjxq.custormview.ArcPagerIndicator
import com.mitanix.jjxq.data.constans.SearchType
import com.mitanix.jjxq.databinding.FragmentSearchResultBinding
import com.mitanix.jjxq.utils.IndicatorUtils
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

class SearchResultFragment : MyBaseFragment<FragmentSearchResultBinding, SearchResultViewModel>() {

    /**
     * Tab index to open first. It is -1 when no argument is given, which keeps tab 0. It indexes
     * indicatorList, so a usable value lies below that list's size.
     */
    private var comeInResult = -1

    private val mFragmentContainerHelper by lazy { FragmentContainerHelper() }
    private var searchContent = ""
    private val indicatorList by lazy {
        mutableListOf<String>()
    }

    override fun initParam() {
        super.initParam()
        arguments?.let {
            searchContent = it.getString("key_search_content", "")
            comeInResult = it.getInt("search_come_in_key", -1)
        }
        indicatorList.add(SearchType.ALL.title)
        indicatorList.add(SearchType.NEW.title)
        indicatorList.add(SearchType.PRAISE.title)
        indicatorList.add(SearchType.SHOP.title)
    }

    override fun initData() {
        super.initData()
        initIndicator()
        // Tab 0 is already shown by initIndicator, so only a later tab needs a second switch. For
        // example, 2 moves the bar to the third title and hides the tab-0 fragment. initIndicator
        // must run first so the helper is attached to the indicator.
        if (comeInResult > 0) {
            setCurrentFragment()
        }
    }
    private fun setCurrentFragment() {
        mFragmentContainerHelper.handlePageSelected(comeInResult, false)
        viewModel.showFragment(requireContext(), searchContent, indicatorList,
                comeInResult, childFragmentManager, R.id.container)
    }
    private fun initIndicator() {
        val commonNavigator = CommonNavigator(context)
        commonNavigator.isAdjustMode = true
        // Each title click moves the indicator to its index and shows the child fragment for that
        // same index.
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return indicatorList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                return IndicatorUtils.getSimplePagerTitleView(context, indicatorList[index]) {
                    mFragmentContainerHelper.handlePageSelected(index)
                    viewModel.showFragment(requireContext(), searchContent,
                            indicatorList, index, childFragmentManager, R.id.container)
                }
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = ArcPagerIndicator(context)
                indicator.setFillColor(Color.WHITE)
                indicator.setPaintWidth(5f)
                return indicator
            }
        }
        binding.magicIndicator.navigator = commonNavigator
        mFragmentContainerHelper.attachMagicIndicator(binding.magicIndicator)
        viewModel.showFragment(requireContext(), searchContent,
                indicatorList, 0, childFragmentManager, R.id.container)
    }

    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = R.layout.fragment_search_result

    override fun initVariableId() = 58

    companion object {

        fun getInstance(searchContent: String, result: Int) = SearchResultFragment().apply {
            arguments = bundleOf("key_search_content" to searchContent, "search_come_in_key" to result)
        }
    }
}
