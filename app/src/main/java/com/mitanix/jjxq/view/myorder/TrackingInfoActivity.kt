/*
 * Shows tracking for one package of an order. newInstance puts the order number and package id
 * into the intent, initParam reads them back, and initData asks the view model to load while
 * wiring the back and copy buttons. The loaded response arrives through logisticDetailData, whose
 * observer fills the carrier header, the vertical trace list in rvDetailNode and the horizontal
 * goods image list in recyclerView. A null result or an empty trace list shows the empty-state
 * text in place of the trace list.
 */
package com.mitanix.jjxq.view.myorder

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager

import com.mitanix.jjxq.R
import com.mitanix.jjxq.adapter.TrackingGoodsImgAdapter
import com.mitanix.jjxq.adapter.TrackingInfoItemAdapter
import com.mitanix.jjxq.base.MyBaseActivity
import com.mitanix.jjxq.databinding.ActivityTrackingInfoBinding
import com.mitanix.jjxq.network.bean.OrderProductBean
import com.mitanix.jjxq.network.response.OrderLogisticDetailResponse
import com.mitanix.jjxq.utils.ext.observer

class TrackingInfoActivity : MyBaseActivity<ActivityTrackingInfoBinding, TrackingInfoVM>() {
    override fun initVariableId(): Int = 73

    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.activity_tracking_info
    private val trackingInfoAdapter by lazy {
        TrackingInfoItemAdapter()
    }
    private var packageId: String = ""
    private var orderNumber: String = ""

    companion object {
        /**
         * Builds the intent and starts the activity itself, returning nothing; its extra keys must
         * match the ones initParam reads.
         */
        fun newInstance(context: Context, orderNumber: String, packageId: String) {
            val intent = Intent(context, TrackingInfoActivity::class.java)
            val bundle = bundleOf(
                "package_id_key" to packageId,
                "order_number_key" to orderNumber
            )
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    private val mAdapter by lazy {
        TrackingGoodsImgAdapter()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // A null result hides the trace list and shows the empty-state text; the header and goods
        // list are left as they were.
        observer(viewModel.logisticDetailData) {
            if (it != null) {
                if (it.logistics_detail != null) {
                    // The copy button is made visible only here, when the tracking object exists.
                    // A null channel name or tracking number leaves that view's previous text,
                    // while order_number is set unconditionally.
                    if (it.logistics_detail.order_tracking_number != null) {
                        binding.tvTrackingNumberCopy.visibility = View.VISIBLE
                        val orderTrackingNumberBean = it.logistics_detail.order_tracking_number
                        if (orderTrackingNumberBean.shipping_channel_name != null) {
                            binding.tvCompanyName.text = orderTrackingNumberBean.shipping_channel_name
                        }
                        if (orderTrackingNumberBean.tracking_number != null) {
                            binding.tvTrackingNumberInfo.text = orderTrackingNumberBean.tracking_number
                        }
                        binding.tvOrderNumber.text = orderTrackingNumberBean.order_number
                    }
                }
                // Runs for any non-null result, even one without logistics_detail, so the trace
                // list is updated either way.
                onGetLogisticDetailData(it)
                // An empty product list skips setup, so recyclerView gets no adapter from this
                // path.
                if (it.package_product_list.size > 0) {
                    initGoodsRecycler(it.package_product_list)
                }
            } else {
                binding.tvTextHaveNoRedPacket.visibility = View.VISIBLE
                binding.rvDetailNode.visibility = View.GONE
            }

        }
    }

    private fun initGoodsRecycler(packageProductList: List<OrderProductBean>) {
        val mLinearLayoutManager = LinearLayoutManager(this)
        mLinearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        binding.recyclerView.layoutManager = mLinearLayoutManager
        binding.recyclerView.adapter = mAdapter
        mAdapter.setList(packageProductList)
    }

    /**
     * Toggles between trace list and empty-state text by count: three traces show three rows with
     * the text hidden, while zero traces hide the list and show the text.
     */
    private fun onGetLogisticDetailData(logisticDetailData: OrderLogisticDetailResponse) {
        if (logisticDetailData.package_trace_list.size > 0) {
            binding.tvTextHaveNoRedPacket.visibility = View.GONE
            binding.rvDetailNode.visibility = View.VISIBLE
            trackingInfoAdapter.setList(logisticDetailData.package_trace_list)
        } else {
            binding.tvTextHaveNoRedPacket.visibility = View.VISIBLE
            binding.rvDetailNode.visibility = View.GONE
        }
    }

    override fun initData() {
        super.initData()
        binding.ivBack.setOnClickListener { finish() }
        initRecycler()
        viewModel.loadDataList(orderNumber, packageId)
        binding.tvTrackingNumberCopy.setOnClickListener {
            val cm =
                getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // Copies whatever tvTrackingNumberInfo currently shows, which is its initial text if
            // no tracking number has been loaded.
            val mClipData =
                ClipData.newPlainText("Label", binding.tvTrackingNumberInfo.text.toString())
            cm.setPrimaryClip(mClipData)
            showToast("复制成功")
        }
    }

    private fun initRecycler() {
        // The adapter is attached once; each later setList replaces the rows it shows.
        binding.rvDetailNode.adapter = trackingInfoAdapter
        binding.rvDetailNode.layoutManager = LinearLayoutManager(this)
    }

    override fun initParam() {
        super.initParam()
        if (intent != null) {
            // The cast throws if an extra is missing; newInstance always puts both keys.
            orderNumber = intent.getStringExtra("order_number_key") as String
            packageId = intent.getStringExtra("package_id_key") as String
        }
    }
}
