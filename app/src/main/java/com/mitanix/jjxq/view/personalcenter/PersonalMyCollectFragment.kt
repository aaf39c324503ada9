/*
 * Builds a two-tab collection screen: a title bar fed by the names list and a swipeable pager fed
 * by the page list, one product page and one shop page. initData fills the titles first, then the
 * pages, and the two lists must stay in the same order, because tab i selects page i.
 * ViewPagerHelper keeps the bar's highlight in step with swipes. Title clicks drive the pager in
 * the other direction.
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
import com.mitanix.jjxq.databinding.FragmentPersonalMyCollectBinding
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

class PersonalMyCollectFragment : MyBaseFragment<FragmentPersonalMyCollectBinding, PersonalMyCollectFragmentViewModel>() {

    /**
     * Parallel to menuNameList by index, so entry 0 here is the page for title 0.
     */
    private val menuFragmentList = arrayListOf<Fragment>()
    private val menuNameList = arrayListOf<String>()

    /**
     * Serves pages straight from the list it is given, so the page count is always that list's
     * size, here 2.
     */
    inner class MenuViewPagerAdapter(fm: FragmentManager, fragmentList: List<Fragment>) :
        FragmentPagerAdapter(fm) {
        private var dataFragmentList: List<Fragment> = emptyList()

        init {
            dataFragmentList = fragmentList
        }

        // The pager only asks for positions 0 to getCount() - 1, so the index stays within the
        // list.
        override fun getItem(position: Int): Fragment {
            return dataFragmentList[position]
        }

        override fun getCount(): Int {
            return dataFragmentList.size
        }
    }

    override fun initData() {
        super.initData()
        initIndicator()
        initViewPager()
    }

    private fun initIndicator() {
        // Clearing first keeps a repeated initData from growing the bar to four titles.
        menuNameList.clear()
        menuNameList.add(getString(R.string.text_user_collect_product))
        menuNameList.add(getString(R.string.text_user_collect_shop))
        val commonNavigator = CommonNavigator(activity)
        // Adjust mode spreads the titles evenly over the bar's width instead of letting them
        // scroll.
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return menuNameList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val commonPagerTitleView = SimplePagerTitleView(context)
                // The index comes from getCount above, so it always has a matching title.
                commonPagerTitleView.text = menuNameList[index]
                commonPagerTitleView.textSize = 14f
                commonPagerTitleView.normalColor = commonPagerTitleView.resources.getColor(R.color.color_999999)
                commonPagerTitleView.selectedColor = commonPagerTitleView.resources.getColor(R.color.color_333333)
                // A tap only changes the pager page; the highlight then moves through the binding
                // made below.
                commonPagerTitleView.setOnClickListener {
                    binding.viewPager.currentItem = index
                }
                return commonPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                val indicator = LinePagerIndicator(context)
                // The red line is sized to the title text rather than the whole tab.
                indicator.mode = LinePagerIndicator.MODE_WRAP_CONTENT
                indicator.setColors(Color.RED)
                return indicator
            }
        }
        binding.navigationProduct.navigator = commonNavigator
        // Without this bind, swiping the pager would leave the highlight on the old title.
        ViewPagerHelper.bind(binding.navigationProduct, binding.viewPager)
    }

    private fun initViewPager() {
        menuFragmentList.clear()
        menuFragmentList.add(PersonalMyCollectProductFragment.getInstance())
        menuFragmentList.add(PersonalMyCollectShopFragment.getInstance())
        // The child manager is used because these pages live inside this fragment, not in the
        // activity.
        binding.viewPager.adapter = MenuViewPagerAdapter(childFragmentManager, menuFragmentList)
    }

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_personal_my_collect
    }

    override fun initVariableId(): Int {
        return 43
    }

    companion object {
        /**
         * Maps each tab key to a number: product is 1 and shop is 2.
         */
        val menuType = mapOf(
            "product" to 1,
            "shop" to 2
        )
    }

}
