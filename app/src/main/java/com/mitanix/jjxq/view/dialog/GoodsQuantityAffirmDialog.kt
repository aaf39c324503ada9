/*
 * Lets the user pick a goods quantity, starting from the value given to the constructor or to
 * setGoodsQty. The user changes it by typing or with the plus and minus buttons. On confirm the
 * typed text is parsed and handed to the registered OnGoodsCountListener, and then the dialog
 * closes.
 */
package com.mitanix.jjxq.view.dialog

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.blankj.utilcode.util.ScreenUtils
import com.mitanix.jjxq.R
import com.mitanix.jjxq.base.BaseFragmentDialog

/**
 * Describe: 商品数量选择的调用
 *
 */
class GoodsQuantityAffirmDialog(qty:Int = 1) : BaseFragmentDialog() {


    private var mTvCancel: TextView? = null
    private var mTvConfirm: TextView? = null
    private var mIvMinus: ImageView? = null
    private var mIvAdd: ImageView? = null
    private var mEtCount: EditText? = null
    /**
     * Read only in initSet, so setGoodsQty must be called before the view is created for the value
     * to be shown.
     */
    private var goodsQty: Int = 1
    private var mListener: OnGoodsCountListener? = null


    init {
        this.goodsQty=qty
    }
    override fun setLayoutParams(lp: WindowManager.LayoutParams?) {
        lp!!.width=ScreenUtils.getScreenWidth()*7/9
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A copy that the system restores after a rotation or a process restart has lost the data
        // and listeners its caller set, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun initSet(view: View?) {
        mTvCancel = view!!.findViewById(R.id.tv_cancel)
        mTvConfirm = view.findViewById(R.id.tv_confirm)
        mIvMinus = view.findViewById(R.id.iv_minus)
        mIvAdd = view.findViewById(R.id.iv_add)
        mEtCount = view.findViewById(R.id.et_count)
        mEtCount!!.setText("$goodsQty")
        // Puts the cursor after the last digit, for example after both digits of 12.
        mEtCount!!.setSelection(goodsQty.toString().length)

        mTvCancel!!.setOnClickListener { this@GoodsQuantityAffirmDialog.dismiss() }

        // Empty or unparsable text, including a number too large for Int, is sent as 1; without a
        // listener the tap neither reports nor dismisses.
        mTvConfirm!!.setOnClickListener {
            val goodsCount = mEtCount!!.text.toString()
            if(mListener!=null){
                if(goodsCount.isEmpty()){
                    mListener!!.onGoodsCount(1)
                }else{
                    mListener!!.onGoodsCount(goodsCount.toIntOrNull() ?: 1)
                }
                this@GoodsQuantityAffirmDialog.dismiss()
            }
        }
        mIvAdd!!.setOnClickListener {
            // an empty or unreadable field counts as 1, as on confirm
            val goodsCount = mEtCount!!.text.toString().toIntOrNull() ?: 1
            mEtCount!!.setText((goodsCount + 1).toString())
            mEtCount!!.setSelection(mEtCount!!.text.toString().length)
        }
        // Never goes below 1: text 3 becomes 2, while 1, 0, a negative number or unreadable text
        // leaves the field unchanged.
        mIvMinus!!.setOnClickListener {
            val goodsCount = mEtCount!!.text.toString().toIntOrNull() ?: 1
            if (goodsCount <= 1) {
                return@setOnClickListener
            }
            mEtCount!!.setText((goodsCount - 1).toString())
            // Keeps the cursor at the end after the text is replaced.
            mEtCount!!.setSelection(mEtCount!!.text.toString().length)
        }
    }

    override fun bindDialogLayout(): Int {
        return R.layout.dialog_goods_quantity_affirm
    }

    fun setGoodsQty(qty:Int){
        goodsQty=qty
    }

    interface OnGoodsCountListener{
        fun onGoodsCount(count:Int)
    }

    fun setOnGoodsCountListener(listener: OnGoodsCountListener?): GoodsQuantityAffirmDialog {
        mListener=listener
        return this
    }
    override fun dialogType(): Int {
        return 5
    }
}
