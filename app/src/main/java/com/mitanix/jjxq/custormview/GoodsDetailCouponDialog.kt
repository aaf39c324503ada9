/*
 * Shows, as a bottom sheet, the coupons for a product, which getCouponData loads and each row can
 * claim. getCouponData can run before the dialog is shown, since it fills the lazily created
 * adapter that initRecycler attaches later. Tapping a row's status view either claims the coupon
 * through receiveCoupon or, once claimed, opens a product search for that coupon. A successful
 * claim flips the row's is_receive flag in place, so the next tap takes the search branch.
 */
package com.mitanix.jjxq.custormview

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ScreenUtils
import com.mitanix.jjxq.R
import com.mitanix.jjxq.adapter.GoodsCouponItemAdapter
import com.mitanix.jjxq.app.AppApplication
import com.mitanix.jjxq.app.Injection
import com.mitanix.jjxq.base.BaseFragmentDialog
import com.mitanix.jjxq.utils.ext.handleNetworkResponse
import com.mitanix.jjxq.view.coupon.CouponProductSearchActivity

import me.goldze.mvvmhabit.utils.RxUtils
import me.goldze.mvvmhabit.utils.ToastUtils

class GoodsDetailCouponDialog(context: Context = AppApplication.appContext) : BaseFragmentDialog() {

    private var mRecyclerView: RecyclerView? = null
    private var mIvColse: ImageView? = null

    private val mAdapter: GoodsCouponItemAdapter by lazy { GoodsCouponItemAdapter() }

    /**
     * Defaults to the application context, which is also used for the layout manager and to bind
     * requests to a lifecycle.
     */
    private var mContext: Context = context

    override fun bindDialogLayout(): Int = R.layout.dialog_goods_detail_coupon

    override fun setLayoutParams(lp: WindowManager.LayoutParams?) {
        lp!!.height = WindowManager.LayoutParams.WRAP_CONTENT
        lp.width = ScreenUtils.getScreenWidth()
    }

    override fun dialogType(): Int {
        return 5
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A copy that the system restores after a rotation or a process restart has lost the data
        // and listeners its caller set, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun initSet(itemView: View?) {
        setGravity(Gravity.BOTTOM)
        setAnimations(R.style.BottomDialogAnimShow)
        setCancelable(false)
        findView(itemView!!)
        initListener()
        initRecycler()
    }

    private fun initRecycler() {
        mRecyclerView!!.layoutManager = LinearLayoutManager(mContext)
        mRecyclerView!!.adapter = mAdapter
        mAdapter.setOnItemChildClickListener { _, view, position ->
            val bean = mAdapter.data.get(position)
            when (view.id) {
                R.id.tv_status -> {
                    // An is_receive of 0 means the coupon is not yet claimed. Any other value
                    // opens the search, which needs coupon_id to be numeric text because toInt
                    // throws otherwise.
                    if (bean.is_receive == 0) receiveCoupon(bean.coupon_id, position) else CouponProductSearchActivity.getInstance(requireContext(),bean.title,bean.coupon_id.toInt())
                }
            }
        }

    }

    private fun receiveCoupon(couponId: String, position: Int) {
        Injection.provideMyRepository(AppApplication.appContext).addCoupon(couponId)
                .compose(RxUtils.bindToLifecycle(mContext))
                .subscribe({
                    // Only code 200 counts as success, and either way the server message is shown
                    // as a toast.
                    if (it.code == 200) {
                        // Updating the model and notifying just that row redraws its status
                        // without rebuilding the whole list.
                        mAdapter.data.get(position).is_receive = 1
                        mAdapter.notifyItemChanged(position)
                        ToastUtils.showShort(it.msg)
                    } else
                        ToastUtils.showShort(it.msg)
                }, {
                    // Stream errors go to the shared handler rather than to a toast here.
                    handleNetworkResponse(it)
                }, {

                })
    }

    private fun findView(view: View) {
        mIvColse = view.findViewById(R.id.iv_close)
        mRecyclerView = view.findViewById(R.id.recyclerView)

    }

    private fun initListener() {
        mIvColse!!.setOnClickListener { dismiss() }
    }


    fun getCouponData(productId: String, skuId: Int) {
        Injection.provideMyRepository(AppApplication.appContext)!!
                .getProductDetailCouponInfo(productId, skuId)
                .compose(RxUtils.bindToLifecycle(mContext))
                .subscribe({
                    // An empty or null manual list leaves whatever the adapter already holds
                    // unchanged.
                    if (null != it.manual && it.manual!!.size > 0) {
                        mAdapter.setNewInstance(it.manual)
                    }
                }, {
                    handleNetworkResponse(it)
                })
    }

}
