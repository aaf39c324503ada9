/*
 * Shows withdrawal records as six swipeable pages, one per status, under a tab strip of matching
 * titles. initData first fills the title list and sets up a CommonNavigator whose titles and red
 * line indicator come from that list. It then creates one WithdrawListMenuFragment per status code
 * and hands them to a pager adapter. ViewPagerHelper links the navigator and the ViewPager, so
 * swiping and tapping both change the selected page.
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
import com.mitanix.jjxq.databinding.FragmentWithdrawListBinding

import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

class WithdrawListFragment : MyBaseFragment<FragmentWithdrawListBinding, WithdrawListFragmentViewModel>() {
    companion object{
        /**
         * Status codes passed to each page; the values 0 to 5 also match the order in which pages
         * and titles are added, so the map and both lists must keep that order.
         */
        val menuType= mapOf( "all" to 0,"applying" to 1,"pass" to 2,"reject" to 3,"success" to 4,"cancel" to 5)
    }

    private val menuFragmentList = arrayListOf<Fragment>()
    private val menuNameList = arrayListOf<String>()


    override fun initData() {
        super.initData()

        // Titles and pages are both indexed by position, so the nth title belongs to the nth page.
        initIndicator()
        initViewPager()
    }

    private fun initViewPager() {
        // Clearing first keeps the list at six pages if initData runs again on the same instance.
        menuFragmentList.clear()
        // Every key looked up here exists in menuType, so these !! never throw; a renamed key
        // would.
        menuFragmentList.add(WithdrawListMenuFragment.getInstance(menuType["all"]!!))
        menuFragmentList.add(WithdrawListMenuFragment.getInstance(menuType["applying"]!!))
        menuFragmentList.add(WithdrawListMenuFragment.getInstance(menuType["pass"]!!))
        menuFragmentList.add(WithdrawListMenuFragment.getInstance(menuType["reject"]!!))
        menuFragmentList.add(WithdrawListMenuFragment.getInstance(menuType["success"]!!))
        menuFragmentList.add(WithdrawListMenuFragment.getInstance(menuType["cancel"]!!))

        // childFragmentManager makes the page fragments children of this fragment rather than of
        // the activity.
        binding.viewPager.adapter = MenuViewPagerAdapter(childFragmentManager, menuFragmentList)
    }

    private fun initIndicator() {
        menuNameList.clear()
        menuNameList.add(getString(R.string.text_tab_all))
        menuNameList.add(getString(R.string.text_withdraw_applying))
        menuNameList.add(getString(R.string.text_withdraw_pass))
        menuNameList.add(getString(R.string.text_withdraw_reject))
        menuNameList.add(getString(R.string.text_withdraw_success))
        menuNameList.add(getString(R.string.text_withdraw_cancel))

        val commonNavigator = CommonNavigator(activity)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            // The tab count comes from the names, not from menuFragmentList; both hold six entries
            // and must stay equal.
            override fun getCount(): Int = menuNameList.size

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val commonPagerTitleView = SimplePagerTitleView(context)
                commonPagerTitleView.text = menuNameList[index]
                commonPagerTitleView.textSize = 14f
                commonPagerTitleView.normalColor = commonPagerTitleView.resources.getColor(R.color.color_999999)
                commonPagerTitleView.selectedColor = commonPagerTitleView.resources.getColor(R.color.color_333333)
                commonPagerTitleView.setOnClickListener {
                    // Tapping a title moves the pager; ViewPagerHelper.bind below makes swiping
                    // update the tabs.
                    binding.viewPager.currentItem = index
                }
                return commonPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.mode = LinePagerIndicator.MODE_WRAP_CONTENT
                indicator.setColors(Color.RED)
                return indicator
            }

        }
        binding.navigationRedPacket.navigator = commonNavigator
        ViewPagerHelper.bind(binding.navigationRedPacket, binding.viewPager)

    }

    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int = R.layout.fragment_withdraw_list

    override fun initVariableId(): Int = 82

    inner class MenuViewPagerAdapter(fm: FragmentManager, private var dataFragmentList: List<Fragment>) : FragmentPagerAdapter(fm) {

        /**
         * Returns the prebuilt instances from the list instead of creating a page on each call.
         */
        override fun getItem(position: Int) = dataFragmentList[position]

        override fun getCount(): Int = dataFragmentList.size

    }
}
