/*
 * Hosts a two-tab coupon screen made of a MagicIndicator title bar built from indicatorList, a
 * fragment container filled by the view model, and a header title that follows the selected tab.
 * Callers open it through getInstance, passing a starting tab index as the "key_route_coupon"
 * extra, and initParam reads that index before initData builds the tabs. initIndicator first shows
 * tab 0, then initData switches to the requested index if it is not negative. Each tab click
 * repeats the same three steps: update the indicator helper, swap the fragment, then set the
 * title.
 */
package com.mitanix.jjxq.view.coupon

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.core.os.bundleOf
import com.mitanix.jjxq.R
import com.mitanix.jjxq.base.MyBaseActivity
import com.mitanix.jjxq.databinding.ActivityCouponBinding
import com.mitanix.jjxq.utils.StatusBarUtil
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

class CouponActivity : MyBaseActivity<ActivityCouponBinding, CouponViewModel>() {

    companion object {
        /**
         * Despite its name, this returns nothing. It starts the activity from any Context with the
         * given tab index in the extras.
         */
        fun getInstance(context: Context, index: Int) {
            val intent = Intent(context, CouponActivity::class.java).apply {
                putExtras(
                    bundleOf(
                        "key_route_coupon" to index
                    )
                )
            }
            context.startActivity(intent)
        }
    }

    /**
     * Starting tab, which stays 0 when the intent carries no extra.
     */
    private var pageIndex: Int = 0
    /**
     * The helper moves the indicator's selection whenever handlePageSelected is called, so the
     * tabs track manual fragment switches.
     */
    private val mFragmentContainerHelper = FragmentContainerHelper()
    /**
     * Titles in tab order. A title's position is the index later passed to showFragment and
     * setTitles.
     */
    private val indicatorList = ArrayList<String>()

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_coupon
    }

    override fun initParam() {
        super.initParam()
        pageIndex = intent.getIntExtra("key_route_coupon", 0)
    }

    override fun initData() {
        super.initData()
        StatusBarUtil.setColor(this, Color.RED)

        indicatorList.add("\u9886\u5238\u4e2d\u5fc3")
        indicatorList.add("\u6211\u7684\u4f18\u60e0\u5238")
        // The titles must be added first so that the adapter's getCount sees both entries when the
        // navigator is attached.
        initIndicator()

        pageIndex.let {
            // A negative index leaves the screen on tab 0, which initIndicator has already shown.
            if (it >= 0) {
                mFragmentContainerHelper.handlePageSelected(it)
                viewModel.showFragment(it, supportFragmentManager, R.id.container)
                setTitles(it)
            }
        }
        binding.ivBack.setOnClickListener {
            finish()
        }
    }

    private fun initIndicator() {
        val commonNavigator = CommonNavigator(this)
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return indicatorList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val colorTransitionPagerTitleView = SimplePagerTitleView(this@CouponActivity)
                colorTransitionPagerTitleView.setText(indicatorList[index])
                colorTransitionPagerTitleView.textSize = 14f
                colorTransitionPagerTitleView.normalColor = Color.BLACK
                colorTransitionPagerTitleView.selectedColor = Color.RED
                // Each listener captures its own index, so clicking a title selects that tab,
                // swaps to its fragment and updates the header.
                colorTransitionPagerTitleView.setOnClickListener {
                    mFragmentContainerHelper.handlePageSelected(index)
                    viewModel.showFragment(index, supportFragmentManager, R.id.container)
                    setTitles(index)
                }
                return colorTransitionPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                // With no indicator view drawn, the selected tab is shown only by the switch from
                // black to red text.
                return null
            }

            override fun getTitleWeight(context: Context?, index: Int): Float {
                // Equal weights, combined with adjust mode, split the bar width evenly between the
                // tabs.
                return 1.0f
            }
        }
        binding.magicIndicator.navigator = commonNavigator
        mFragmentContainerHelper.attachMagicIndicator(binding.magicIndicator)
        viewModel.showFragment(0, supportFragmentManager, R.id.container)
    }

    /**
     * The header for index 1 uses different text from its tab title. Any other index leaves the
     * header unchanged.
     */
    fun setTitles(index: Int) {
        when (index) {
            0 -> {
                binding.tvTitle.text = "\u9886\u5238\u4e2d\u5fc3"
            }
            1 -> {
                binding.tvTitle.text = "\u4f18\u60e0\u5238"
            }
        }
    }

    override fun initVariableId(): Int {
        return 13
    }
}
