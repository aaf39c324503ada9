/*
 * Shows the products that one coupon applies to, in a list that loads more pages as the user
 * scrolls. Callers open it through the companion's getInstance, which puts the coupon title and id
 * into the intent. initParam reads those extras, so it must run before initData, which sends the
 * first request using couponId. Results do not come back from that call. They arrive through the
 * view model's couponProductList, which initViewObservable watches: it pushes each posted list
 * into the adapter and closes any load-more in progress.
 */
package com.mitanix.jjxq.view.coupon

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.mitanix.jjxq.R
import com.mitanix.jjxq.adapter.CouponProductSearchAdapter
import com.mitanix.jjxq.base.MyBaseActivity
import com.mitanix.jjxq.data.event.MainTabEvent
import com.mitanix.jjxq.databinding.ActivityCouponProductSearchBinding
import com.mitanix.jjxq.utils.StatusBarUtil
import com.mitanix.jjxq.view.goodsdetail.GoodsDetailActivity
import com.mitanix.jjxq.view.main.MainActivity
import com.mitanix.jjxq.view.mainshop.ShopMainActivity
import com.scwang.smart.refresh.footer.ClassicsFooter
import me.goldze.mvvmhabit.bus.RxBus

class CouponProductSearchActivity: MyBaseActivity<ActivityCouponProductSearchBinding,CouponProductSearchViewModel>() {
    var couponTitle = ""
    var couponId = 0

    private val couponProductAdapter by lazy { CouponProductSearchAdapter() }

    companion object{
        fun getInstance(context: Context,title: String,couponId: Int){
            val intent = Intent(context,CouponProductSearchActivity::class.java)
            intent.putExtras(bundleOf(
                "key_coupon_title" to title,
                "key_coupon_id" to couponId,
            ))
            context.startActivity(intent)
        }
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_coupon_product_search
    }

    override fun initParam() {
        super.initParam()
        // The !! throws if the title extra is absent. getInstance always puts it, but other launch
        // paths might not.
        couponTitle = intent.getStringExtra("key_coupon_title")!!
        // When the id extra is missing this falls back to 0, and that 0 is then sent as the coupon
        // id.
        couponId = intent.getIntExtra("key_coupon_id",0)
    }

    override fun initData() {
        super.initData()
        StatusBarUtil.setColor(this, Color.RED)
        initRefresh()
        // This only starts page 1. The list reaches the adapter later, through the observer in
        // initViewObservable.
        viewModel.getCouponProductList(couponId)
        binding.rvProduct.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = couponProductAdapter
        }
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.tvCouponText.text = couponTitle
        couponProductAdapter.setOnItemChildClickListener { adapter, view, position ->
            val bean = couponProductAdapter.data[position]
            // Two child views act inside a row: tv_go_store opens the store page, passing the
            // store id as a string under shop_id_key, and iv_add_cart adds the product's default
            // SKU with quantity 1.
            if (view.id == R.id.tv_go_store){
                val bundle = Bundle()
                bundle.putString("shop_id_key", bean.storeID.toString())
                startActivity(ShopMainActivity::class.java, bundle)
            } else if (view.id == R.id.iv_add_cart){
                viewModel.addCart(bean.id.toString(),bean.defaultSkuId.toString(),1)
            }
        }
        couponProductAdapter.setOnItemClickListener { adapter, view, position ->
            val data = couponProductAdapter.data[position]
            GoodsDetailActivity.newInstance(this@CouponProductSearchActivity, data.id.toString(), "")
        }
        // Posts a MainTabEvent with index 2 on RxBus, then starts MainActivity and closes this
        // screen.
        binding.tvRouteShoppingCart.setOnClickListener {
            val tabEvent = MainTabEvent()
            tabEvent.index = 2
            RxBus.getDefault().post(tabEvent)
            startActivity(MainActivity::class.java)
            finish()
        }
    }
    override fun initVariableId() = 12

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.couponProductList.listen {
            finishLoadMore()
            // A null value clears the list. Otherwise setList replaces the adapter data with the
            // whole list, which the view model has already merged across pages.
            if (it != null)
                couponProductAdapter.setList(it.data)
            else
                couponProductAdapter.setList(arrayListOf())
        }
    }

    private fun initRefresh(){
        binding.smartRefreshLayout.apply {
            // Pull-to-refresh is turned off, so the refresh listener below fires only if refresh
            // is enabled again.
            setEnableRefresh(false)
            setEnableAutoLoadMore(true)
            setEnableLoadMore(true)
            // Load-more is allowed even when page 1 does not fill the screen, so with auto
            // load-more on the footer can ask for page 2 straight away.
            setEnableLoadMoreWhenContentNotFull(true)
            setRefreshFooter(ClassicsFooter(context))
            setOnLoadMoreListener{
                viewModel.loadMoreCouponProduct(couponId)
            }
            setOnRefreshListener {
                refreshData()
            }
        }
    }

    private fun refreshData(){
        viewModel.getCouponProductList(couponId)
    }

    private fun finishLoadMore() {
        // This acts only while a load-more is running. It then turns further load-more off once
        // hasMore is false.
        binding.smartRefreshLayout?.apply {
            if (isLoading) {
                finishLoadMore()
                setEnableLoadMore(viewModel.hasMore)
            }
        }
    }
}
