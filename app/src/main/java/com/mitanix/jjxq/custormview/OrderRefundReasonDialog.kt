/*
 * Shows a bottom sheet for picking a refund reason and keeps two positions: the row tapped now and
 * the row last confirmed. setReasonData seeds the confirmed row from the incoming beans' select
 * flags. A tap changes only the tapped row and the flags. Submit promotes the tapped row to
 * confirmed and reports that bean to the listener. Close drops the tap and resets the flags to the
 * confirmed row, so an instance shown again displays the last confirmed choice.
 */
package com.mitanix.jjxq.custormview

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ToastUtils
import com.mitanix.jjxq.R
import com.mitanix.jjxq.adapter.RefundReasonAdapter
import com.mitanix.jjxq.app.AppApplication
import com.mitanix.jjxq.base.BaseFragmentDialog
import com.mitanix.jjxq.network.bean.RefundReasonBean

/**
 * 申请退款选择申请原因
 */
class OrderRefundReasonDialog(private val mContext:Context = AppApplication.appContext):BaseFragmentDialog() {
    private val mAdapter:RefundReasonAdapter by lazy {
        RefundReasonAdapter()
    }

    private lateinit var mIvColse: ImageView
    private lateinit var mSumbit: TextView
    private lateinit var mRecyclerView:RecyclerView

    override fun setLayoutParams(lp: WindowManager.LayoutParams?) {
        lp!!.height = WindowManager.LayoutParams.WRAP_CONTENT
        lp.width = ScreenUtils.getScreenWidth()
    }

    override fun bindDialogLayout(): Int {
        return R.layout.dialog_order_refund_reason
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
        // Back presses and outside taps are ignored, so a choice can only be abandoned through the
        // close handler, which restores the flags.
        setCancelable(false)
        findView(itemView!!)
        initListener()
        initRecycler()
    }

    private fun initRecycler(){
        val manager = LinearLayoutManager(mContext)
        mRecyclerView.layoutManager = manager
        mRecyclerView.adapter = mAdapter
        mAdapter.setOnItemClickListener { _, _, position ->
            var size = mAdapter.data.size
            if (size>0){
                for (i in 0 until size){
                    mAdapter.data[i].select = false
                }
            }
            // Records only the tapped row; nothing is committed until submit.
            mTempPosition = position
            mAdapter.data[position].select = true
            mAdapter.notifyDataSetChanged()
        }
    }

    private fun findView(view: View){
        mIvColse = view.findViewById(R.id.iv_close)
        mSumbit = view.findViewById(R.id.tv_sumbit)
        mRecyclerView = view.findViewById(R.id.recyclerView)
    }

    /**
     * -1 means no row. mTempPosition is the uncommitted tap and mFinalPosition is the confirmed
     * row.
     */
    private var mTempPosition = -1
    private var mFinalPosition = -1

    private fun initListener(){
        mIvColse.setOnClickListener {
            // Dismiss runs first, but the flag reset below still runs, so the adapter data matches
            // the confirmed row if the dialog is shown again.
            mTempPosition = -1
            dismiss()
            if (mFinalPosition>=0){
                var size = mAdapter.data.size
                if (size>0){
                    for (i in 0 until size){
                        mAdapter.data[i].select = false
                    }
                }
                mAdapter.data[mFinalPosition].select = true
            }else{
                // When there is no confirmed row, every flag is cleared.
                var size = mAdapter.data.size
                if (size>0){
                    for (i in 0 until size){
                        mAdapter.data[i].select = false
                    }
                }
            }

            mAdapter.notifyDataSetChanged()
        }
        mSumbit.setOnClickListener {
            // Commits the tapped row. With no tap (-1) the confirmed row is kept and its bean is
            // sent again.
            if (mTempPosition>=0){
                mFinalPosition = mTempPosition
            }
            if (mFinalPosition>=0){
                mCancelReasonBean = mAdapter.data[mFinalPosition]
            }
            // Still null only when neither a tap nor the seeded data has given a confirmed row.
            if (mCancelReasonBean == null) {
                ToastUtils.showShort("请先选择申请原因~")
                return@setOnClickListener
            }
            // Without a listener the choice is committed but the dialog stays open.
            mOnRedPacketListener?.apply {
                onReasonSelect(mCancelReasonBean)
                dismiss()
            }
        }
    }

    private var mOnRedPacketListener:SelectReasonListener? = null
    fun setOnSelectReasonListener(listener:SelectReasonListener?): OrderRefundReasonDialog {
        this.mOnRedPacketListener = listener
        return this
    }

    /**
     * 监听器
     */
    interface SelectReasonListener{
        fun onReasonSelect(bean:RefundReasonBean?)
    }

    private var mCancelReasonBean:RefundReasonBean? = null
    /**
     * Call this before showing. The loop has no break, so it leaves mFinalPosition at the last
     * bean whose select is true: flags false, true, true give 2. When no flag is set,
     * mFinalPosition is left unchanged.
     */
    fun setReasonData(data:MutableList<RefundReasonBean>){
        var size = data.size
        if (size>0){
            for (i in 0 until size){
                if (data[i].select){
                    mFinalPosition = i
                }
            }
        }
        mAdapter.setNewInstance(data)
    }



}
