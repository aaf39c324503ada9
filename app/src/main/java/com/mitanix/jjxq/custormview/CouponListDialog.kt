/*
 * Shows, as a bottom sheet, the coupons applied to an order, with a line giving their count and
 * total deduction. setCouponData must run before the views are built, because findView reads bean
 * with !! and initSet calls findView. The adapter and the text helper are lazy, so setCouponData
 * can fill the list before any view exists; initRecycler later attaches that same adapter.
 */
package com.mitanix.jjxq.custormview

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ScreenUtils
import com.mitanix.jjxq.R
import com.mitanix.jjxq.adapter.CouponItemAdapter
import com.mitanix.jjxq.app.AppApplication
import com.mitanix.jjxq.base.BaseFragmentDialog
import com.mitanix.jjxq.network.response.OrderCouponResponse
import com.mitanix.jjxq.utils.SpannableHelper

class CouponListDialog(context: Context = AppApplication.appContext) : BaseFragmentDialog() {

    private var mRecyclerView: RecyclerView? = null
    private var mIvColse: ImageView? = null
    private var mTips: TextView? = null


    private val mAdapter: CouponItemAdapter by lazy { CouponItemAdapter() }
    private val spHelper: SpannableHelper by lazy { SpannableHelper(context) }
    private var bean: OrderCouponResponse? = null

    /**
     * Defaults to the application context, which is used for the layout manager and the spannable
     * helper.
     */
    private var mContext: Context = context
    override fun bindDialogLayout(): Int {
        return R.layout.dialog_coupon_list
    }

    /**
     * Sets full screen width and content height, and assumes lp is non-null.
     */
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
        // With cancelable off, back presses and outside touches do nothing, so the close icon is
        // the only way to dismiss the dialog.
        setCancelable(false)
        findView(itemView!!)
        initListener()
        initRecycler()
    }

    private fun initRecycler() {
        mRecyclerView!!.layoutManager = LinearLayoutManager(mContext)
        mRecyclerView!!.adapter = mAdapter
    }

    private fun findView(view: View) {
        mIvColse = view.findViewById(R.id.iv_close)
        mTips = view.findViewById(R.id.tv_tips)
        mRecyclerView = view.findViewById(R.id.recyclerView)
        // Builds three styled runs: the count sentence in dark grey, then a red currency sign,
        // then the red total price.
        mTips!!.text = spHelper.start("您已领取优惠券" + bean!!.coupon_selected_num + "张，共抵扣", Color.parseColor("#333333"), 12)
                .next("¥", Color.parseColor("#FF0000"), 12)
                .next(bean!!.coupon_selected_total_price.toString(), Color.parseColor("#FF0000"), 11)
                .build()
    }

    private fun initListener() {
        mIvColse!!.setOnClickListener { dismiss() }
    }


    fun setCouponData(data: OrderCouponResponse) {
        // toMutableList hands the adapter its own copy of the list, and a null couponUseList
        // passes null on.
        mAdapter.setNewInstance(data.couponUseList?.toMutableList())
        bean = data;
    }
}
