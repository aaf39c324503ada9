/*
 * Shows a four-column grid of VIP rights that arrive as JSON in the "param" extra. The grid and
 * the count text are only filled when initParam has already parsed that JSON into data before
 * initData runs. The user's vipType, read from MMKV, is handed to the adapter. Tapping a cell
 * opens VipCenterListDetailActivity with the whole list and the tapped item's index, again passed
 * as JSON.
 */
package com.mitanix.jjxq.view.personalcenter

import android.os.Bundle

import androidx.recyclerview.widget.GridLayoutManager

import com.mitanix.jjxq.R
import com.mitanix.jjxq.adapter.VipUserRightsAdapter
import com.mitanix.jjxq.app.AppApplication
import com.mitanix.jjxq.base.MyBaseActivity
import com.mitanix.jjxq.databinding.ActivityVipCenterListBinding
import com.mitanix.jjxq.network.bean.UserBean
import com.mitanix.jjxq.network.bean.VipRightsBean
import com.mitanix.jjxq.network.response.UserRightsTypeValue
import com.mitanix.jjxq.utils.StatusBarUtil
import com.google.gson.Gson

class VipCenterListActivity: MyBaseActivity<ActivityVipCenterListBinding, VipCenterListViewModel>() {
    /**
     * Stays null when the extra is missing or empty; then the count text and the grid are left
     * unfilled.
     */
    var data: VipRightsBean?=null
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_vip_center_list
    }

    override fun initVariableId(): Int {
        return 76
    }

    val adapterVipRights: VipUserRightsAdapter by lazy {
        // Created on first access, so initBindingData and the click handler share one adapter
        // instance.
        VipUserRightsAdapter(0)
    }
    override fun initData() {
        super.initData()
        StatusBarUtil.setTranslucentForImageView(this, null)
        // The top spacer is sized to the status bar height, so content starts below the
        // translucent status bar.
        binding.topView.layoutParams.height = StatusBarUtil.getStatusBarHeight(this)
        binding.ivBack.setOnClickListener { finish() }
        initBindingData()
    }

    override fun initParam() {
        super.initParam()
        val bundle = intent
        if (bundle!=null) {
            val param = bundle.getStringExtra("param")
            // A null or empty extra skips parsing and leaves data null.
            if (param != null && param.isNotEmpty()) {
                data=Gson().fromJson(param,VipRightsBean::class.java)
            }
        }
    }

    private fun initBindingData(){
        // With no stored user, or no vipType, the adapter gets 0.
        val user = AppApplication.mmkv.decodeParcelable("login_user", UserBean::class.java)
        val list= arrayListOf<UserRightsTypeValue>()
        data?.let {
            // For example, count 3 and sum 10 shows "3 / 10".
            binding.tvVipRightsNum.setText("${it.count} / ${it.sum}")
            adapterVipRights.vipType = user?.vipType?:0
            binding.rvVipRightsList.adapter=adapterVipRights
            binding.rvVipRightsList.layoutManager=GridLayoutManager(this, 4)
            val size = it.data.size
            if (size > 0) {
                // Null entries are dropped, so an adapter position can differ from that entry's
                // position in it.data.
                for (i in 0 until size) {
                    val b = it.data[i]
                    b?.let { bk -> list.add(bk) }
                }
            }
            adapterVipRights.setList(list)
        }
        // The listener is set even when data is null; an empty adapter simply has no items to tap.
        adapterVipRights.setOnItemClickListener{
                adapter, view, position ->
            val bean=adapterVipRights.data[position]
            val bundle=Bundle()
            // The detail screen gets the adapter's list without nulls and the bean's own index
            // field, not the tapped position.
            bundle.putString("param", Gson().toJson(VipRightsBean(data=adapterVipRights.data, index = bean!!.index)))
            startActivity(VipCenterListDetailActivity::class.java,bundle)
        }
    }
}
