/*
 * Shows the user's orders as five tabs (全部, 待付款, 待收货, 待评价, 售后), each a MyOrderListFragment created
 * with status codes "1" to "5" in that order. initParam reads the requested status from the
 * intent, and initData builds the pager and then calls setCurrentPage. The preselected tab
 * therefore depends on initParam having run before initData. The back button only finishes the
 * activity.
 */
package com.mitanix.jjxq.view.myorder

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.mitanix.jjxq.R
import com.mitanix.jjxq.adapter.CustomPagerAdapter
import com.mitanix.jjxq.base.MyBaseActivity
import com.mitanix.jjxq.databinding.ActivityOrderMainBinding
import com.mitanix.jjxq.utils.StatusBarUtil
import com.flyco.tablayout.listener.OnTabSelectListener

class OrderMainActivity : MyBaseActivity<ActivityOrderMainBinding, OrderMainViewModel>(),
    OnTabSelectListener {
    private var mPagerAdapter: CustomPagerAdapter? = null
    /**
     * Default status "1" opens the 全部 tab when the caller gives no status.
     */
    private var orderStatus: String = "1"
    private val tabTexts = ArrayList<CharSequence>()
    private val fragmentList = ArrayList<Fragment>()


    override fun initData() {
        super.initData()

        StatusBarUtil.setTranslucentForImageView(this, null)
        binding.topView.layoutParams.height = StatusBarUtil.getStatusBarHeight(this)

        initViewPager()
        binding.ivBack.setOnClickListener {
            finish()
        }
    }

    override fun initParam() {
        super.initParam()
        if (intent != null) {
            // A missing "order_type_key" extra keeps the current value of orderStatus.
            orderStatus = intent.getStringExtra("order_type_key") ?: orderStatus
        }
    }

    private fun initViewPager() {
        // Titles and fragments are appended in matching order, so title i labels fragment i, and
        // setCurrentPage's indexes assume this order.
        tabTexts.add("全部")
        tabTexts.add("待付款")
        tabTexts.add("待收货")
        tabTexts.add("待评价")
        tabTexts.add("售后")
        fragmentList.add(MyOrderListFragment.getInstance("1"))
        fragmentList.add(MyOrderListFragment.getInstance("2"))
        fragmentList.add(MyOrderListFragment.getInstance("3"))
        fragmentList.add(MyOrderListFragment.getInstance("4"))
        fragmentList.add(MyOrderListFragment.getInstance("5"))
        mPagerAdapter =
            CustomPagerAdapter(supportFragmentManager, fragmentList as List<Fragment>, tabTexts)
        binding.viewpager.adapter = mPagerAdapter
        // The tab strip is linked only after the adapter is set, so it can build its tabs from the
        // pager's pages.
        binding.tablayout.setViewPager(binding.viewpager)
        setCurrentPage()
    }

    override fun onTabSelect(position: Int) {
    }

    override fun onTabReselect(position: Int) {
    }

    /**
     * 设置选择tab
     */
    private fun setCurrentPage() {

        // Each status maps to its index minus one, for example "3" gives index 2, the 待收货 tab.
        // Pager and tab strip are both set so they stay in step. Any other string leaves both on
        // their current tab.
        when (orderStatus) {
            "1" -> {
                binding.viewpager.currentItem = 0
                binding.tablayout.currentTab = 0
            }
            "2" -> {
                binding.viewpager.currentItem = 1
                binding.tablayout.currentTab = 1
            }
            "3" -> {
                binding.viewpager.currentItem = 2
                binding.tablayout.currentTab = 2
            }
            "4" -> {
                binding.viewpager.currentItem = 3
                binding.tablayout.currentTab = 3
            }
            "5" -> {
                binding.viewpager.currentItem = 4
                binding.tablayout.currentTab = 4
            }
        }
    }


    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_order_main
    }

    override fun initVariableId(): Int {
        return 37
    }
}
