/*
 * A single object holds the update settings that the chainable setters write, and update() reads
 * them. update() builds either the custom-layout dialog or a plain AlertDialog, and bind() gives
 * both the same button logic. download() writes the apk on a worker thread and posts progress,
 * success and failure back through mainHandler. The notification helpers and the button text both
 * show that progress. The flags downloading and downloadedApk are shared across clicks and
 * dialogs, so a second tap cannot start a parallel download, and a finished apk is installed
 * instead of being fetched again.
 */
package com.mitanix.update

import android.app.AlertDialog
import android.app.Dialog
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.TextView
import android.widget.Toast
import androidx.core.app.NotificationCompat
import com.mitanix.constant.UiType
import com.mitanix.extension.appName
import com.mitanix.extension.deleteFile
import com.mitanix.extension.installApk
import com.mitanix.extension.isWifiConnected
import com.mitanix.extension.log
import com.mitanix.extension.no
import com.mitanix.extension.yes
import com.mitanix.jjxq.R
import com.mitanix.jjxq.utils.http.RetrofitClient
import com.mitanix.listener.OnBtnClickListener
import com.mitanix.listener.OnInitUiListener
import com.mitanix.model.UiConfig
import com.mitanix.model.UpdateConfig
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.lang.ref.WeakReference
import java.net.HttpURLConnection
import java.net.URL

/**
 * 应用内更新：弹出更新对话框，下载 apk（相对地址按服务器地址解析），完成后安装。
 * 用法：init(activity)，再 getInstance().apkUrl(..)...update()
 */
object UpdateAppUtils {

    private const val CHANNEL_ID = "app_update"
    /**
     * Every progress update is posted under this one id, so it replaces the previous notification
     * instead of stacking, and cancelNotify removes it by the same id.
     */
    private const val NOTIFY_ID = 0x101

    /**
     * Weakly held, so a finished Activity is not kept alive. If it has been collected, update()
     * does nothing.
     */
    private var contextRef: WeakReference<Context>? = null
    private var apkUrl: String = ""
    private var updateTitle: CharSequence = "版本更新"
    private var updateContent: CharSequence = ""
    private var updateConfig = UpdateConfig()
    private var uiConfig = UiConfig()
    private var onInitUiListener: OnInitUiListener? = null
    private var cancelBtnClickListener: OnBtnClickListener? = null

    /**
     * Written on the main thread (in download and in posted blocks), and read there by the confirm
     * button to ignore taps while a download runs.
     */
    private var downloading = false
    private var downloadedApk: String? = null
    /**
     * Bound to the main looper, so blocks posted from the download thread can touch views and
     * dialogs.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * context 用来显示对话框，应传 Activity
     */
    @JvmStatic
    fun init(context: Context) {
        contextRef = WeakReference(context)
    }

    /**
     * Returns the object itself, so Java callers can start the setter chain.
     */
    @JvmStatic
    fun getInstance(): UpdateAppUtils = this

    fun apkUrl(url: String): UpdateAppUtils = apply { apkUrl = url }

    fun uiConfig(config: UiConfig): UpdateAppUtils = apply { uiConfig = config }

    fun updateConfig(config: UpdateConfig): UpdateAppUtils = apply { updateConfig = config }

    fun updateTitle(title: CharSequence): UpdateAppUtils = apply { updateTitle = title }

    fun updateContent(content: CharSequence): UpdateAppUtils = apply { updateContent = content }

    fun setOnInitUiListener(listener: OnInitUiListener): UpdateAppUtils = apply { onInitUiListener = listener }

    /**
     * 取消按钮：监听返回 true 表示自行处理，false 时关闭对话框
     */
    fun setCancelBtnClickListener(listener: OnBtnClickListener): UpdateAppUtils = apply { cancelBtnClickListener = listener }

    /**
     * 显示更新对话框
     */
    fun update() {
        val context = contextRef?.get() ?: return
        // Cleared for each new dialog, so its confirm button downloads again instead of installing
        // a file from an earlier run.
        downloadedApk = null
        // Only a plain String containing '<' is parsed as HTML. For example, "a<br>b" becomes two
        // lines, while an already styled CharSequence is used as it is.
        val content = updateContent.let { if (it is String && it.contains('<')) Html.fromHtml(it) else it }
        val layoutId = uiConfig.customLayoutId
        // The custom layout is used only when both the type is CUSTOM and a layout id is set.
        // Otherwise the AlertDialog branch runs.
        if (uiConfig.uiType == UiType.CUSTOM && layoutId != null) {
            val view = LayoutInflater.from(context).inflate(layoutId, null)
            view.findViewById<TextView>(R.id.tv_update_title)?.text = updateTitle
            view.findViewById<TextView>(R.id.tv_update_content)?.text = content
            val dialog = Dialog(context)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(view)
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // The layout's own title, content and button views are optional: a missing id yields
            // null, and bind skips that button.
            bind(context, dialog, view.findViewById(R.id.btn_update_sure), view.findViewById(R.id.btn_update_cancel))
            onInitUiListener?.onInitUpdateUi(view, updateConfig, uiConfig)
            dialog.show()
        } else {
            // 没有自定义布局时用系统对话框
            val dialog = AlertDialog.Builder(context)
                .setTitle(updateTitle)
                .setMessage(content)
                .setPositiveButton("立即更新", null)
                .apply { updateConfig.force.no { setNegativeButton("暂不更新", null) } }
                .create()
            // The buttons of an AlertDialog exist only after show(), which is why bind runs after
            // it. Setting their click listeners directly also replaces the default close-on-click,
            // so a forced dialog stays up.
            dialog.show()
            bind(context, dialog, dialog.getButton(AlertDialog.BUTTON_POSITIVE), dialog.getButton(AlertDialog.BUTTON_NEGATIVE))
            onInitUiListener?.onInitUpdateUi(dialog.window?.decorView, updateConfig, uiConfig)
        }
    }

    private fun bind(context: Context, dialog: Dialog, sureBtn: TextView?, cancelBtn: View?) {
        // Forced updates cannot be closed with back, and no dialog closes on an outside touch, so
        // a stray tap never drops the offer.
        dialog.setCancelable(!updateConfig.force)
        dialog.setCanceledOnTouchOutside(false)
        cancelBtn?.visibility = if (updateConfig.force) View.GONE else View.VISIBLE
        cancelBtn?.setOnClickListener {
            // The dialog closes unless the listener returns true. With no listener the result is
            // null, which is not true, so it closes.
            if (cancelBtnClickListener?.onClick() != true) dialog.dismiss()
        }
        sureBtn?.setOnClickListener {
            // The order of cases decides the tap. A finished apk is installed first, taps during a
            // download do nothing, and a non-WiFi network asks first when checkWifi is set. Any
            // other case starts the download.
            val apk = downloadedApk
            when {
                apk != null -> context.installApk(apk)
                downloading -> Unit
                updateConfig.checkWifi && !context.isWifiConnected ->
                    AlertDialog.Builder(context)
                        .setMessage("当前不是WiFi网络，确认继续下载更新吗？")
                        .setPositiveButton("继续下载") { _, _ -> download(context, dialog, sureBtn) }
                        .setNegativeButton("取消", null)
                        .show()
                else -> download(context, dialog, sureBtn)
            }
        }
    }

    /**
     * Runs on the main thread from a click. It chooses the target file, marks the download as
     * running and shows 0%, then hands the network work to a new thread.
     */
    private fun download(context: Context, dialog: Dialog, sureBtn: TextView?) {
        val appContext = context.applicationContext
        // Falls back to the app's external files directory, and to its internal files directory
        // when external storage is unavailable.
        val dir = updateConfig.apkSavePath.ifEmpty {
            (appContext.getExternalFilesDir(null) ?: appContext.filesDir).absolutePath
        }
        // For example, an apkSavePath of "/x/up" and an apkSaveName of "app" give "/x/up/app.apk".
        // Empty values use the fallback folder and the app's name.
        val apkPath = File(dir, updateConfig.apkSaveName.ifEmpty { appContext.appName } + ".apk").absolutePath
        // Set before the thread starts, so a second tap in the meantime already sees a running
        // download.
        downloading = true
        sureBtn?.text = "下载中 0%"
        updateConfig.showNotification.yes { notifyProgress(appContext, 0) }
        Thread {
            var openedConnection: HttpURLConnection? = null
            try {
                apkPath.deleteFile()
                // Creates the folder, together with any missing parent folders, before
                // FileOutputStream opens the file inside it.
                File(dir).mkdirs()
                // 相对地址按服务器地址解析
                val url = if (apkUrl.startsWith("http")) URL(apkUrl) else URL(URL(RetrofitClient.baseUrl), apkUrl)
                val connection = url.openConnection() as HttpURLConnection
                openedConnection = connection
                // Both waits are 20 seconds. Going over either one throws, which leads to the
                // failure branch.
                connection.connectTimeout = 20000
                connection.readTimeout = 20000
                // Any status outside 2xx fails the download. For example, a 404 throws here before
                // anything is written.
                if (connection.responseCode !in 200..299) throw IOException("HTTP " + connection.responseCode)
                // contentLength is -1 when the server sends no length, which keeps the percentage
                // at 0 until the end.
                val total = connection.contentLength.toLong()
                var done = 0L
                var lastProgress = 0
                // use closes both the network stream and the file, even when a read or write
                // throws.
                connection.inputStream.use { input ->
                    FileOutputStream(apkPath).use { output ->
                        val buffer = ByteArray(8192)
                        while (true) {
                            val read = input.read(buffer)
                            if (read == -1) break
                            output.write(buffer, 0, read)
                            done += read
                            // Integer percent of bytes so far. For example, 8192 of 50000 bytes
                            // gives 819200 / 50000 = 16.
                            val progress = if (total > 0) (done * 100 / total).toInt() else 0
                            // Posts only when the whole percent changes, so the main thread gets
                            // at most about a hundred updates, not one for every 8 KB buffer.
                            if (progress != lastProgress) {
                                lastProgress = progress
                                mainHandler.post {
                                    sureBtn?.text = "下载中 $progress%"
                                    updateConfig.showNotification.yes { notifyProgress(appContext, progress) }
                                }
                            }
                        }
                    }
                }
                connection.disconnect()
                // The result is published on the main thread, which keeps the shared flags and the
                // button text on one thread.
                mainHandler.post {
                    downloading = false
                    downloadedApk = apkPath
                    cancelNotify(appContext)
                    sureBtn?.text = "立即安装"
                    // 强制更新时对话框保留，安装被取消后还能再点
                    updateConfig.force.no { dialog.dismiss() }
                    // Installs right away. The button, now set to install, lets the user start the
                    // installer again later.
                    context.installApk(apkPath)
                }
            } catch (e: Exception) {
                // The exception message is logged, and the dialog stays open with a retry label.
                // The next tap goes through bind's checks again.
                e.message.log()
                mainHandler.post {
                    downloading = false
                    cancelNotify(appContext)
                    sureBtn?.text = "下载失败，点击重试"
                    Toast.makeText(appContext, "下载失败", Toast.LENGTH_SHORT).show()
                }
            } finally {
                // Runs on both paths. It also disconnects a connection that was opened but failed
                // before reaching the disconnect call in the success path.
                openedConnection?.disconnect()
            }
        }.start()
    }

    /**
     * 通知栏下载进度
     */
    private fun notifyProgress(context: Context, progress: Int) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager ?: return
        // Notification channels exist from Android O on. Creating a channel with an id that
        // already exists does not make a duplicate, so calling this for every update is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(NotificationChannel(CHANNEL_ID, "版本更新", NotificationManager.IMPORTANCE_LOW))
        }
        // A notifyImgRes of 0 means that none was set, so the app's own icon is used instead.
        val icon = if (updateConfig.notifyImgRes != 0) updateConfig.notifyImgRes else context.applicationInfo.icon
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(icon)
            .setContentTitle(context.appName)
            .setContentText("正在下载新版本 $progress%")
            .setProgress(100, progress, false)
            .setOnlyAlertOnce(true)
            .setOngoing(true)
            .build()
        // The builder's low importance, alert-once and ongoing settings let the progress update
        // quietly and keep the user from swiping it away.
        manager.notify(NOTIFY_ID, notification)
    }

    private fun cancelNotify(context: Context) {
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager)?.cancel(NOTIFY_ID)
    }
}
