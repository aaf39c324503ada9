/*
 * Base for dialog fragments that size their window from dialogType: MATCH_WIDTH stretches only the
 * width, MATCH_ALL fills both sides, and NONE hands control to setLayoutParams. Subclasses supply
 * the layout id, the type and initSet. onCreateView inflates and initialises the view, then
 * onActivityCreated clears the window background, sizes the window and registers a one-shot show
 * relay. show adds the fragment only when its tag is free, and dismiss tolerates state loss;
 * callListener decides whether the stored dismiss listener fires.
 */
package com.mitanix.jjxq.base

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.mitanix.jjxq.R

/**
 * 适用于 设置[dialogType] 来适应屏幕。
 */
abstract class BaseFragmentDialog : DialogFragment, DialogInterface.OnKeyListener,
    DialogInterface.OnShowListener {
    /**
     * setFullScreen compares these values for equality rather than as bit flags; any other value
     * gives wrap-content on both sides without calling setLayoutParams.
     */
    companion object {
        /**
         * DialogFragment中不定义任何的请求
         */
        const val NONE = 0x5

        /**
         * DialogFragment的宽度将与父容器的[View.MEASURED_WIDTH]数值一致
         */
        const val MATCH_WIDTH = 0x1
        /**
         * DialogFragment将会与父容器的尺寸一致
         */
        const val MATCH_ALL = 0x3
    }

    /**
     * Zero means no custom theme, so setStyle falls back to base_dialog_fragment_style.
     */
    var style: Int = 0

    /**
     * dialog dismiss 监听
     */
    private var onDismissListener: DialogInterface.OnDismissListener? = null
    /**
     * dialog show 监听
     */
    private var onShowListener: DialogInterface.OnShowListener? = null
    /**
     * show resets this to true, so dismiss(false) suppresses the dismiss listener for that one
     * dismissal only.
     */
    private var callListener = true
    var isDismiss = false

    constructor() {}

    constructor(style: Int) {
        this.style = style
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view is inflated without a parent, so the root's XML layout params are ignored and
        // setFullScreen decides the size.
        val view = inflater.inflate(bindDialogLayout(), null)
        // If no dialog exists yet, the safe call skips registration and back presses get the
        // default handling.
        setKeyListener()
        initSet(view)
        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val type = dialogType()

        window?.let {
            //去掉背景
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Sizing happens here, once the dialog's window exists and before the dialog is shown.
            setFullScreen(it, type)
        }
        // Takes the Dialog's own show listener slot; callers register through setOnShowListener,
        // and onShow relays the event to them.
        this.dialog?.setOnShowListener(this)
        initLoadingData()
    }

    /**
     * 获取Dialog的Window，可以设置一下状态栏
     */
    private val window: Window?
        get() = if (dialog == null) null else dialog?.window

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        return dialog
    }

    override fun onKey(dialog: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
        // Acts only on key release, so one back press is handled once, and returns false when the
        // parent fragment is also a BaseFragmentDialog.
        return if (keyCode == KeyEvent.KEYCODE_BACK
            && event.action == KeyEvent.ACTION_UP
            && parentFragment !is BaseFragmentDialog
        ) {
            onBackPressed()
        } else false
    }

    /**
     * 返回键
     */
    open fun onBackPressed(): Boolean {
        // The key is consumed even when the dialog is not cancelable, so a non-cancelable dialog
        // stays open.
        if (isCancelable) {
            dismiss()
        }
        return true
    }

    /**
     * 设置 Dialog 的KEY监听事件
     */
    private fun setKeyListener() {
        this.dialog?.setOnKeyListener(this);
    }

    protected fun setStyle() {
        val stylE = if (style == 0) R.style.base_dialog_fragment_style else style
        setStyle(DialogFragment.STYLE_NORMAL, stylE)
    }

    /**
     * 设置全屏或宽屏
     */
    fun setFullScreen(wd: Window?, type: Int) {
        if (wd == null) return

        wd.decorView.setPadding(0, 0, 0, 0)
        val lp = wd.attributes
        //设置宽度
        lp.width = if (type == MATCH_WIDTH || type == MATCH_ALL) {
            ViewGroup.LayoutParams.MATCH_PARENT
        } else {
            ViewGroup.LayoutParams.WRAP_CONTENT
        }
        lp.height = if (type == MATCH_ALL) {
            ViewGroup.LayoutParams.MATCH_PARENT
        } else {
            ViewGroup.LayoutParams.WRAP_CONTENT
        }

        if (type == NONE) {
            // The subclass hook runs before the attributes are written back, so the next line
            // applies its changes to lp.
            setLayoutParams(lp)
        }
        wd.attributes = lp
    }

    /**
     * 加载这个，type设置为[NONE]使用就好
     */
    open fun setLayoutParams(lp: WindowManager.LayoutParams?){}

    /**
     * 设置 dialog 动画样式
     */
    fun setAnimations(animStyleRes: Int) {
        this.window?.let { it.setWindowAnimations(animStyleRes) }
    }

    /**
     * 设置沉浸式状态栏
     *
     * @param isDarkStatusBar 状态栏字体是否为黑色
     */
    fun setTranslucentStatus(isDarkStatusBar: Boolean) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val window = window ?: return
            val decor = window.decorView
            var visibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            if (isDarkStatusBar && Build.VERSION.SDK_INT >= 23) {
                visibility = visibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
            decor.systemUiVisibility = visibility
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = Color.TRANSPARENT
        } else {
            val window = window ?: return
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        }
    }

    /**
     * 沉浸式状态栏
     */
    fun setTranslucentStatus() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val window = window
            val decorView = window!!.decorView
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

            window.statusBarColor = Color.TRANSPARENT

        } else {
            val window = window
            // Unlike the overload above, this asserts the window is non-null, so it throws when
            // called before a dialog exists.
            window!!.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        }
    }

    fun setGravity(gravity: Int) {
        val window = this.window ?: return
        window.setGravity(gravity)
    }

    override fun onShow(dialog: DialogInterface) {
        if (this.dialog != null) {
            // The relay removes itself, so the stored listener hears only the first show.
            this.dialog?.setOnShowListener(null)
        }
        if (onShowListener != null) {
            onShowListener?.onShow(dialog)
        }
    }

    protected abstract fun bindDialogLayout(): Int
    /**
     * 宽度需求
     */
    protected abstract fun dialogType(): Int

    protected abstract fun initSet(view: View?)

    /**
     * dialog中View 一进来就进行数据加载
     */
    protected fun initLoadingData() {
    }

    /**
     * 获取颜色
     */
    fun getCol(@ColorRes colorRes: Int): Int {
        if (context == null) {
            return 0
        }
        val resources = requireContext().resources ?: return 0
        return resources.getColor(colorRes)
    }

    /**
     * 获取文字
     */
    fun getStr(@StringRes stringRes: Int): String? {
        return if (context == null) null else requireContext().getString(stringRes)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        callListener = true
        // A destroyed manager is skipped. Flushing pending transactions lets findFragmentByTag see
        // earlier adds, so two quick show calls with the same tag add the fragment only once.
        if (manager.isDestroyed) {
            return
        }
        manager.executePendingTransactions()
        if (manager.findFragmentByTag(tag) == null) {
            val ft = manager.beginTransaction()
            ft.add(this, tag)
            // Allows showing after the host has saved its state, but the add can be lost on
            // restore.
            ft.commitAllowingStateLoss()
        }
        isDismiss = false
    }

    override fun dismiss() {
        try {
            // Every dismissal goes through dismissAllowingStateLoss, so dismissing after the state
            // is saved does not throw.
            super.dismissAllowingStateLoss()
        } catch (ignored: Exception) {
        }

    }

    fun dismiss(callListener: Boolean) {
        this.callListener = callListener
        dismiss()
    }

    open override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (onDismissListener != null && callListener) {
            onDismissListener?.onDismiss(dialog)
        }
        //dismiss时 置空
        onDismissListener = null
        onShowListener = null
        isDismiss = true
    }

    fun setOnDismissListener(onDismissListener: DialogInterface.OnDismissListener?) {
        this.onDismissListener = onDismissListener
    }

    fun setOnShowListener(onShowListener: DialogInterface.OnShowListener?) {
        this.onShowListener = onShowListener
    }
}
