/*
 * Shows a two-tab screen of flash deal lists, with each tab a FlashDealsMenuFragment inside a
 * ViewPager. initData builds the tab strip from menuNameList, fills pageFragmentList and hands it
 * to FlashDealsMenuAdapter, then wires the back arrow and the status bar spacer. ViewPagerHelper
 * keeps the strip and the pager in step both ways: swiping moves the highlight, and tapping a
 * title sets the pager's current item. Titles and fragments are matched only by position, so both
 * lists must keep the same order and size.
 */
package com.mitanix.jjxq.view.other

import android.content.Context
import android.graphics.Color
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.mitanix.jjxq.R
import com.mitanix.jjxq.base.MyBaseActivity
import com.mitanix.jjxq.databinding.ActivityFlashDealsBinding
import com.mitanix.jjxq.utils.StatusBarUtil

import java.util.ArrayList

import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

class FlashDealsActivity : MyBaseActivity<ActivityFlashDealsBinding, FlashDealsViewModel>() {
    /**
     * Tab titles by position; entry i is shown over pageFragmentList[i].
     */
    private val menuNameList = ArrayList<String>()
    /**
     * Declared var so the adapter's init can reassign it; the adapter reads its count and items
     * from this field rather than from its own parameter.
     */
    private var pageFragmentList = ArrayList<Fragment>()

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_flash_deals
    }

    override fun initVariableId(): Int {
        return 17
    }

    override fun initData() {
        super.initData()

        initIndicator()
        initViewPager()
        initOnClickListener()

        StatusBarUtil.setTranslucentForImageView(this, null)//设置状态栏透明
        binding.topView.layoutParams.height = StatusBarUtil.getStatusBarHeight(this)//设置顶部的填充布局高度为状态栏的高度
    }

    private fun initIndicator() {
        // Clearing first keeps the strip at two titles if initIndicator runs again.
        menuNameList.clear()
        menuNameList.add(getString(R.string.text_flash_deals_current))
        menuNameList.add(getString(R.string.text_flash_deals_future))

        binding.navigationFlashDeals.run {
            val commonNavigator = CommonNavigator(applicationContext)
            // Adjust mode spreads the titles evenly across the strip width instead of letting the
            // strip scroll.
            commonNavigator.isAdjustMode = true
            commonNavigator.adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int {
                    return menuNameList.size
                }

                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    val simplePagerTitleView = SimplePagerTitleView(context)
                    simplePagerTitleView.text = menuNameList[index]
                    simplePagerTitleView.normalColor = Color.parseColor("#333333")
                    simplePagerTitleView.selectedColor = Color.parseColor("#FF0000")
                    simplePagerTitleView.textSize = 15f
                    // Tapping a title moves the pager to the same index, so title order decides
                    // which fragment opens.
                    simplePagerTitleView.setOnClickListener {
                        binding.viewPager.currentItem = index
                    }

                    return simplePagerTitleView
                }

                override fun getIndicator(context: Context): IPagerIndicator {
                    val linePagerIndicator = LinePagerIndicator(context)
                    // The underline takes the width of the title text, not of the whole tab.
                    linePagerIndicator.mode = LinePagerIndicator.MODE_WRAP_CONTENT
                    linePagerIndicator.setColors(Color.RED)
                    return linePagerIndicator
                }
            }
            navigator = commonNavigator
        }
        // Bound after the navigator is set, so page scrolls and selections on the pager drive the
        // indicator.
        ViewPagerHelper.bind(binding.navigationFlashDeals, binding.viewPager)
    }

    private fun initViewPager() {
        pageFragmentList.clear()
        // The first tab, current, gets getInstance(1) and the second, future, gets getInstance(0);
        // reordering either list would pair titles with the wrong fragment.
        pageFragmentList.add(FlashDealsMenuFragment.getInstance(1))
        pageFragmentList.add(FlashDealsMenuFragment.getInstance(0))
        binding.viewPager.adapter = FlashDealsMenuAdapter(supportFragmentManager, pageFragmentList)
    }

    private fun initOnClickListener() {
        // Unlike the article page, this screen keeps no history, so the back arrow simply closes
        // it.
        binding.ivBack.setOnClickListener {
            finish()
        }
    }

    inner class FlashDealsMenuAdapter(fm: FragmentManager, dataList: ArrayList<Fragment>) : FragmentPagerAdapter(fm) {
        init {
            // initViewPager passes pageFragmentList itself, so this assignment leaves the field
            // pointing at the same list.
            pageFragmentList = dataList
        }

        override fun getCount(): Int {
            return pageFragmentList.size
        }

        override fun getItem(position: Int): Fragment {
            return pageFragmentList[position]
        }
    }
}
