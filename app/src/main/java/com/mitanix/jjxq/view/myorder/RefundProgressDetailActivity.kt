/*
 * Shows a refund's progress log as a list. initParam takes a RefundProgressDetailBean from the
 * intent and keeps its entries in reverse order, and initData hands that list to the adapter and
 * wires the back button.
 */
package com.mitanix.jjxq.view.myorder

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.mitanix.jjxq.R
import com.mitanix.jjxq.adapter.RefundProgressAdapter
import com.mitanix.jjxq.base.MyBaseActivity
import com.mitanix.jjxq.databinding.ActivityRefundProgressDetailBinding
import com.mitanix.jjxq.network.bean.RefundLogBean
import com.mitanix.jjxq.network.bean.RefundProgressDetailBean

class RefundProgressDetailActivity :
    MyBaseActivity<ActivityRefundProgressDetailBinding, RefundProgressDetailVM>() {
    private var logData = mutableListOf<RefundLogBean>()
    override fun initVariableId(): Int = 55
    override fun initContentView(savedInstanceState: Bundle?): Int =
        R.layout.activity_refund_progress_detail

    override fun initData() {
        super.initData()
        initRecycler()
        binding.ivBack.setOnClickListener {
            finish()
        }
    }

    override fun initParam() {
        super.initParam()
        if (intent != null) {
            // The caller must put a RefundProgressDetailBean under data_key; the cast throws if
            // the extra is absent or of another type.
            val dataBean = intent.getSerializableExtra("data_key") as RefundProgressDetailBean
            // toMutableList copies the list, so reversing it leaves the bean's own list untouched;
            // for example, entries [A, B, C] display as C, B, A.
            logData = dataBean.list.toMutableList()
            logData.reverse()
        }
    }

    private fun initRecycler() {
        binding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        binding.recyclerView.adapter = mAdapter
        mAdapter.setList(logData)
    }

    private val mAdapter by lazy {
        RefundProgressAdapter()
    }

}
