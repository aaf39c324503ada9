package com.mitanix.model

/**
 * 更新配置
 */
class UpdateConfig {
    /** 强制更新：不能取消，弹窗不会关闭 */
    var force: Boolean = false
    /** 非 WiFi 时下载前先确认 */
    var checkWifi: Boolean = false
    /** 在通知栏显示下载进度 */
    var showNotification: Boolean = true
    /** 通知栏小图标 */
    var notifyImgRes: Int = 0
    /** apk 保存目录，为空时用应用的外部文件目录 */
    var apkSavePath: String = ""
    /** apk 文件名（不含 .apk），为空时用应用名 */
    var apkSaveName: String = ""
}
