/*
 * Shows a confirmation dialog with a message and either two buttons (cancel and confirm) or, in
 * one-button mode, a single button plus an image. Callers configure it through chained setters.
 * Each setter stores its value in a field and, if the views already exist, also applies it to them
 * at once. initSet copies every stored value onto the views when the layout is built. So
 * configuration works both before and after the dialog is shown, except setOneBt and
 * setCancel2Click, which are read only in initSet and must be called first.
 */
package com.mitanix.jjxq.view.dialog

import android.graphics.drawable.Drawable
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import com.blankj.utilcode.util.ScreenUtils
import com.mitanix.jjxq.R
import com.mitanix.jjxq.base.BaseFragmentDialog

/**
 * Describe: 通用消息提示的调用
 *
 */
class CommonAffirmDialog() : BaseFragmentDialog() {
    private var ttDialogTvMsg: TextView? = null
    private var ivNet :ImageView? = null
    private var ttDialogTvCancel: TextView? = null
    private var ttDialogTvConfirm: TextView? = null
    private var ttDialogTvCancel2: TextView? = null

    private var msg: CharSequence? = null

    /**
     * Mirrors the value passed to setCancelable so that onBackPressed can read it; because it
     * starts false, back presses are ignored until setCancelable(true) is called.
     */
    private var cancelable = false
    private var leftString: String="取消"
    private var leftListener: View.OnClickListener? = null
    private var leftListener2: View.OnClickListener? = null
    private var rightString: String="确定"
    private var rightListener: View.OnClickListener? = null

    private val closeListener = View.OnClickListener { dismiss() }
    private var cancelDrawable: Drawable? = null
    private var confirmDrawable: Drawable? = null
    /**
     * Zero means no color was set, and initSet then keeps the color from the layout.
     */
    private var cancelTextColor: Int = 0
    private var confrimTextColor: Int = 0
    private var isShowOneBt=false
    private var showOneText:String?=null
    /**
     * Width uses integer math with the multiply done first: a 1080-pixel-wide screen gives
     * 1080*7/9 = 840 pixels.
     */
    override fun setLayoutParams(lp: WindowManager.LayoutParams?) {
        lp!!.width=ScreenUtils.getScreenWidth()*7/9
    }


    override fun initSet(view: View?) {
        ttDialogTvMsg = view!!.findViewById(R.id.tt_dialog_tv_msg)
        ivNet = view!!.findViewById(R.id.iv_net)

        ttDialogTvCancel = view.findViewById(R.id.tt_dialog_tv_cancel)
        ttDialogTvConfirm = view.findViewById(R.id.tt_dialog_tv_confirm)
        ttDialogTvCancel2 = view.findViewById(R.id.tt_dialog_tv_cancel2)
        ttDialogTvMsg!!.text = msg
        ttDialogTvCancel!!.text = leftString
        ttDialogTvConfirm!!.text = rightString
        if (null != cancelDrawable) ttDialogTvCancel!!.background = cancelDrawable
        if (null != confirmDrawable) ttDialogTvConfirm!!.background = confirmDrawable
        if (0 != cancelTextColor) ttDialogTvCancel!!.setTextColor(cancelTextColor)
        if (0 != confrimTextColor) ttDialogTvConfirm!!.setTextColor(confrimTextColor)
        // With no cancel listener set, the cancel button falls back to just dismissing; the
        // confirm button gets no such fallback.
        ttDialogTvCancel!!.setOnClickListener(leftListener?: closeListener)
        ttDialogTvConfirm!!.setOnClickListener(rightListener)

        // One-button mode hides both normal buttons and shows the second cancel button and the
        // image. It also turns off cancel, so onBackPressed ignores the back key.
        if (isShowOneBt){
            ttDialogTvConfirm!!.visibility = View.GONE
            ttDialogTvCancel!!.visibility = View.GONE
            ttDialogTvCancel2!!.visibility = View.VISIBLE
            ivNet!!.visibility = View.VISIBLE
            ttDialogTvCancel2!!.text=showOneText
            ttDialogTvCancel2!!.setOnClickListener(leftListener2)

            setCancelable(false)
        }
    }

    override fun bindDialogLayout(): Int {
        return R.layout.dialog_common_affirm
    }

    /**
     * Like the other setters, stores the value for initSet and updates the view directly when it
     * already exists; returns this for chaining.
     */
    fun setMsg(msg: CharSequence?): CommonAffirmDialog? {
        this.msg = msg
        if (ttDialogTvMsg != null) ttDialogTvMsg!!.text = msg
        return this
    }

    fun setCancelClick(listener: View.OnClickListener?): CommonAffirmDialog? {
        return setCancelClick("取消", listener)
    }

    fun setConfirmClick(listener: View.OnClickListener?): CommonAffirmDialog? {
        return setConfirmClick("确定", listener)
    }

    /**
     * Replaces both the label and the listener; passing a null listener brings back the
     * dismiss-only behaviour.
     */
    fun setCancelClick(leftString: String, listener: View.OnClickListener?): CommonAffirmDialog? {
        this.leftListener = listener
        this.leftString = leftString
        if (ttDialogTvCancel != null) {
            this.ttDialogTvCancel!!.text = leftString
            this.ttDialogTvCancel!!.setOnClickListener(this.leftListener ?: closeListener)
        }
        return this
    }

    fun setCancel2Click(listener: View.OnClickListener?): CommonAffirmDialog? {
        this.leftListener2 = listener
        return this
    }

    fun setConfirmClick(rightString: String, listener: View.OnClickListener?): CommonAffirmDialog? {
        this.rightString = rightString
        this.rightListener = listener
        if (ttDialogTvConfirm != null) {
            ttDialogTvConfirm!!.text = rightString
            ttDialogTvConfirm!!.setOnClickListener(this.rightListener)
        }
        return this
    }

    fun setCancelBackground(drawable: Drawable?): CommonAffirmDialog? {
        cancelDrawable = drawable
        if (ttDialogTvCancel != null) ttDialogTvCancel!!.background = drawable
        return this
    }

    fun setConfirmBackground(drawable: Drawable?): CommonAffirmDialog? {
        confirmDrawable = drawable
        if (ttDialogTvConfirm != null) ttDialogTvConfirm!!.background = drawable
        return this
    }

    fun setCancelTextColor(color: Int): CommonAffirmDialog? {
        cancelTextColor = color
        if (ttDialogTvCancel != null) ttDialogTvCancel!!.setTextColor(color)
        return this
    }

    /**
     * Writes only to the view and stores nothing, so it has an effect only after initSet has run,
     * and it is not applied again if the view is rebuilt.
     */
    fun setCancelText(text: String?): CommonAffirmDialog? {
        if (ttDialogTvCancel != null) ttDialogTvCancel!!.text = text
        return this
    }

    fun setConfirmTextColor(color: Int): CommonAffirmDialog? {
        confrimTextColor = color
        if (ttDialogTvConfirm != null) ttDialogTvConfirm!!.setTextColor(color)
        return this
    }

    fun setConfirmText(text: String?): CommonAffirmDialog? {
        if (ttDialogTvConfirm != null) ttDialogTvConfirm!!.text = text
        return this
    }

    override fun dialogType(): Int {
        return 5
    }

    override fun setCancelable(cancelable: Boolean) {
        super.setCancelable(cancelable)
        this.cancelable = cancelable
    }

    /**
     * Calls the base back handling only when cancelable is true; returns true either way.
     */
    override fun onBackPressed(): Boolean {
        if (cancelable) super.onBackPressed()
        return true
    }

    /**
     * Only stores the values; initSet reads them, so call this before the dialog's view is
     * created.
     */
    fun setOneBt(isShowOneBt: Boolean, showOneText: String?) {
        this.isShowOneBt=isShowOneBt
        this.showOneText=showOneText
    }

}
