/*
 * Hosts the red packet screen: a tab strip over a ViewPager holding three RedPacketMenuFragment
 * pages for status types 1, 2 and 3. initData sizes the top spacer to the status bar, builds the
 * tab titles and navigator, then builds the fragments and the pager adapter, and wires the back
 * button to finish. Titles and fragments sit in two parallel lists whose positions must match,
 * because the navigator reads menuNameList and the pager reads menuFragmentList.
 * ViewPagerHelper.bind and the title click handlers keep the tab strip and the pager in step.
 */
package com.mitanix.jjxq.view.personalcenter

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.mitanix.jjxq.R
import com.mitanix.jjxq.base.MyBaseActivity
import com.mitanix.jjxq.databinding.ActivityRepacketMainBinding
import com.mitanix.jjxq.utils.StatusBarUtil
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

class RedPacketMainActivity : MyBaseActivity<ActivityRepacketMainBinding, RedPacketMainViewModel>() {

    /**
     * Maps menu keys to the status type passed to each fragment; initViewPager looks up all three
     * keys with !!, so renaming or dropping a key makes it throw when the screen starts.
     */
    companion object {
        // 红包状态类型：1未使用 2已使用 3已过期
        val menuType = mapOf<String, Int>(
            "waitUse" to 1,
            "hadUsed" to 2,
            "isExpire" to 3
        )
    }

    // 菜单名称
    private val menuNameList = ArrayList<String>()
    // 菜单的Fragment 1：未使用，2：已使用，3：已过期
    private val menuFragmentList = ArrayList<Fragment>()

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_repacket_main
    }

    override fun initVariableId(): Int {
        return 50
    }

    override fun initData() {
        super.initData()

        StatusBarUtil.setTranslucentForImageView(this, null)
        // The status bar is made translucent, so this spacer view is sized to the status bar
        // height to keep the page content below it.
        binding.topView.layoutParams.height = StatusBarUtil.getStatusBarHeight(this)

        initIndicator()

        initViewPager()

        binding.ivBack.setOnClickListener { finish() }
    }

    private fun initViewPager() {
        // Clearing first keeps the list at exactly three fragments if this runs again. The order
        // here sets pager positions 0, 1 and 2, and it must match the title order in
        // initIndicator.
        menuFragmentList.clear()
        menuFragmentList.add(RedPacketMenuFragment.getInstance(menuType["waitUse"]!!))
        menuFragmentList.add(RedPacketMenuFragment.getInstance(menuType["hadUsed"]!!))
        menuFragmentList.add(RedPacketMenuFragment.getInstance(menuType["isExpire"]!!))

        binding.viewPager.adapter = MenuViewPagerAdapter(supportFragmentManager, menuFragmentList)
    }

    private fun initIndicator() {
        menuNameList.clear()
        menuNameList.add(getString(R.string.text_wait_use))
        menuNameList.add(getString(R.string.text_had_used))
        menuNameList.add(getString(R.string.text_is_expire))

        val commonNavigator = CommonNavigator(this)
        // Adjust mode spreads the three titles across the navigator's width instead of letting
        // them scroll.
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return menuNameList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = SimplePagerTitleView(context)
                simplePagerTitleView.text = menuNameList[index]
                simplePagerTitleView.textSize = 14f
                simplePagerTitleView.normalColor = simplePagerTitleView.resources.getColor(R.color.color_999999)
                simplePagerTitleView.selectedColor = simplePagerTitleView.resources.getColor(R.color.color_333333)
                // Tapping the title at index i moves the pager to page i, which relies on titles
                // and fragments sharing positions.
                simplePagerTitleView.setOnClickListener { binding.viewPager.currentItem = index }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                val indicator = LinePagerIndicator(context)
                // Wrap-content mode makes the red underline as wide as the selected title's text.
                indicator.mode = LinePagerIndicator.MODE_WRAP_CONTENT

                indicator.setColors(Color.RED)
                return indicator
            }
        }

        binding.navigationRedPacket.navigator = commonNavigator
        ViewPagerHelper.bind(binding.navigationRedPacket, binding.viewPager)
    }

    /**
     * Serves the prebuilt fragment list by position. The page count is the list size, so getItem
     * only receives positions inside the list.
     */
    inner class MenuViewPagerAdapter(fm: FragmentManager, fragmentList: List<Fragment>) : FragmentPagerAdapter(fm) {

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
