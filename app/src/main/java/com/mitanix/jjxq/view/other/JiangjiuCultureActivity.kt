/*
 * Builds a three-tab screen in which a row of bold titles, drawn by a CommonNavigator, drives a
 * ViewPager of CultureIntroduceFragment pages. initData sets up the titles, then the pages, then
 * the back button. Each title opens the page at the same index because both lists are filled in
 * the same order, so tapping the second title shows getInstance(1).
 */
package com.mitanix.jjxq.view.other

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.mitanix.jjxq.R
import com.mitanix.jjxq.base.MyBaseActivity
import com.mitanix.jjxq.databinding.ActivityJiangjiuCultureBinding
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

class JiangjiuCultureActivity : MyBaseActivity<ActivityJiangjiuCultureBinding, JiangjiuCultureVM>() {
    /**
     * The order of the tab labels decides which page each title opens, so it must match the order
     * of pageFragmentList.
     */
    private val menuNameList = ArrayList<String>()
    /**
     * This is a var because FlashDealsMenuAdapter reassigns it to the list it receives.
     */
    private var pageFragmentList = ArrayList<Fragment>()
    override fun initData() {
        super.initData()
        initIndicator()
        initViewPager()
        initOnClickListener()

    }
    private fun initIndicator() {
        // The list is cleared first so that a second call does not append duplicate titles.
        menuNameList.clear()
        menuNameList.add("坤沙")
        menuNameList.add("碎沙")
        menuNameList.add("翻沙")
        val menuAdapter = object : CommonNavigatorAdapter() {
            // The title count is read from menuNameList, so each label needs a page at the same
            // index.
            override fun getCount(): Int = menuNameList.size

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = SimplePagerTitleView(context)
                simplePagerTitleView.text = menuNameList[index]
                simplePagerTitleView.normalColor = Color.parseColor("#333333")
                simplePagerTitleView.selectedColor = Color.parseColor("#FF0000")
                simplePagerTitleView.textSize = 16f
                simplePagerTitleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                // The index is captured for each title, so tapping the third title sets
                // currentItem to 2.
                simplePagerTitleView.setOnClickListener {
                    binding.viewPager.currentItem =  index
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                return LinePagerIndicator(context).apply {
                    // The underline width follows the title text rather than the full tab width.
                    mode = LinePagerIndicator.MODE_WRAP_CONTENT
                    setColors(Color.RED)
                }
            }

        }
        with(binding.navigationFlashDeals) {
            CommonNavigator(applicationContext).run {
                // Adjust mode spreads the titles evenly across the navigator's width instead of
                // letting them scroll.
                isAdjustMode = true
                adapter = menuAdapter
                navigator = this
            }
        }
        // This forwards the pager's scroll and selection events, so the highlight and underline
        // follow swipes as well as taps.
        ViewPagerHelper.bind(binding.navigationFlashDeals, binding.viewPager)
    }

    private fun initViewPager() {
        pageFragmentList.clear()
        pageFragmentList.add(CultureIntroduceFragment.getInstance(0))
        pageFragmentList.add(CultureIntroduceFragment.getInstance(1))
        pageFragmentList.add(CultureIntroduceFragment.getInstance(2))
        // The list passed here becomes pageFragmentList through the adapter's init block.
        binding.viewPager.adapter = FlashDealsMenuAdapter(supportFragmentManager, pageFragmentList)
    }

    private fun initOnClickListener() {
        binding.ivBack.setOnClickListener {
            finish()
        }
    }
    override fun initVariableId(): Int = 23
    override fun initContentView(savedInstanceState: Bundle?): Int {
      return R.layout.activity_jiangjiu_culture
    }
    inner class FlashDealsMenuAdapter(fm: FragmentManager, dataList: ArrayList<Fragment>) : FragmentPagerAdapter(fm) {
        init {
            // This points the outer field at the given list, so getCount and getItem read the list
            // that was passed in.
            pageFragmentList = dataList
        }

        override fun getCount(): Int = pageFragmentList.size

        override fun getItem(position: Int): Fragment = pageFragmentList[position]
    }
}
