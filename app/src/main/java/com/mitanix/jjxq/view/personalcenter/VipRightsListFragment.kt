/*
 * Shows a four-column grid of VIP rights parsed from a JSON string argument, under a "count / sum"
 * header. initParam decodes the "param" argument into data, and the later binding step reads data
 * together with the stored login user, so it relies on initParam running first. When the argument
 * is absent, data stays null and nothing is bound.
 */
package com.mitanix.jjxq.view.personalcenter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.mitanix.jjxq.R
import com.mitanix.jjxq.adapter.VipUserRightsAdapter
import com.mitanix.jjxq.app.AppApplication
import com.mitanix.jjxq.base.MyBaseFragment
import com.mitanix.jjxq.databinding.FragmentVipRightsListBinding
import com.mitanix.jjxq.network.bean.UserBean
import com.mitanix.jjxq.network.bean.VipRightsBean
import com.mitanix.jjxq.network.response.UserRightsTypeValue
import com.google.gson.Gson

class VipRightsListFragment: MyBaseFragment<FragmentVipRightsListBinding, VipRightsListFragmentViewModel>() {
    var data: VipRightsBean? = null
    val adapterVipRights by lazy{ VipUserRightsAdapter(0) }

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_vip_rights_list
    }

    override fun initVariableId(): Int {
        return 79
    }

    override fun initParam() {
        super.initParam()
        val rightsData = arguments?.getString("param")
        rightsData?.let {
            // Malformed JSON makes Gson throw here rather than leaving data null.
            data = Gson().fromJson(rightsData, VipRightsBean::class.java)
        }
    }

    override fun initData() {
        super.initData()
        initBindingData()
    }

    private fun initBindingData() {
        val userInfo: UserBean? = AppApplication.mmkv.decodeParcelable("login_user", UserBean::class.java)
        val newDataList: MutableList<UserRightsTypeValue> = mutableListOf()
        data?.let {
            // With count 3 and sum 10 the header reads "3 / 10".
            binding.tvVipRightsNum.text = "${it.count} / ${it.sum}"
            // Falls back to type 0 when no user is stored under "login_user".
            adapterVipRights.vipType = userInfo?.vipType ?: 0
            binding.rvVipRightsList.adapter = adapterVipRights
            binding.rvVipRightsList.layoutManager = GridLayoutManager(requireContext(),4)
            // Null entries are dropped, so a list [a, null, b] shows as two cells.
            for (j in 0 until it.data.size) {
                val value = it.data[j]
                value?.let { right -> newDataList.add(right) }
            }
            adapterVipRights.setList(newDataList)
        }
    }
}
