/*
 * Builds WeChat share requests through the open SDK's IWXAPI for four kinds of content: an
 * in-memory image, an image file, a web link and a mini program. Each WechatHelper creates its own
 * API object and registers the app ID in init, so registration always happens before any send.
 * Every send method follows the same path. It wraps the content in a media object, puts that in a
 * WXMediaMessage with title, description and thumbnail bytes from BitmapUtils, then places it in a
 * SendMessageToWX.Req with a transaction string from buildTransaction and a target scene, and
 * passes it to sendReq. Where the thumbnail cannot be prepared, the link and mini-program senders
 * fall back to the app_logo resource.
 */
package com.mitanix.jjxq.share

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Build
import android.util.Log
import androidx.core.content.FileProvider
import com.mitanix.jjxq.R
import com.mitanix.jjxq.app.AppApplication
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.io.File
import java.io.IOException
import java.net.URL

/**
 * The constructor is private, so callers get instances only through the companion get operator,
 * written as WechatHelper[context].
 */
class WechatHelper private constructor(con: Context) {

    companion object {
        private const val APP_ID = "YOUR_WECHAT_APP_ID"
        private const val THUMB_SIZE = 150
        private const val SMALL_THUMB_SIZE = 100
        /**
         * Returns a new instance on every call, so each lookup creates and registers a fresh
         * IWXAPI.
         */
        operator fun get(context :Context) = WechatHelper(context)
        /**
         * Opens and decodes an asset through the application context rather than a caller's
         * context. An IOException is printed and yields null, but a null fileName throws at the !!
         * and is not caught here.
         */
        fun getImageFromAssetsFile(fileName: String?) : Bitmap? {
            var image: Bitmap? = null
            val am = AppApplication.appContext.resources.assets
            try {
                val ims = am.open(fileName!!)
                image = BitmapFactory.decodeStream(ims)
                ims.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }

            return image
        }

        /**
         * 将图片绘制到同尺寸的新位图上
         */
        private fun compositeBitmap(bitmap: Bitmap): Bitmap {
            // The copy has the source's width, height and config; the caller still owns and must
            // recycle the input, as the senders do with thumbBmp after encoding.
            val alterBitmap = Bitmap.createBitmap(bitmap.width, bitmap.height, bitmap.config)
            val canvas = Canvas(alterBitmap)
            val paint = Paint()
            paint.color = Color.BLACK
            canvas.drawBitmap(bitmap, 0f, 0f, paint)
            return alterBitmap
        }
    }

    /**
     * The third argument asks the SDK to check the app signature.
     */
    val wXAPI: IWXAPI = WXAPIFactory.createWXAPI(con, APP_ID, true)

    init {
        // 将该app注册到微信
        wXAPI.registerApp(APP_ID)
    }


    /**
     * Reports the SDK's installed check for the WeChat app.
     */
    fun checkWXAppISInstalled() = if (wXAPI == null) false else wXAPI.isWXAppInstalled

    /**
     * 发图片
     */
    fun sendImageReq(title: String?, bmp: Bitmap, isSendToWX:Boolean) {
        // The full bitmap goes into the image object, while the thumbnail is forced to 150x150
        // whatever the source's aspect ratio.
        val imgObj = WXImageObject(bmp)
        val msg = WXMediaMessage()
        msg.mediaObject = imgObj
        msg.title = title
        msg.description = title
        val thumbBmp = Bitmap.createScaledBitmap(bmp, THUMB_SIZE, THUMB_SIZE, true)
        // Both uses of bmp are finished before this point; the caller's bitmap is unusable after
        // the call.
        bmp.recycle()
        msg.thumbData = BitmapUtils.bmpToByteArray(thumbBmp, true)

        val req = SendMessageToWX.Req().apply {
            // Produces a tag such as "img" followed by the current milliseconds, giving each
            // request a distinct id.
            transaction = buildTransaction("img")
            message = msg
            // isSendToWX set to false targets the timeline, and true targets a chat session.
            scene =  if (!isSendToWX) SendMessageToWX.Req.WXSceneTimeline else SendMessageToWX.Req.WXSceneSession
        }

        wXAPI.sendReq(req)
    }

    /**
     * 发图片（文件）
     */
    fun sendImageFileReq(title: String?, imgfile: File, isSendToWX:Boolean) {
        val imgObj = WXImageObject()
        // 设置图片路径
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val uriForFile = FileProvider.getUriForFile(
                AppApplication.appContext,
                "com.mitanix.jjxq.fileprovider", imgfile
            )
            AppApplication.appContext.grantUriPermission(
                "com.tencent.mm",
                uriForFile,
                Intent.FLAG_GRANT_READ_URI_PERMISSION
            )
            imgObj.setImagePath(uriForFile.toString())
        } else {
            imgObj.setImagePath(imgfile.absolutePath)
        }

        val msg = WXMediaMessage().apply {
            mediaObject = imgObj
            this.title = title
            description = title
        }
        // An undecodable file ends the method without sending anything.
        val bmp = BitmapFactory.decodeFile(imgfile.absolutePath) ?:return
        // The width is fixed at 100 and the height keeps the aspect ratio, with integer division.
        // For example, a 400x300 image gives 100 x (300*100/400) = 100x75.
        val thumbBmp = Bitmap.createScaledBitmap(bmp, SMALL_THUMB_SIZE, bmp.height * SMALL_THUMB_SIZE / bmp.width, true)
        bmp.recycle()
        msg.thumbData = BitmapUtils.bmpToByteArray(thumbBmp, true)
        val req = SendMessageToWX.Req().apply {
            transaction = buildTransaction("img")
            message = msg
            scene =  if (!isSendToWX) SendMessageToWX.Req.WXSceneTimeline else SendMessageToWX.Req.WXSceneSession
        }
        wXAPI.sendReq(req)
    }

    /**
     * 发送链接
     */
    fun sendwebpage(titletext: String?, destext: String?, url: String?, picUrl:String,isSendToWX:Boolean) {

        // Any failure in building or sending is printed and logged, and no request is sent.
        try {
            val webPage = WXWebpageObject()
            webPage.webpageUrl = url
            // 添加WXMediaMessage并填充相关参数
            val msg = WXMediaMessage(webPage)
            msg.title = titletext
            msg.description = destext
            if (picUrl.startsWith("http")) {
                try {
                    // The download and decode run synchronously on the calling thread, and use
                    // closes the stream.
                    val thumb = URL(picUrl).openStream().use { BitmapFactory.decodeStream(it) }
                    val thumbBmp = Bitmap.createScaledBitmap(thumb, THUMB_SIZE, THUMB_SIZE, true)
                    thumb.recycle()
                    msg.thumbData = BitmapUtils.bmpToByteArray32k(compositeBitmap(thumbBmp), true, 32)//缩略图32k
                    thumbBmp.recycle()
                } catch (e: Exception) {//当缩略图无法下载，用默认的缩略图替代
                    e.printStackTrace()
                    val bitmap = BitmapFactory.decodeResource(AppApplication.appContext.resources,  R.mipmap.app_logo)
                    msg.thumbData = BitmapUtils.bmpToByteArray32k(bitmap, true, 32)//缩略图32k
                    bitmap.recycle()
                }
            } else if (picUrl.startsWith("drawable://")) {
                val drawableKey = picUrl.substring("drawable://".length)
                val resource = FileUtil.getResource(drawableKey)
                val bitmap = BitmapFactory.decodeResource(AppApplication.appContext.resources, resource)
                msg.thumbData = BitmapUtils.bmpToByteArray32k(bitmap!!, true, 32)//缩略图32k
            }
            val req = SendMessageToWX.Req().apply {
                transaction = buildTransaction("webpage")
                message = msg
                scene =  if (!isSendToWX) SendMessageToWX.Req.WXSceneTimeline else SendMessageToWX.Req.WXSceneSession
            }
            wXAPI.sendReq(req)
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("tag", e.message)
        }
    }

    /**
     * 发送小程序(兼容固定图片)
     */
    fun sendMiniProgram(titletext: String?, destext: String?, url: String?, bitmap: Bitmap?) {
        // 初始化一个WXMiniProgramObject，填充小程序原始id和页面信息
        val miniProgramObj = WXMiniProgramObject().apply {
            // The same url serves as both the web fallback address and the mini-program page path.
            webpageUrl = url
            miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE
            userName = "YOUR_MINI_PROGRAM_ID"
            path = url
        }
        val msg = WXMediaMessage(miniProgramObj)
        msg.title = titletext
        msg.description = destext
        // A null bitmap selects the app logo. Otherwise the caller's bitmap is scaled to 150x150
        // and then recycled.
        if (bitmap == null) {
            // 小程序消息封面图片
            val thumbBmp = BitmapFactory.decodeResource(AppApplication.appContext.resources, R.mipmap.app_logo)
            msg.thumbData = BitmapUtils.bmpToByteArray32k(thumbBmp, true, 32)//缩略图32k
            thumbBmp.recycle()
        } else {
            try {
                val thumbBmp = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true)
                bitmap.recycle()
                msg.thumbData = BitmapUtils.bmpToByteArray32k(compositeBitmap(thumbBmp), true, 32)//缩略图32k
                thumbBmp.recycle()
            } catch (e: Exception) {//当缩略图无法准备好，用默认的缩略图替代
                e.printStackTrace()
                val thumbBmp = BitmapFactory.decodeResource(AppApplication.appContext.resources, R.mipmap.app_logo)
                msg.thumbData = BitmapUtils.bmpToByteArray32k(thumbBmp, true, 32)//缩略图32k
                thumbBmp.recycle()
            }
        }

        val req = SendMessageToWX.Req().apply {
            transaction = buildTransaction("miniProgram")
            message = msg
            // Mini programs are always sent to a chat session; this overload has no timeline
            // option.
            scene = SendMessageToWX.Req.WXSceneSession
        }
        wXAPI.sendReq(req)
    }

    /**
     * 发送小程序(只修改实时图片)
     */
    fun sendMiniProgram(titletext: String?, destext: String?, url: String?, picUrl:String) {
        // 初始化一个WXMiniProgramObject，填充小程序原始id和页面信息
        var miniProgramObj = WXMiniProgramObject()
        miniProgramObj.webpageUrl = url
        miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE
        miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID"
        miniProgramObj.path = url
        val msg = WXMediaMessage(miniProgramObj)
        msg.title = titletext
        msg.description = destext
        // An empty picUrl uses the app logo and an http URL is downloaded. Any other non-empty
        // value sends the message without thumbData.
        if (picUrl.isEmpty()) {
            // 小程序消息封面图片
            val thumbBmp = BitmapFactory.decodeResource(AppApplication.appContext.resources, R.mipmap.app_logo)
            msg.thumbData = BitmapUtils.bmpToByteArray32k(thumbBmp, true, 32)//缩略图32k
            thumbBmp.recycle()
        } else if (picUrl.startsWith("http")) {
            try {
                val thumb = URL(picUrl).openStream().use { BitmapFactory.decodeStream(it) }
                val thumbBmp = Bitmap.createScaledBitmap(thumb, THUMB_SIZE, THUMB_SIZE, true)
                thumb.recycle()
                msg.thumbData = BitmapUtils.bmpToByteArray32k(compositeBitmap(thumbBmp), true, 32)//缩略图32k
                thumbBmp.recycle()
            } catch (e: Exception) {//当缩略图无法准备好，用默认的缩略图替代
                e.printStackTrace()
                val thumbBmp = BitmapFactory.decodeResource(AppApplication.appContext.resources, R.mipmap.app_logo)
                msg.thumbData = BitmapUtils.bmpToByteArray32k(thumbBmp, true, 32)//缩略图32k
                thumbBmp.recycle()
            }
        }

        // Apart from how the thumbnail is chosen, the request is built the same way as in the
        // bitmap overload.
        val req = SendMessageToWX.Req()
        req.transaction = buildTransaction("miniProgram")
        req.message = msg
        req.scene = SendMessageToWX.Req.WXSceneSession
        wXAPI.sendReq(req)
    }

    /**
     * A null type gives the bare millisecond timestamp; otherwise the type is prefixed, as in
     * "webpage" plus the milliseconds.
     */
    private fun buildTransaction(type: String?): String {
        return if (type == null) {
            System.currentTimeMillis().toString()
        } else {
            type + System.currentTimeMillis()
        }
    }

}
