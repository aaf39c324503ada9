/*
 * Serves a fixed list of fragments and tab titles to a pager, where position n maps to the n-th of
 * each.
 */
package com.mitanix.jjxq.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class CustomPagerAdapter(
    fm: FragmentManager,
    list: List<Fragment>,
    tabTexts: List<CharSequence>
) : FragmentPagerAdapter(fm) {
    var fragmentList = list
    var mTitles: List<CharSequence>

    /**
     * Titles share the fragments' positions, so mTitles must be at least as long as fragmentList,
     * or this throws.
     */
    override fun getPageTitle(position: Int): CharSequence {
        return mTitles[position].toString()
    }

    override fun getItem(position: Int): Fragment {
        return fragmentList[position]
    }

    override fun getCount(): Int {
        return fragmentList.size
    }

    init {
        mTitles = tabTexts
    }
}
