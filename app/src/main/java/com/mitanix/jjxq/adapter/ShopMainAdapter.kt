/*
 * Serves the shop page tabs from a fixed fragment list: page position indexes the list directly,
 * and the page count is the list size.
 */
package com.mitanix.jjxq.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * 店铺首页各标签页（精选、全部商品、活动、新品）的 ViewPager 适配器。
 */
class ShopMainAdapter(fm: FragmentManager, private val fragments: List<Fragment>) :
    FragmentPagerAdapter(fm) {

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }
}
