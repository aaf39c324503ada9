/*
 * Prompts for a cancellation reason in an input field. Confirm passes non-empty text to the
 * registered listener and then closes, while Cancel only closes. Empty input, or having no
 * listener set, leaves the dialog open.
 */
package com.mitanix.jjxq.view.dialog

import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import com.blankj.utilcode.util.ScreenUtils
import com.mitanix.jjxq.R
import com.mitanix.jjxq.base.BaseFragmentDialog

/**
 * 取消提现输入
 */
class WitthdrawCancelDialog : BaseFragmentDialog() {

    private var mTvCancel: TextView? = null
    private var mTvConfirm: TextView? = null
    private var mEtContent: EditText? = null
    private var mListener: OnWitthdrawCancelListener? = null

    override fun dialogType(): Int = 5

    override fun bindDialogLayout(): Int = R.layout.dialog_withdraw_cancel

    /**
     * The view from the base class is asserted non-null, so the layout must contain tv_cancel,
     * tv_confirm and et_content.
     */
    override fun initSet(view: View?) {
        mTvCancel = view!!.findViewById(R.id.tv_cancel)
        mTvConfirm = view.findViewById(R.id.tv_confirm)
        mEtContent = view.findViewById(R.id.et_content)
        mTvCancel!!.setOnClickListener { this@WitthdrawCancelDialog.dismiss() }
        mTvConfirm!!.setOnClickListener {
            val s = mEtContent!!.text.toString()
            // Empty text is ignored, but whitespace-only text counts as non-empty and is passed
            // on.
            if (s.isEmpty()) {
                return@setOnClickListener
            } else {
                // The dialog closes only after the listener is called, so with no listener Confirm
                // does nothing.
                mListener?.let {
                    it.onContent(s)
                    dismiss()
                }
            }

        }

    }

    override fun setLayoutParams(lp: WindowManager.LayoutParams?) {
        // The width is 7/9 of the screen, e.g. 1080 px gives 840 px; the other layout fields are
        // left as given.
        lp!!.width = (ScreenUtils.getScreenWidth() * 7 / 9)// 设置布局宽度
    }

    /**
     * @param listener 回调监听
     *
     * @return WitthdrawCancelDialog 自身实例
     */
    fun setOnWitthdrawCancelListener(listener: OnWitthdrawCancelListener?): WitthdrawCancelDialog {
        // Returns this so the call can be chained after construction.
        mListener = listener
        return this
    }

    interface OnWitthdrawCancelListener {
        /**
         * 返回取消原因
         */
        fun onContent(content: String)
    }
}
