/*
 * Shows the logged-in user's share QR code and offers two share actions. initData reads the
 * UserBean stored under "login_user" in MMKV, builds the share path from it, lays the top view out
 * under the translucent status bar and asks ShareQrCodeVM for the code URL. The shareData observer
 * keeps that URL in codeUrl and draws it. Both click handlers read codeUrl at click time, so
 * before a reply arrives they work with its empty starting value.
 */
package com.mitanix.jjxq.view.personalcenter

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle

import com.mitanix.jjxq.R
import com.mitanix.jjxq.app.AppApplication
import com.mitanix.jjxq.base.MyBaseActivity
import com.mitanix.jjxq.databinding.ActivityShareQrCodeBinding
import com.mitanix.jjxq.network.bean.UserBean
import com.mitanix.jjxq.share.ShareUtil
import com.mitanix.jjxq.utils.CheckDoubleClick
import com.mitanix.jjxq.utils.EncodingUtils
import com.mitanix.jjxq.utils.StatusBarUtil
import com.mitanix.jjxq.utils.ext.observer
import com.mitanix.jjxq.view.dialog.ShareCodeDialog

class ShareQrCodeActivity : MyBaseActivity<ActivityShareQrCodeBinding, ShareQrCodeVM>() {

    private var shareUrl = ""
    private var codeUrl: String? = ""
    override fun initData() {
        super.initData()
        val user = AppApplication.mmkv.decodeParcelable("login_user", UserBean::class.java)!!
        // The invitation code is added as the c query parameter only when it is present; a code
        // "AB1" gives "pages/user/user?c=AB1".
        shareUrl = if (user.invitationCode == null) {
            "pages/user/user"
        }else{
            "pages/user/user" + "?c=" + user.invitationCode
        }
        StatusBarUtil.setTranslucentForImageView(this@ShareQrCodeActivity, null)

        binding.topView.layoutParams.height = StatusBarUtil.getStatusBarHeight(this@ShareQrCodeActivity)
        viewModel.getShareCodeImgUrl()

        binding.ivBack.setOnClickListener {
            finish()
        }

        //分享给好友
        val userBeen = AppApplication.mmkv.decodeParcelable("login_user", UserBean::class.java)
        binding.tvWechat.setOnClickListener {
            if (!CheckDoubleClick.isFastDoubleClick()) {
                // The bitmap is built fresh on each click: the bundled default image while codeUrl
                // is null or empty, otherwise a 100 by 100 QR code encoded from codeUrl.
                val bitmap = if (codeUrl.isNullOrEmpty()){
                    BitmapFactory.decodeResource(resources,R.mipmap.icon_default_code)
                }else{
                    EncodingUtils.createQRCode(codeUrl,100, 100, null
                    )
                }

                ShareUtil.miniProgramShare(mContext,userBeen!!.nickName,shareUrl,bitmap)
                bitmap!!.recycle()
            }
        }

        binding.tvCode.setOnClickListener {
            if (!CheckDoubleClick.isFastDoubleClick()) {
                ShareCodeDialog(this@ShareQrCodeActivity, "1",codeUrl).show()
            }
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        observer(this,viewModel.shareData){shareData ->
            if (shareData?.shareCodeUrl != null){
                codeUrl = shareData.shareCodeUrl
                if (codeUrl.isNullOrEmpty()){
                    binding.ivQrCode.setImageResource(R.mipmap.icon_default_code)
                }else{
                    val qrBitmap: Bitmap? = EncodingUtils.createQRCode(codeUrl, 200, 200, null)
                    binding.ivQrCode.setImageBitmap(qrBitmap)
                }
            }

        }
    }
    override fun initVariableId(): Int {
        return 61
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_share_qr_code;
    }

}
