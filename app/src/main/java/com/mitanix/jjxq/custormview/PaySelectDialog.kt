/*
 * Shows a bottom sheet with two payment rows, rl_wx and rl_zfb, and returns the pick as an int. A
 * row tap marks its own indicator TextView selected, unmarks the other and sets mType to 1 or 2.
 * Confirm passes mType to the listener if there is one and always closes. The close icon closes
 * without reporting anything.
 */
package com.mitanix.jjxq.custormview

import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.blankj.utilcode.util.ScreenUtils
import com.mitanix.jjxq.R
import com.mitanix.jjxq.base.BaseFragmentDialog

/**
 * 选择支付方式
 */
class PaySelectDialog : BaseFragmentDialog() {

    private lateinit var mIvColse: ImageView
    private lateinit var mTvWxSelect: TextView
    private lateinit var mTvZfbSelect: TextView
    private lateinit var mTvSure: TextView
    private lateinit var mRlWx: RelativeLayout
    private lateinit var mRlZfb: RelativeLayout

    override fun setLayoutParams(lp: WindowManager.LayoutParams?) {
        lp!!.height = WindowManager.LayoutParams.WRAP_CONTENT
        lp.width = ScreenUtils.getScreenWidth()
    }

    override fun bindDialogLayout(): Int {
        return R.layout.dialog_pay_select
    }

    override fun dialogType(): Int {
        return 5
    }

    override fun initSet(itemView: View?) {
        setGravity(Gravity.BOTTOM)
        setAnimations(R.style.BottomDialogAnimShow)
        // Back presses and outside taps are ignored; the close icon or confirm ends the dialog.
        setCancelable(false)
        findView(itemView!!)
        initListener()
    }

    private fun findView(view: View) {
        mIvColse = view.findViewById(R.id.iv_close)
        mTvWxSelect = view.findViewById(R.id.tv_wx_select)
        mTvZfbSelect = view.findViewById(R.id.tv_zfb_select)
        mTvSure = view.findViewById(R.id.tv_sure)
        mRlWx = view.findViewById(R.id.rl_wx)
        mRlZfb = view.findViewById(R.id.rl_zfb)
        // Matches the default mType of 1, so the rl_wx row shows as chosen before any tap.
        mTvWxSelect.isSelected = true
    }

    private fun initListener() {
        mIvColse.setOnClickListener {
            dismiss()
        }
        mRlWx.setOnClickListener {
            mTvWxSelect.isSelected = true
            mTvZfbSelect.isSelected = false
            mType = 1
        }
        mRlZfb.setOnClickListener {
            mTvWxSelect.isSelected = false
            mTvZfbSelect.isSelected = true
            mType = 2
        }
        // Reports even when no row was tapped, which gives the default 1.
        mTvSure.setOnClickListener {
            mListener?.apply {
                onTypeSelect(mType)
            }
            dismiss()
        }
    }

    private var mListener: SelectTypeListener? = null
    fun setOnSelectListener(listener: SelectTypeListener?): PaySelectDialog {
        this.mListener = listener
        return this
    }

    /**
     * 监听器
     */
    interface SelectTypeListener {
        /**
         * Receives 1 for the rl_wx row and 2 for the rl_zfb row.
         */
        fun onTypeSelect(type: Int)
    }

    //默认 微信支付
    private var mType = 1


}
