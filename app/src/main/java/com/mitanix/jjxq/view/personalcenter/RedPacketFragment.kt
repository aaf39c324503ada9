/*
 * Shows the user's red packets in three tabs (to use, used and expired), each a
 * RedPacketMenuFragment given its type code from menuType. initData builds the title strip first
 * and then the pager. Both lists are filled in the same order, so title index i matches page i.
 * Tapping a title moves the pager, and ViewPagerHelper.bind makes the strip follow pager scrolling
 * in turn.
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
import com.mitanix.jjxq.databinding.FragmentRedPacketBinding
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

/**
 * 我的红包
 */
class RedPacketFragment :
    MyBaseFragment<FragmentRedPacketBinding, RedPacketFragmentViewModel>() {
    /**
     * Page fragments, indexed the same as menuNameList; the pager adapter keeps this very list.
     */
    private val menuFragmentList = ArrayList<Fragment>()
    private val menuNameList = ArrayList<String>()
    companion object {
        // Type codes handed to each tab's fragment: 1 for to use, 2 for used, 3 for expired. The
        // lookups below use these literal keys, so the !! never meets null.
        val menuType: Map<String, Int> = mapOf("waitUse" to 1, "hadUsed" to 2, "isExpire" to 3)

    }
    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_red_packet
    }


    override fun initVariableId(): Int {
        return 52
    }


    override fun initData() {
        super.initData()
        initIndicator()
        initViewPager()
    }

    private fun initViewPager() {
        menuFragmentList.apply {
            // Cleared first, so running initData again does not add a second set of three pages.
            clear()
            add(RedPacketMenuFragment.getInstance(menuType["waitUse"]!!))
            add(RedPacketMenuFragment.getInstance(menuType["hadUsed"]!!))
            add(RedPacketMenuFragment.getInstance(menuType["isExpire"]!!))
        }
        binding.viewPager.apply {
            // childFragmentManager ties the pages to this fragment rather than to the activity.
            adapter = MenuViewPagerAdapter(childFragmentManager, menuFragmentList)
        }
    }

    private fun initIndicator() {
        // Cleared for the same reason as the fragment list; the order of these three titles must
        // match the order of the pages.
        menuNameList.clear()
        menuNameList.add(getString(R.string.text_wait_use))
        menuNameList.add(getString(R.string.text_had_used))
        menuNameList.add(getString(R.string.text_is_expire))
        val commonNavigator = CommonNavigator(activity)
        // Adjust mode spreads the three titles across the full width instead of letting them
        // scroll.
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return menuNameList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = SimplePagerTitleView(context)
                simplePagerTitleView.apply {
                    // index ranges over getCount, so it always falls within menuNameList.
                    text = menuNameList[index]
                    textSize=14f
                    normalColor = resources.getColor(R.color.color_999999)
                    selectedColor = resources.getColor(R.color.color_333333)
                    setOnClickListener {
                        // Changing the page also moves the indicator, through the bind at the end
                        // of initIndicator.
                        binding.viewPager.currentItem = index
                    }
                }

                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context).apply {
                    // The red line under the selected title is as wide as that title's text.
                    mode = LinePagerIndicator.MODE_WRAP_CONTENT
                    setColors(Color.RED)
                }
                return indicator
            }
        }
        binding.navigationRedPacket.navigator = commonNavigator
        ViewPagerHelper.bind(binding.navigationRedPacket, binding.viewPager)
    }

    /**
     * Serves the given fragments by position. It keeps the list passed in, so its count is
     * whatever that list holds when the pager asks.
     */
    inner class MenuViewPagerAdapter(fm: FragmentManager, fragmentList: List<Fragment>) :
        FragmentPagerAdapter(fm) {
        private var dataFragmentList: List<Fragment> = emptyList()

        init {
            dataFragmentList = fragmentList
        }

        override fun getCount(): Int {
            return dataFragmentList.size
        }

        override fun getItem(position: Int): Fragment {
            return dataFragmentList[position]
        }
    }
}
