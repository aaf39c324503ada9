/*
 * Runs once at process start. It fills the companion's shared handles (app context, default MMKV
 * store and WeChat API) and sets the RetrofitClient base URL. Reading any of these lateinit
 * handles before onCreate has run throws an exception.
 */
package com.mitanix.jjxq.app

import android.app.Application
import android.content.Context
import com.blankj.utilcode.util.Utils
import com.mitanix.jjxq.BuildConfig
import com.mitanix.jjxq.utils.http.RetrofitClient
import com.mitanix.jjxq.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.mmkv.MMKV

/**
 * 应用入口：初始化全局上下文、MMKV、微信 API 和服务器地址。
 */
class AppApplication : Application() {

    companion object {
        lateinit var appContext: Context
        lateinit var mmkv: MMKV
        lateinit var wxApi: IWXAPI
    }

    override fun onCreate() {
        super.onCreate()
        // Set before anything touches RetrofitClient, which captures appContext when it loads.
        appContext = this
        Utils.init(this)
        MMKV.initialize(this)
        // The !! makes startup fail at once if MMKV returns no default instance, rather than
        // failing at a later use.
        mmkv = MMKV.defaultMMKV()!!
        // 服务器地址：系统属性 jjxq.server.url 可改指向，默认 BuildConfig.ServerUrl
        RetrofitClient.baseUrl = System.getProperty("jjxq.server.url", BuildConfig.ServerUrl)
        wxApi = WXAPIFactory.createWXAPI(this, WXPayEntryActivity.APPID_WX, true)
        // Registers the same app id that was used to create the API.
        wxApi.registerApp(WXPayEntryActivity.APPID_WX)
    }
}
