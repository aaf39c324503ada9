/*
 * Guards registration with a slider captcha. The user drags a SeekBar whose progress moves the
 * SwipeCaptchaView piece, and releasing the bar asks the view to check the match. The view's
 * callback reports the outcome to the OnMatchSuccessListener set through
 * setOnMatchSuccessListener. On success the dialog dismisses; on failure it generates a fresh
 * puzzle and resets the bar.
 */
package com.mitanix.jjxq.view.dialog

import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.SeekBar

import com.blankj.utilcode.util.ScreenUtils
import com.mitanix.jjxq.R
import com.mitanix.jjxq.base.BaseFragmentDialog
import com.mcxtzhang.captchalib.SwipeCaptchaView

class RegisterVerifyDialog : BaseFragmentDialog() {

    private var ivClose:ImageView?=null
    private var mListener: OnMatchSuccessListener? = null

    private var dragBar:SeekBar?=null
    private var swipeCaptchaView:SwipeCaptchaView?=null

    override fun setLayoutParams(lp: WindowManager.LayoutParams?) {
        lp!!.width = ScreenUtils.getScreenWidth() * 8/9
    }

    override fun initSet(view: View?) {
        swipeCaptchaView = view!!.findViewById(R.id.swipeCaptchaView)
        dragBar = view.findViewById(R.id.dragBar)
        ivClose = view.findViewById(R.id.iv_close)

        ivClose!!.setOnClickListener {
            dismiss()
        }

        dragBar!!.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                swipeCaptchaView!!.matchCaptcha()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                // Setting max from the captcha on each drag makes the bar's range equal to the
                // view's swipe range, so progress maps one to one onto the swipe value.
                dragBar!!.max = swipeCaptchaView!!.maxSwipeValue
            }

            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                swipeCaptchaView!!.setCurrentSwipeValue(progress)
            }
        })

        swipeCaptchaView!!.setOnCaptchaMatchCallback(object : SwipeCaptchaView.OnCaptchaMatchCallback {
            override fun matchFailed(p: SwipeCaptchaView?) {
                // A new captcha is drawn and progress returns to 0 so the next attempt starts from
                // zero; the listener is told false, but the dialog stays open.
                swipeCaptchaView!!.createCaptcha()
                dragBar!!.progress = 0
                if(mListener!=null){
                    mListener!!.matchSuccess(false)
                }
            }

            // The listener is notified before dismiss, so it runs while the dialog is still
            // showing.
            override fun matchSuccess(p: SwipeCaptchaView?) {
                if(mListener!=null){
                    mListener!!.matchSuccess(true)
                }
                dismiss()
            }
        })

    }

    fun setOnMatchSuccessListener(listener:OnMatchSuccessListener?):RegisterVerifyDialog{
        mListener = listener
        return this
    }

    override fun dialogType(): Int = 5

    override fun bindDialogLayout(): Int = R.layout.dialog_register_verify

    interface OnMatchSuccessListener{
        fun matchSuccess(isSuccess: Boolean)
    }
}
