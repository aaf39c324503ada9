/*
 * Shows one status tab of the user's orders as a paged, pull-to-refresh list and turns row taps
 * into detail, evaluation, shop, payment, cancel and receipt actions. The tab's status string
 * comes from the arguments, then initData subscribes to bus events, sets up the refresh layout and
 * recycler, and asks the view model for the first page. View-model LiveData drives the rest: pages
 * go to onOrderListChanged, payment data to PayUtils, and cancel reasons open a dialog.
 * orderNumber and payType are set on a row tap and read later when the matching async result
 * arrives, so these flows rely on that order.
 */
package com.mitanix.jjxq.view.myorder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.mitanix.jjxq.R
import com.mitanix.jjxq.adapter.OrderListItemAdapter
import com.mitanix.jjxq.base.MyBaseFragment
import com.mitanix.jjxq.custormview.OrderCancelReasonDialog
import com.mitanix.jjxq.data.event.OrderPayEvent
import com.mitanix.jjxq.data.event.OrderRefreshEvent
import com.mitanix.jjxq.databinding.FragmentOrderListBinding
import com.mitanix.jjxq.network.base.BasePageResponseData
import com.mitanix.jjxq.network.response.CancelReasonResponse
import com.mitanix.jjxq.network.response.MyOrderItemResponse
import com.mitanix.jjxq.utils.PayUtils
import com.mitanix.jjxq.utils.ext.observer
import com.mitanix.jjxq.view.dialog.CommonAffirmDialog
import com.mitanix.jjxq.view.mainshop.ShopMainActivity
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import me.goldze.mvvmhabit.bus.RxBus

class MyOrderListFragment : MyBaseFragment<FragmentOrderListBinding, MyOrderListViewModel>(), View.OnClickListener {


    /**
     * Set on every child tap; the cancel dialog later reads it to name the order, so it must hold
     * the tapped row's number before cancel reasons arrive.
     */
    private var orderNumber: String? = null
    /**
     * Stays "1" when no arguments are set; initParam overwrites it with the status passed to
     * getInstance.
     */
    private var orderStatus= "1"
    private val mAdapter : OrderListItemAdapter by lazy{
        OrderListItemAdapter(requireContext())
    }
    /**
     * Chosen on a pay tap and read when payOrderData emits, so the reply is routed by the most
     * recent tap's value.
     */
    private var payType        = 1
    /**
     * Holds the bus subscriptions so onDestroyView can drop them together.
     */
    private val eventDisposables = CompositeDisposable()
    override fun initData() {
        super.initData()
        setEventData()
        initRefresh()
        initRecycler()
        viewModel.getOrderListByCode(orderStatus)
    }

    private fun setEventData(){
          // Type 2 refreshes only tabs "1" and "4"; type 3 also refreshes tab "5". Any other type
          // is ignored, as is a refresh event arriving on any other tab.
          eventDisposables.add(RxBus.getDefault().toObservable(OrderRefreshEvent::class.java).observeOn(AndroidSchedulers.mainThread())
                  .subscribe {
                      if(it.type==2){
                          if(orderStatus== "1"||orderStatus== "4"){
                              refreshData()
                          }
                      }else if(it.type==3){
                          if(orderStatus== "1"||orderStatus== "4"
                                  || orderStatus== "5"){
                              refreshData()
                          }
                      }
                  })
          // A pay result with code 0 refreshes whichever tab this is.
          eventDisposables.add(RxBus.getDefault().toObservable(OrderPayEvent::class.java).observeOn(AndroidSchedulers.mainThread())
                  .subscribe {
                      if (it.code==0){
                          refreshData()
                      }
                  })
      }

    override fun onDestroyView() {
        // clear() disposes the subscriptions but keeps the container usable, so a recreated view
        // can add new ones in initData.
        eventDisposables.clear()
        super.onDestroyView()
    }

    override fun initParam() {
        super.initParam()
        arguments?.let {
            // If arguments exist but lack the key, the status becomes "0" rather than staying "1".
            orderStatus = it.getString("order_type_key", "0")
        }
    }

    override fun onClick(v: View) {
        when(v.id){
            else -> {}
        }
    }

    private fun initRecycler() {
        binding.recyclerView.layoutManager= LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = mAdapter

        mAdapter.setOnItemClickListener { adapter, view, position ->
            val bundle = Bundle();
            bundle.putString("order_number_key", mAdapter.data[position].order_number)
            startActivity(OrderDetailActivity::class.java, bundle)
        }

        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            orderNumber=mAdapter.data[position].order_number
            when(view.id){
                R.id.iv_delete->{
                    val showClearCard = CommonAffirmDialog()
                    showClearCard.setMsg("确认删除该订单吗？")
                    showClearCard.show(childFragmentManager, "CommonAffirmDialog")
                    showClearCard.setConfirmClick {
                        showToast("暂无接口")
                        showClearCard.dismiss()
                    }
                }
                R.id.tv_cancel_order->{//取消订单
                    // Only fetches reasons; the dialog opens when cancelData emits a non-empty
                    // list.
                    viewModel.getCancelReason()
                }
                R.id.tv_evaluate->{//评价
                    val bundle = Bundle()
                    // Orders with two or more items open a list keyed by order_id; a single-item
                    // order passes that item object straight to the evaluation screen.
                    if (mAdapter.data[position].item.size >= 2) {
                        bundle.putString("order_id_key", mAdapter.data[position].order_id)
                        startActivity(OrderWaitEvaluateListActivity::class.java, bundle)
                    } else {
                        bundle.putSerializable("order_product_bean_key",
                                mAdapter.data[position].item[0])
                        startActivity(OrderEvaluateActivity::class.java, bundle)
                    }
                }
                R.id.tv_pay->{//支付
                    // When the row's pay_type equals the literal, payType is 1 and the reply goes
                    // to PayUtils.payWX; any other value gives 2 and PayUtils.payZFB.
                    payType = if ("微信"!=mAdapter.data[position].pay_type)  2 else 1
                    viewModel.payOrder(mAdapter.data[position].order_number,payType)
                }
                R.id.tv_shop_name->{
                    val bundle = Bundle()
                    // Navigation happens only when the row has a store name; the shop screen gets
                    // store_id.
                    if (mAdapter.data[position].store_name.isNotEmpty()) {
                        bundle.putString("shop_id_key", mAdapter.data[position].store_id)
                        startActivity(ShopMainActivity::class.java, bundle)
                    }
                }
                R.id.tv_take_delivery->{//收货
                    val showClearCard = CommonAffirmDialog()
                    showClearCard.setMsg("确定收到该货品吗？")
                    showClearCard.show(childFragmentManager, "CommonAffirmDialog")
                    showClearCard.setConfirmClick {
                        // Sends the current tab status along with the order number to the view
                        // model.
                        viewModel.confirmReceiveOrder(mAdapter.data[position].order_number,orderStatus)
                        showClearCard.dismiss()
                    }
                }
            }
        }

    }

    override fun initViewObservable() {
        super.initViewObservable()
        observer(
                this,
                viewModel.ordersList,
                ::onOrderListChanged
        )
        observer(this,viewModel.payOrderData) {
            it?.let {
                // Branches on the fragment field, not on the reply, so it follows the latest tap.
                if (payType==1){
                    PayUtils.payWX(requireContext(), it)
                }else{
                    PayUtils.payZFB(requireActivity(),it.pay_data.content)
                }
            }
        }
        observer(this,viewModel.cancelData){
            it?.let {
                // An empty or null reason list opens no dialog.
                if(it.size>0){
                    setCancelReasonDialog(it)
                }
            }
        }
        observer(this,viewModel.cancelSuccess){
            if(it){
                showToast("取消成功")
                refreshData()
            }else{
                // A non-empty server message is shown; otherwise a generic failure text is shown.
                var cancelFailMsg = viewModel.cancelFailMsg.value
                if(!cancelFailMsg.isNullOrEmpty()){
                    showToast(viewModel.cancelFailMsg.value.toString())
                }else{
                    showToast("取消失败")
                }

            }
        }
    }

    private fun setCancelReasonDialog(data: List<CancelReasonResponse>) {

        val reasonDialog = OrderCancelReasonDialog(requireContext())
        reasonDialog.show(childFragmentManager,"CouponListDialog")
        reasonDialog.setReasonData(data.toMutableList())
        reasonDialog.setOnSelectReasonListener(object :OrderCancelReasonDialog.SelectReasonListener{
            override fun onReasonSelect(bean: CancelReasonResponse?) {
                // Relies on orderNumber set by the earlier tap and on the dialog passing a
                // non-null reason.
                viewModel.cancelOrder(orderNumber!!,bean!!.code)
                // The observer skips null, so clearing the value stops the old list from reopening
                // the dialog if LiveData delivers it again.
                viewModel.cancelData.postValue(null)
            }
        })
    }

    fun onOrderListChanged(ordersList: BasePageResponseData<MyOrderItemResponse>) {
        // Both indicators are closed first; each helper acts only if its animation is running.
        finishRefresh()
        finishLoadMore()
        // On refresh, the page replaces the rows. An empty page leaves the list empty and shows
        // the empty view.
        if (viewModel!!.isRefresh) {
            // For example, a refresh on a tab with no orders clears the rows and shows the empty
            // view.
            if (ordersList.data.isEmpty()) {
                mAdapter.setList(null)
                binding.llEmptyNoproduct.visibility = View.VISIBLE
            } else {
                mAdapter.data.clear()
                mAdapter.setList(ordersList.data)
                binding.llEmptyNoproduct.visibility = View.GONE
            }
        } else {
            // A later page always hides the empty view and hands the received rows to the adapter.
            binding.llEmptyNoproduct.visibility = View.GONE
            mAdapter.setList(ordersList.data)
        }
    }

    private fun initRefresh() {
        binding.smartRefreshLayout.let {
            it.setEnableRefresh(true)
            it.setEnableAutoLoadMore(true)
            it.setEnableLoadMore(true)
            // Load-more can fire even when the first page doesn't fill the screen.
            it.setEnableLoadMoreWhenContentNotFull(true)
            it.setRefreshFooter(ClassicsFooter(requireContext()))
            it.setRefreshHeader(ClassicsHeader(requireContext()))
            //刷新
            it.setOnLoadMoreListener {
                viewModel.loadMoreGoods(orderStatus)
            }
            it.setOnRefreshListener {
                refreshData()
            }
        }
    }

    private fun refreshData() {
        // Drops the end-of-list footer and re-enables loading so a fresh first page can page
        // again.
        mAdapter.removeAllFooterView()
        binding.smartRefreshLayout.setEnableRefresh(true)
        binding.smartRefreshLayout.setEnableAutoLoadMore(true)
        binding.smartRefreshLayout.setEnableLoadMore(true)
        viewModel.getOrderListByCode(orderStatus)
    }

    /**
     * 关闭上拉加载
     */
    private fun finishLoadMore() {
        val smartRefreshLayout = binding.smartRefreshLayout
        if (smartRefreshLayout!!.isLoading) {
            smartRefreshLayout.finishLoadMore()
            // With no more pages, the footer is swapped for the end marker and loading is then
            // turned off.
            if (!viewModel!!.hasMore) {
                //判断是否还有更多数据,如果没有,隐藏上拉加载
                mAdapter.removeAllFooterView()
                val footerView = layoutInflater.inflate(R.layout.item_rv_foot_view, null)
                mAdapter.addFooterView(footerView)
            }
            smartRefreshLayout.setEnableLoadMore(viewModel!!.hasMore)
        }
    }

    /**
     * 关闭下拉刷新
     */
    private fun finishRefresh() {
        val smartRefreshLayout = binding.smartRefreshLayout
        if (smartRefreshLayout!!.isRefreshing) {
            smartRefreshLayout.finishRefresh()
        }
    }

    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fragment_order_list
    }

    override fun initVariableId(): Int {
        return 29
    }

    companion object {

        /**
         * The status is stored under the key initParam reads.
         */
        fun getInstance(orderStatus:String):MyOrderListFragment {
            val fragment=MyOrderListFragment()
            return fragment.apply {
                arguments= bundleOf("order_type_key" to orderStatus)

            }
        }
    }
}
