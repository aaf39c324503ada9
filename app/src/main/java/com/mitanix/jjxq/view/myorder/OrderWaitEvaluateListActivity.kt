/*
 * Lists the items of one order that wait for review and opens OrderEvaluateActivity for an item
 * whose review_status is below 2. initParam reads the order id, and initData sets up the list and
 * requests the items. The view model's ordersList feeds onOrderListChanged, which replaces the
 * adapter's contents. onResume repeats the request each time the screen returns to the front, so
 * reviews written in the next screen show up here.
 */
package com.mitanix.jjxq.view.myorder

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.mitanix.jjxq.R
import com.mitanix.jjxq.adapter.OrderWaitEvaluateAdapter
import com.mitanix.jjxq.base.MyBaseActivity
import com.mitanix.jjxq.databinding.ActivityOrderWaitEvaluateListBinding
import com.mitanix.jjxq.network.bean.BaseResponseBean
import com.mitanix.jjxq.network.response.WaitEvaluateResponse
import com.mitanix.jjxq.utils.StatusBarUtil
import com.mitanix.jjxq.utils.ext.observer
import java.io.Serializable

class OrderWaitEvaluateListActivity : MyBaseActivity<ActivityOrderWaitEvaluateListBinding, OrderWaitEvaluateListVM>() {
    private val mAdapter: OrderWaitEvaluateAdapter by lazy {
        OrderWaitEvaluateAdapter(this)
    }
    /**
     * Stays empty until initParam copies the intent's order id into it.
     */
    private var orderId: String = ""
    override fun initData() {
        super.initData()
        StatusBarUtil.setTranslucentForImageView(this, null)
        binding.topView.layoutParams.height = StatusBarUtil.getStatusBarHeight(this)
        binding.ivBack.setOnClickListener {
            finish()
        }

        initRecycler()
        viewModel.getOrderSkuWaitReviewByOrderId(orderId)
    }

    private fun initRecycler() {
        binding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        binding.recyclerView.adapter = mAdapter
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val bundle = Bundle()
            // The tapped item is passed whole, as a Serializable, under "order_product_bean_key".
            bundle.putSerializable("order_product_bean_key", mAdapter.data[position] as Serializable)
            // A null review_status counts as 0. For example, a status of 1 opens the review
            // screen, while 2 or more makes the tap do nothing.
            if ((mAdapter.data[position].review_status?.toInt() ?: 0) < 2){
                startActivity(OrderEvaluateActivity::class.java, bundle)
            }
        }
    }

    override fun initParam() {
        super.initParam()
        if (intent != null) {
            // The extra is required, since a missing value makes the cast to String fail.
            orderId = intent.getStringExtra("order_id_key") as String
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        observer(viewModel.ordersList, ::onOrderListChanged)
    }

    /**
     * 订单列表加载成功
     */
    private fun onOrderListChanged(ordersList: BaseResponseBean<WaitEvaluateResponse>) {
        // A response with null data is ignored and the shown list stays as it was.
        val data = ordersList.data ?: return
        mAdapter.data.clear()
        mAdapter.setList(data.order_item)
    }

    override fun onResume() {
        super.onResume()
        viewModel.getOrderSkuWaitReviewByOrderId(orderId)
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_order_wait_evaluate_list
    }

    override fun initVariableId(): Int {
        return 39
    }
}
