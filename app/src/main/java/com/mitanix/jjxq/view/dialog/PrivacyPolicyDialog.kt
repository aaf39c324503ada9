/*
 * Presents the privacy consent prompt: a message whose two bracketed titles are tappable links to
 * article pages, plus cancel and confirm buttons. Callers chain setCancelClick and
 * setConfirmClick. Listeners set before the view exists are stored and applied in initSet, while
 * calls made afterwards also update the button text and listener directly. With no cancel
 * listener, cancel falls back to exiting the app, and back presses are swallowed unless
 * setCancelable(true) was called.
 */
package com.mitanix.jjxq.view.dialog

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.WindowManager
import android.widget.TextView

import com.blankj.utilcode.util.ScreenUtils
import com.mitanix.jjxq.R
import com.mitanix.jjxq.base.BaseFragmentDialog
import com.mitanix.jjxq.view.login.LoginActivity
import com.mitanix.jjxq.view.other.ArticlePageActivity

import me.goldze.mvvmhabit.base.AppManager

/**
 * mActivity launches the article pages; when it is null, taps on the links do nothing because of
 * the safe calls.
 */
class PrivacyPolicyDialog(private var mActivity: LoginActivity? = null): BaseFragmentDialog() {

    private var tvTips: TextView?= null
    private var tvCancel:TextView?=null
    private var tvConfirm:TextView?=null
    private var leftListener: View.OnClickListener? = null
    private var rightListener:View.OnClickListener?=null
    private var cancelable = false

    override fun setLayoutParams(lp: WindowManager.LayoutParams?) {
        lp!!.width = ScreenUtils.getScreenWidth() * 7/9
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A copy that the system restores after a rotation or a process restart has lost the data
        // and listeners its caller set, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun initSet(view: View?) {
        if (view == null) return
        tvTips = view.findViewById(R.id.tv_tips)
        tvCancel = view.findViewById(R.id.tv_cancel)
        tvConfirm = view.findViewById(R.id.tv_confirm)

        tvConfirm!!.setTextColor(Color.parseColor("#1e90ff"))

        // A transparent highlight stops the link spans from flashing a background colour when
        // tapped.
        tvTips!!.highlightColor = Color.TRANSPARENT

        // Uses closeListener when setCancelClick was given null or never called; the property is
        // already initialized here because property initializers run at construction, before
        // initSet.
        tvCancel!!.setOnClickListener(leftListener ?: closeListener)
        // Confirm has no fallback: a null rightListener leaves the button with no click action.
        tvConfirm!!.setOnClickListener(rightListener)

        val ssb = SpannableStringBuilder()
        val msg = "你可阅读《用户注册协议》和《隐私政策》了解详细信息。如你同意，请点击\"同意\"开始接受我们的服务"

        ssb.append(msg)

        val userAgreement = object : ClickableSpan(){
            override fun onClick(widget: View) {
                val bundle = Bundle()
                bundle.putInt("id_key",58)
                bundle.putString("web_url_key","")
                bundle.putString("open_title_key","用户协议")
                mActivity?.startActivity(ArticlePageActivity::class.java,bundle)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.color = Color.parseColor("#1E90FF")
            }
        }

        val privacyPolicy = object : ClickableSpan(){
            override fun onClick(widget: View) {
                val bundle = Bundle()
                bundle.putInt("id_key",71)
                bundle.putString("web_url_key","")
                bundle.putString("open_title_key","隐私政策")
                mActivity?.startActivity(ArticlePageActivity::class.java,bundle)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.color = Color.parseColor("#1E90FF")
            }
        }

        // Span bounds come from finding each title in msg, so the range includes the brackets:
        // start is the title's index and end adds the title's length.
        val regPosUserAgreement = msg.indexOf("《用户注册协议》",0,false)
        ssb.setSpan(userAgreement,regPosUserAgreement,regPosUserAgreement + "《用户注册协议》".length,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        val regPosPrivacyPolicy = msg.indexOf("《隐私政策》",0,false)
        ssb.setSpan(privacyPolicy,regPosPrivacyPolicy,regPosPrivacyPolicy + "《隐私政策》".length,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // LinkMovementMethod is what routes taps on the text to ClickableSpan.onClick.
        tvTips!!.movementMethod = LinkMovementMethod.getInstance()
        tvTips!!.text = ssb
    }

    /**
     * These overloads supply the default button labels and delegate to the two-argument versions.
     */
    fun setCancelClick(listener:View.OnClickListener?):PrivacyPolicyDialog{
        return setCancelClick("暂不使用",listener)
    }

    fun setConfirmClick(listener:View.OnClickListener?):PrivacyPolicyDialog{
        return setConfirmClick("同意",listener)
    }

    /**
     * Stores the listener first so initSet can apply it later; the label is only set when the view
     * already exists, so a label passed before showing is not kept.
     */
    fun setCancelClick(leftString:String,listener:View.OnClickListener?):PrivacyPolicyDialog{
        leftListener = listener
        if(tvCancel!=null) {
            tvCancel!!.text = leftString
            tvCancel!!.setOnClickListener(leftListener ?: closeListener)
        }
        return this
    }

    fun setConfirmClick(rightString:String,listener:View.OnClickListener?):PrivacyPolicyDialog{
        rightListener = listener
        if(tvConfirm!=null) {
            tvConfirm!!.text = rightString
            tvConfirm!!.setOnClickListener(rightListener)
        }
        return this
    }

    // Default cancel action: quit the app
    private val closeListener = View.OnClickListener {
        AppManager.getAppManager().AppExit()
        dismiss()
    }

    /**
     * Records the flag locally because onBackPressed needs to read it.
     */
    override fun setCancelable(cancelable: Boolean) {
        super.setCancelable(cancelable)
        this.cancelable = cancelable
    }

    /**
     * Always returns true so the press counts as handled; the base back handling runs only when
     * cancelable is set.
     */
    override fun onBackPressed(): Boolean {
        if(cancelable){
            super.onBackPressed()
        }
        return true
    }

    override fun dialogType(): Int = 5

    override fun bindDialogLayout(): Int = R.layout.dialog_privacy_policy
}
