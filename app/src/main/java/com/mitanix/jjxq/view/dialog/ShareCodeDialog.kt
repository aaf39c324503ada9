/*
 * Shows a centered share card whose layout and filling depend on type ("1", "2" or "3"), and saves
 * a snapshot of the card's content area to the device on request. The constructors store the data,
 * and init(Context) inflates the layout for the type, sizes the window and passes the view to the
 * matching setup method. Each setup method binds the close and save views to onClick and keeps the
 * content container in clContent. Saving checks the storage permission, draws clContent into a
 * bitmap and writes it on a background thread. The SaveImgEvent subscription, live only between
 * onStart and onStop, shows the outcome.
 */
package com.mitanix.jjxq.view.dialog

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Build
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.mitanix.jjxq.R
import com.mitanix.jjxq.data.event.SaveImgEvent
import com.mitanix.jjxq.share.CommonUtils
import com.mitanix.jjxq.utils.CheckDoubleClick
import com.mitanix.jjxq.utils.EncodingUtils
import com.mitanix.jjxq.utils.ImgPathSplitUtils
import com.mitanix.jjxq.utils.SpannableHelper
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import me.goldze.mvvmhabit.bus.RxBus

/**
 * 分享码的dialog
 */
class ShareCodeDialog : Dialog, View.OnClickListener {
    /**
     * Must be set before init runs, because it picks both the layout and the setup method; any
     * other value leaves the dialog with no content view.
     */
    private var type: String? = null// 1,个人分享码 2.商品分享码 3.店铺码
    private var codeUrl: String? = null
    private var title: String? = null//标题
    private var price: String? = null//价格
    private var picUrl: String? = null//图片链接
    private var mActivity: FragmentActivity? = null//context
    private var ivClose: ImageView? = null
    /**
     * Set by every setup method; onClick needs it to be non-null when saving.
     */
    private var clContent: ConstraintLayout? = null
    /**
     * Active only while the dialog is started; onStop disposes it so events are not handled after
     * the dialog stops.
     */
    private var saveDisposable: Disposable? = null

    /**
     * Full form for card types that show a title, price and picture; the goods layout reads price
     * with a non-null assertion, so that type needs a price here.
     */
    constructor(context: FragmentActivity, type: String, title: String, price: String?, codeUrl: String?, pic: String?) : super(context, R.style.bottom_dialog) {
        mActivity = context
        this.type = type
        this.title = title
        this.price = price
        this.codeUrl = codeUrl
        this.picUrl = pic

        init(context)
    }

    /**
     * Short form for the user code, which shows only the QR image.
     */
    constructor(context: FragmentActivity, type: String, codeUrl: String?) : super(context, R.style.bottom_dialog) {
        mActivity = context
        this.type = type
        this.codeUrl = codeUrl

        init(context)
    }

    /**
     * Results arrive on the main thread. A success closes the dialog. A failure shows the close
     * button again, which onClick hid for type "1", so the user can still leave.
     */
    private fun subscribeSaveEvent() {
        saveDisposable = RxBus.getDefault().toObservable(SaveImgEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    if (it.status) {
                        ToastUtils.showShort("保存成功")
                        dismiss()
                    } else {
                        // Only the user layout assigns the ivClose field; the other layouts use a
                        // local view, so this line does nothing for them.
                        ivClose?.visibility = View.VISIBLE
                        ToastUtils.showShort("保存失败")
                    }
                }
    }

    override fun onStart() {
        super.onStart()
        subscribeSaveEvent()
    }

    override fun onStop() {
        super.onStop()
        saveDisposable?.dispose()
        saveDisposable = null
    }

    /**
     * The width is 8/9 of the screen, e.g. 1080 px gives 960 px. The window background is made
     * transparent so only the layout's own shape shows.
     */
    private fun init(context: Context) {
        setCanceledOnTouchOutside(true)

        var view = when (type) {
            "1" -> View.inflate(context, R.layout.dialog_share_user_code, null)//用户码
            "2" -> View.inflate(context, R.layout.dialog_share_goods_code, null)//商品码
            "3" -> View.inflate(context, R.layout.dialog_share_shop_code, null)//店铺码
            else -> null
        }
        if (view != null) {

            setContentView(view)
            //获取当前Activity所在的窗体
            val dialogWindow = this.window

            // Reads the layout params that setContentView attached to the view, then writes the
            // changed width back so it takes effect.
            val lp = view.layoutParams as ViewGroup.MarginLayoutParams
            lp.width = (ScreenUtils.getScreenWidth()) * 8 / 9//宽度
            view.layoutParams = lp

            setCanceledOnTouchOutside(true)

            dialogWindow!!.setGravity(Gravity.CENTER)//显示在中间
            // 设置动画
            dialogWindow!!.setWindowAnimations(R.style.Animation_Bottom_Dialog)
            //去背景颜色
            window!!.setBackgroundDrawableResource(android.R.color.transparent)
            // Calls the View overload, which does the per-type wiring.
            init(view)
        }
    }

    private fun init(view: View) {
        when (type) {
            "1" -> setUserShareEvent(view)
            "2" -> setGoodsShareEvent(view)
            "3" -> setShopShareEvent(view)
        }
    }

    /**
     * 用户分享码
     */
    private fun setUserShareEvent(view: View) {
        ivClose = view.findViewById<ImageView>(R.id.iv_close)
        ivClose!!.setOnClickListener(this)
        val ivCode = view.findViewById<ImageView>(R.id.iv_qr_code)
        var tvSaveImg = view.findViewById<TextView>(R.id.tv_save_img)
        clContent = view.findViewById<ConstraintLayout>(R.id.cl_content)

        tvSaveImg.setOnClickListener(this)

        // With no URL a default image is shown instead of a generated QR code.
        if (codeUrl.isNullOrEmpty()) {
            ivCode.setImageResource(R.mipmap.icon_default_code)
        } else {
            val qrBitmap = EncodingUtils.createQRCode(codeUrl, 200, 200, null)
            ivCode.setImageBitmap(qrBitmap)
        }
    }
    /**
     * 店铺分享码
     */
    private fun setShopShareEvent(view: View) {
        // This local shadows the ivClose field, so the field stays null for this type.
        var ivClose = view.findViewById<View>(R.id.iv_close)
        ivClose.setOnClickListener(this)
        val ivCode = view.findViewById<ImageView>(R.id.iv_code)
        var ivPic = view.findViewById<ImageView>(R.id.iv_pic)
        val tvTitle = view.findViewById<TextView>(R.id.tv_title)
        var tvSaveImg = view.findViewById<TextView>(R.id.tv_save_img)
        clContent = view.findViewById<ConstraintLayout>(R.id.cl_content)

        tvSaveImg.setOnClickListener(this)

        if (codeUrl.isNullOrEmpty()) {
            ivCode.setImageResource(R.mipmap.icon_default_code)
        } else {
            val qrBitmap = EncodingUtils.createQRCode(codeUrl, 200, 200, null)
            ivCode.setImageBitmap(qrBitmap)
        }
        // With no picture URL the app logo is shown; otherwise a compressed-image path is loaded
        // into the view.
        if (picUrl.isNullOrEmpty()) {
            ivPic.setImageResource(R.mipmap.app_logo)
        } else {
            Glide.with(mActivity!!)
                    .load(ImgPathSplitUtils.getCompressImgPath(picUrl))
                    .into(ivPic)
        }
        tvTitle.text = title
    }

    /**
     * 商品分享码
     */
    private fun setGoodsShareEvent(view: View) {
        val ivClose = view.findViewById<View>(R.id.iv_close)
        ivClose.setOnClickListener(this)
        val ivCode = view.findViewById<ImageView>(R.id.iv_code)
        val ivPic = view.findViewById<ImageView>(R.id.iv_goods_pic)
        val tvTitle = view.findViewById<TextView>(R.id.tv_title)
        val tvPrice = view.findViewById<TextView>(R.id.tv_price)
        var tvSaveImg = view.findViewById<TextView>(R.id.tv_save_img)
        clContent = view.findViewById<ConstraintLayout>(R.id.cl_content)

        tvSaveImg.setOnClickListener(this)

        if (codeUrl.isNullOrEmpty()) {
            ivCode.setImageResource(R.mipmap.icon_default_code)
        } else {
            // The goods card uses a smaller 100×100 code; the other two types use 200×200.
            val qrBitmap = EncodingUtils.createQRCode(codeUrl, 100, 100, null)
            ivCode.setImageBitmap(qrBitmap)
        }
        tvTitle.text = title
        // Splits the price at the dot so the whole part, with the dot, is larger (15) than the
        // yuan sign and the fraction (11). For example, "12.5" gives "¥" + "12." + "5".
        if (price!!.contains(".")) {
            val listPrice = price!!.split(".")
            tvPrice.text = SpannableHelper(context)
                    .start("¥", Color.parseColor("#FF0000"), 11)
                    .next(listPrice[0] + ".", Color.parseColor("#FF0000"), 15)
                    .next(listPrice[1], Color.parseColor("#FF0000"), 11)
                    .build()
        } else {
            // A price with no dot gets a fixed fraction, e.g. "12" shows as "¥12.00".
            tvPrice.text = SpannableHelper(context)
                    .start("¥", Color.parseColor("#FF0000"), 11)
                    .next(price + ".", Color.parseColor("#FF0000"), 15)
                    .next("00", Color.parseColor("#FF0000"), 11)
                    .build()
        }
        // Unlike the shop card, this loads even when picUrl is empty, with no fallback image.
        Glide.with(mActivity!!)
                .load(ImgPathSplitUtils.getCompressImgPath(picUrl, ""))
                .into(ivPic)
    }

    /**
     * 点击事件
     */
    override fun onClick(v: View) {
        // Save path: the permission is checked first, then a double-click guard stops repeated
        // snapshots. For type "1" the close icon is hidden before drawing so it is not captured in
        // the saved image.
        when {
            v.id == R.id.iv_close -> dismiss()
            v.id == R.id.tv_save_img -> {
                var rxPermission: RxPermissions = RxPermissions(mActivity!!)
                // On API 29 and above, read permission is requested; below that, write permission.
                // The same flag tells the save routine which storage path to use.
                val storagePermission = if (Build.VERSION.SDK_INT >= 29) Manifest.permission.READ_EXTERNAL_STORAGE else Manifest.permission.WRITE_EXTERNAL_STORAGE
                // If the permission is missing, the save runs only inside the request callback
                // after it is granted; a denial shows a hint to enable it in settings.
                if (!rxPermission!!.isGranted(storagePermission)) {
                    rxPermission.request(storagePermission)
                            .subscribe { granted ->
                                if (granted) {
                                    if (!CheckDoubleClick.isFastDoubleClick()) {
                                        //保存图片
                                        if (type == "1") {
                                            ivClose!!.visibility = View.GONE
                                        }
                                        convertViewToBitmap(clContent!!, Build.VERSION.SDK_INT >= 29)
                                    }
                                } else {
                                    ToastUtils.showShort("请在设置里开启存储权限~")
                                }
                            }
                } else {
                    if (!CheckDoubleClick.isFastDoubleClick()) {
                        if (type == "1") {
                            ivClose!!.visibility = View.GONE
                        }
                        convertViewToBitmap(clContent!!, Build.VERSION.SDK_INT >= 29)
                    }
                }
            }
        }
    }

    /**
     * 保存图片
     *
     * @param v ：clMain
     */
    private fun convertViewToBitmap(v: ConstraintLayout, isAndroidQ: Boolean) {
        // The bitmap takes the container's current measured size, so the dialog must be laid out;
        // a zero width or height makes createBitmap throw.
        val bitmap = Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888)
        v.draw(Canvas(bitmap))
        // Drawing happens on the calling thread, and only the write to storage is moved to a new
        // thread, keeping file I/O off the UI thread.
        Thread(Runnable { CommonUtils.saveToLocal(mActivity!!, bitmap, isAndroidQ) }).start()
    }

}
