/*
 * Shows a VIP rights payload as a tabbed pager. The payload arrives as a JSON string argument.
 * Each entry's name becomes a title in a MagicIndicator tab strip above a ViewPager2, and the
 * inner adapter draws one page per entry. initIndicator and initViewPager2 both read the data
 * field that initParam fills. Tapping a title moves the pager, and a page-change callback sends
 * the pager's scroll and selection events back to the indicator, so the two stay in step. Each
 * page lists its plain text lines in a nested RecyclerView with its own adapter.
 */
package com.mitanix.jjxq.view.personalcenter

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mitanix.jjxq.R
import com.mitanix.jjxq.base.MyBaseFragment
import com.mitanix.jjxq.databinding.FragmentVipRightsDetailBinding
import com.mitanix.jjxq.network.bean.VipRightsBean
import com.mitanix.jjxq.network.response.UserRightsTypeValue
import com.google.gson.Gson

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

class VipRightsDetailFragment :
        MyBaseFragment<FragmentVipRightsDetailBinding, VipRightsDetailFragmentViewModel>() {

    /**
     * Stays null when there is no "param" argument; then initIndicator builds nothing and the
     * pager adapter is given a null list.
     */
    private var data: VipRightsBean? = null
    /**
     * Tab titles taken from the entries' names; an entry whose name is null adds no title.
     */
    private val menuNameList: MutableList<String> = ArrayList()


    private val vipRightsDetailAdapter: VipRightsDetailAdapter by lazy {
        VipRightsDetailAdapter()
    }

    override fun initParam() {
        super.initParam()
        arguments?.getString("param")?.let {
            // Gson throws here if the argument is not valid JSON for VipRightsBean.
            data = Gson().fromJson(it, VipRightsBean::class.java)
        }
    }

    override fun initData() {
        super.initData()
        initIndicator()
        initViewPager2()
    }

    private fun initIndicator() {
        if (data != null) {
            // Cleared first so that a second call does not append the same titles again.
            menuNameList.clear()
            for (i in 0 until data!!.data.size) {
                data!!.data[i]?.name?.let { menuNameList.add(it) }
            }
            val mNavigator = CommonNavigator(activity)
            mNavigator.adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int {
                    return menuNameList.size
                }

                override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                    val simplePagerTitleView = SimplePagerTitleView(context)
                    simplePagerTitleView.text = menuNameList[index]
                    simplePagerTitleView.textSize = 14f
                    simplePagerTitleView.normalColor = Color.parseColor("#999999")
                    simplePagerTitleView.selectedColor = Color.parseColor("#333333")
                    // A title tap only sets the pager's current item; the indicator then updates
                    // through the page-change callback registered below.
                    simplePagerTitleView.setOnClickListener { binding.viewPager2.currentItem = index }
                    return simplePagerTitleView
                }

                override fun getIndicator(context: Context?): IPagerIndicator {
                    val indicator = LinePagerIndicator(context)
                    // With wrap-content mode the underline is as wide as the selected title's text
                    // rather than the whole tab.
                    indicator.mode = LinePagerIndicator.MODE_WRAP_CONTENT
                    indicator.setColors(Color.RED)
                    return indicator
                }
            }
            binding.navigationVipRightsDetail.navigator = mNavigator
            // Passes every pager event (scroll offset, selected page, scroll state) to the
            // MagicIndicator, so the underline and title colours follow swipes as well as taps.
            binding.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                // This property shadows the outer local mNavigator, so the calls inside this
                // callback go to the MagicIndicator view, not to the CommonNavigator.
                private val mNavigator: MagicIndicator = binding.navigationVipRightsDetail
                fun getMNavigator(): MagicIndicator {
                    return this.mNavigator
                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                    mNavigator.onPageScrolled(position, positionOffset, positionOffsetPixels)
                }

                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    mNavigator.onPageSelected(position)
                }

                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                    mNavigator.onPageScrollStateChanged(state)
                }
            })
        }
    }

    private fun initViewPager2() {
        // One page for each entry in data.data, in the same order as the titles built from those
        // entries.
        vipRightsDetailAdapter.setList(data?.data)
        binding.viewPager2.adapter = vipRightsDetailAdapter
    }

    override fun initContentView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fragment_vip_rights_detail
    }

    override fun initVariableId(): Int {
        return 80
    }

    /**
     * Binds one rights entry per page: a bold heading, a list of plain lines, a condition text,
     * and a coming-soon switch driven by status.
     */
    inner class VipRightsDetailAdapter : BaseQuickAdapter<UserRightsTypeValue, BaseViewHolder>(R.layout.item_vip_rights_detail) {
        override fun convert(holder: BaseViewHolder, item: UserRightsTypeValue) {
            val tvTextBold = holder.getView<TextView>(R.id.tv_text_bold)
            val rvTextNormal = holder.getView<RecyclerView>(R.id.rv_text_normal)
            val tvTextCondition = holder.getView<TextView>(R.id.tv_text_condition)
            // A new inner adapter is made on every bind, so a recycled holder never keeps the
            // previous item's lines.
            val textNormalAdapter = TextNormalAdapter()
            // Inside run, data and status are the item's own members; they shadow the fragment's
            // nullable data field.
            item?.run {
                tvTextBold.text = data.textBold
                rvTextNormal.adapter = textNormalAdapter
                rvTextNormal.layoutManager = LinearLayoutManager(context)
                textNormalAdapter.setList(data.textNormal)
                tvTextCondition.text = data.condition
                // Status 0 replaces the detail and condition blocks with the coming-soon view. Any
                // other status shows the detail and condition blocks and hides coming-soon.
                if (status == 0) {
                    holder.getView<View>(R.id.ll_rights_detail).visibility = View.GONE
                    holder.getView<View>(R.id.ll_rights_condition).visibility = View.GONE
                    holder.getView<View>(R.id.coming_soon).visibility = View.VISIBLE
                } else {
                    holder.getView<View>(R.id.ll_rights_detail).visibility = View.VISIBLE
                    holder.getView<View>(R.id.ll_rights_condition).visibility = View.VISIBLE
                    holder.getView<View>(R.id.coming_soon).visibility = View.GONE
                }
            }
        }
    }

    /**
     * Plain single-type adapter that puts each string into one TextView row.
     */
    inner class TextNormalAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_vip_rights_detail_text_normal) {
        override fun convert(holder: BaseViewHolder, item: String) {
            holder.getView<TextView>(R.id.tv_text_normal).text = item
        }
    }
}
