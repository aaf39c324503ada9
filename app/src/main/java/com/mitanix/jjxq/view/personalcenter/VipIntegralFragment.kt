/*
 * Shows the user's usable VIP points and whether any expire soon, above two tabs: all income and
 * expense, and points expiring within seven days. initData builds the tab titles and the pages,
 * binds the indicator to the ViewPager, then asks the view model for the points. The reply reaches
 * onGetVipIntegral through the vipIntegral LiveData. Titles and pages are matched by list index,
 * so both lists must keep the same order.
 */
package com.mitanix.jjxq.view.personalcenter

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.mitanix.jjxq.R
import com.mitanix.jjxq.base.MyBaseFragment
import com.mitanix.jjxq.databinding.FragmentVipIntegralBinding
import com.mitanix.jjxq.network.response.VipIntegralResponse
import com.mitanix.jjxq.utils.ext.observer

import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

class VipIntegralFragment : MyBaseFragment<FragmentVipIntegralBinding, VipIntegralFragmentViewModel>() {

    /**
     * Tab titles, index-aligned with menuFragmentList.
     */
    private val menuNameList = arrayListOf<String>()
    private val menuFragmentList = arrayListOf<Fragment>()

    companion object {
        // Tab keys mapped to the type value passed to VipIntegralMenuFragment.getInstance.
        val menuTypeMap = mapOf(
            "all" to 0,
            "is_expire_in_7_day" to 1,
        )
    }

    override fun initData() {
        super.initData()
        initIndicator()
        initViewPager()
        viewModel.getVipIntegral()
    }

    private fun initIndicator() {
        menuNameList.apply {
            // Cleared first so a repeated initData does not add duplicate titles.
            clear()
            add(getString(R.string.text_integral_income_and_expend))
            add(getString(R.string.text_integral_7_day_expire))
        }

        val commonNavigator = CommonNavigator(requireContext())
        // Adjust mode spreads the titles across the navigator's width.
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return menuNameList.size
            }

            override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                val commonPagerTitleView = SimplePagerTitleView(context).apply {
                    text = menuNameList[index]
                    normalColor = resources.getColor(R.color.color_999999)
                    selectedColor = resources.getColor(R.color.color_333333)
                    textSize = 14f
                    // Clicking title index i shows page i, which is why both lists share one
                    // order.
                    setOnClickListener { binding.viewPager.currentItem = index }
                }
                return commonPagerTitleView
            }

            override fun getIndicator(context: Context?): IPagerIndicator {
                val linePagerIndicator = LinePagerIndicator(context)
                linePagerIndicator.mode = 1
                linePagerIndicator.setColors(Color.RED)
                return linePagerIndicator
            }
        }

        binding.vipIntegralNavigator.navigator = commonNavigator
        // Keeps the indicator in step with ViewPager swipes and page selection.
        ViewPagerHelper.bind(binding.vipIntegralNavigator, binding.viewPager)
    }

    private fun initViewPager() {
        menuFragmentList.apply {
            clear()
            // Both keys exist in menuTypeMap, so the !! lookups return values; page 0 holds all
            // records and page 1 the ones expiring within 7 days.
            add(VipIntegralMenuFragment.getInstance(menuTypeMap["all"]!!))
            add(VipIntegralMenuFragment.getInstance(menuTypeMap["is_expire_in_7_day"]!!))
        }
        binding.viewPager.adapter =
            VipIntegralMenuFragmentAdapter(childFragmentManager, menuFragmentList)
    }

    override fun initVariableId() = 79

    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = R.layout.fragment_vip_integral

    inner class VipIntegralMenuFragmentAdapter(fm: FragmentManager, dataList: List<Fragment>) :
        FragmentPagerAdapter(fm) {
        private var fragmentList: List<Fragment> = emptyList()

        init {
            // Keeps a reference to the passed list rather than a copy.
            fragmentList = dataList
        }

        override fun getCount(): Int {
            return fragmentList!!.size
        }

        override fun getItem(position: Int): Fragment {
            return fragmentList!![position]
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Routes each posted vipIntegral value to onGetVipIntegral.
        observer(viewModel.vipIntegral, ::onGetVipIntegral)
    }

    private fun onGetVipIntegral(integral: VipIntegralResponse?) {
        // A failed request posts null
        if (integral == null) return
        // A missing usableCount shows as 0.00.
        binding.userUsableIntegral.text = integral.usableCount ?: "0.00"
        // Only 1 selects the no-expiring-points text; 0 and any other value show the soon-expiring
        // text.
        binding.isHaveSoonExpireIntegral.text = when (integral.`7DayExpire`) {
            0 -> context?.getString(R.string.text_is_have_soon_expire_integral)
            1 -> context?.getString(R.string.text_is_have_no_soon_expire_integral)
            else -> context?.getString(R.string.text_is_have_soon_expire_integral)
        }
    }
}
