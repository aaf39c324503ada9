/*
 * Shows a bottom sheet that lists order-cancel reasons and reports the chosen one to a listener.
 * The caller passes the list through setReasonData and sets the listener before showing it.
 * setReasonData can run before the view exists because the adapter is created lazily and only
 * attached in initRecycler. initSet binds the views first, then the listeners and the list. A row
 * tap makes that row the only selected one and stores its bean, and submit hands that bean on and
 * closes.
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
import com.mitanix.jjxq.adapter.CancelReasonAdapter
import com.mitanix.jjxq.app.AppApplication
import com.mitanix.jjxq.base.BaseFragmentDialog
import com.mitanix.jjxq.network.response.CancelReasonResponse

/**
 * 取消订单选择取消原因
 */
class OrderCancelReasonDialog(private val mContext: Context = AppApplication.appContext) : BaseFragmentDialog() {
    private val mAdapter: CancelReasonAdapter by lazy {
        CancelReasonAdapter()
    }

    private lateinit var mIvColse: ImageView
    private lateinit var mTips: TextView
    private lateinit var mSumbit: TextView
    private lateinit var mRecyclerView: RecyclerView

    /**
     * Spans the full screen width; the height follows the content.
     */
    override fun setLayoutParams(lp: WindowManager.LayoutParams?) {
        lp!!.height = WindowManager.LayoutParams.WRAP_CONTENT
        lp.width = ScreenUtils.getScreenWidth()
    }

    override fun bindDialogLayout(): Int {
        return R.layout.dialog_order_cancel_reason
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
        // Back presses and outside taps are ignored, so it ends through the close icon or a submit
        // that has a listener.
        setCancelable(false)
        findView(itemView!!)
        initListener()
        initRecycler()
    }

    private fun initRecycler() {
        val manager = LinearLayoutManager(mContext)
        mRecyclerView.layoutManager = manager
        mRecyclerView.adapter = mAdapter
        // Clears every row's select flag so only the tapped row shows as chosen, then redraws the
        // whole list.
        mAdapter.setOnItemClickListener { _, _, position ->
            var size = mAdapter.data.size
            if (size > 0) {
                for (i in 0 until size) {
                    mAdapter.data[i].select = false
                }
            }
            mAdapter.data[position].select = true
            mCancelReasonBean = mAdapter.data[position]
            mAdapter.notifyDataSetChanged()
        }
    }

    private fun findView(view: View) {
        mIvColse = view.findViewById(R.id.iv_close)
        mTips = view.findViewById(R.id.tv_tips)
        mSumbit = view.findViewById(R.id.tv_sumbit)
        mRecyclerView = view.findViewById(R.id.recyclerView)

        mTips.text = "1.限时特价、秒杀等购买优惠可能一并取消\n2.支付券不予返还；支付优惠一并取消\n3.订单一旦取消，无法恢复"

    }

    private fun initListener() {
        mIvColse.setOnClickListener {
            dismiss()
        }
        mSumbit.setOnClickListener {
            // While no row has been tapped, the dialog stays open and shows a hint.
            if (mCancelReasonBean == null) {
                ToastUtils.showShort("请先选择取消原因~")
                return@setOnClickListener
            }
            // Without a listener nothing is reported and the dialog stays open.
            mOnRedPacketListener?.apply {
                onReasonSelect(mCancelReasonBean)
                dismiss()
            }
        }
    }

    private var mOnRedPacketListener: SelectReasonListener? = null
    fun setOnSelectReasonListener(listener: SelectReasonListener?): OrderCancelReasonDialog {
        this.mOnRedPacketListener = listener
        return this
    }

    /**
     * 监听器
     */
    interface SelectReasonListener {
        fun onReasonSelect(bean: CancelReasonResponse?)
    }

    /**
     * Set only by a row tap and null until then, which is what submit checks.
     */
    private var mCancelReasonBean: CancelReasonResponse? = null
    fun setReasonData(data: MutableList<CancelReasonResponse>) {
        mAdapter.setNewInstance(data)
    }


}
