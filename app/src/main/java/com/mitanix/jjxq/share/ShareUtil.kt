/*
 * Offers static share entry points. showShareDialog builds and shows ShareDialog. The WeChat
 * methods first ask WechatHelper whether WeChat is installed, then hand it the content; otherwise
 * they show a short toast asking the user to install WeChat.
 */
package com.mitanix.jjxq.share

import android.content.Context
import android.graphics.Bitmap
import androidx.fragment.app.FragmentActivity
import com.mitanix.jjxq.utils.ImgPathSplitUtils
import java.io.File
import me.goldze.mvvmhabit.utils.ToastUtils

object ShareUtil {
    fun  showShareDialog(
        context: FragmentActivity?,
        type: String,
        title: String?,
        desc: String?,
        url: String?,
        pic: String?,
        codeUrl: String?,
        price: String?
    ) {
        // The same activity serves as both Context and activity. A null context or title throws
        // here.
        val dialog =
            ShareDialog(context!!, context, type, title!!, desc, url, pic, codeUrl, price)
        // This runs after the constructor, so it overrides ShareDialog's own outside-touch setting
        // and outside taps no longer close the dialog.
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }

    /**
     * @param context
     * @param isToWechat  是否分享到微信好友 true
     * @param isMiniProgramShare  是否小程序分享
     * @param title
     * @param desc
     * @param url  跳转连接
     * @param mpUrl 小程序连接
     * @param pic  分享图片地址
     */
    fun shareToWeChat(
        context: Context?, isToWechat: Boolean, isMiniProgramShare: Boolean, title: String?, desc: String?,
        url: String?, mpUrl: String?, pic: String?
    ) {
        // The compressed image path is worked out even when WeChat turns out to be missing.
        val priUrl: String = ImgPathSplitUtils.getCompressImgPath(pic)

        if (WechatHelper.get(context!!).checkWXAppISInstalled()) {
            // Sending on a new thread lets the caller return at once.
            Thread {
                // The mini-program branch uses mpUrl. The webpage branch uses url and passes
                // isToWechat.
                if (isMiniProgramShare) {
                    WechatHelper.get(context).sendMiniProgram(title, desc, mpUrl, priUrl)
                } else {
                    WechatHelper.get(context).sendwebpage(title, desc, url, priUrl, isToWechat)
                }
            }.start()
        } else {
            ToastUtils.showShort("请先下载微信~")
        }
    }

    /**
     * 分享微信图片
     *
     * @param context
     * @param title
     * @param file
     */
    fun shareToWeChat(context: Context?, isToWechat: Boolean, title: String?, file: File?) {
        if (WechatHelper.get(context!!).checkWXAppISInstalled()) {
            // file!! throws on null. Unlike the overload above, this sends on the calling thread.
            WechatHelper.get(context).sendImageFileReq(title, file!!, isToWechat)
        } else {
            ToastUtils.showShort("请先下载微信~")
        }
    }

    /**
     * 分享微信小程序图片
     *
     * @param context
     * @param title
     * @param url
     * @param bitmap
     */
    fun miniProgramShare(context: Context?, title: String?, url: String?, bitmap: Bitmap?) {
        if (WechatHelper.get(context!!).checkWXAppISInstalled()) {
            // Sends an empty description. url!! throws when url is null.
            WechatHelper.get(context).sendMiniProgram(title, "", url!!, bitmap)
        } else {
            ToastUtils.showShort("请先下载微信~")
        }
    }
}
