/*
 * Holds one Retrofit instance with Gson conversion and a long-timeout OkHttp client, made lazily
 * through factory() and used to create service interfaces.
 */
package com.mitanix.jjxq.retrofit

import com.mitanix.jjxq.BuildConfig
import okhttp3.Dispatcher
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * 文件上传用的 Retrofit（UploadApi 返回 Call，无需 RxJava 适配）
 */
class RetrofitFactory private constructor() {

    /**
     * The system property jjxq.server.url, when set, replaces BuildConfig.ServerUrl. The client
     * and base URL are fixed once the instance is built.
     */
    private val retrofit: Retrofit = Retrofit.Builder()
        // 与 AppApplication 相同的服务器地址设置
        .baseUrl(System.getProperty("jjxq.server.url", BuildConfig.ServerUrl))
        .client(
            OkHttpClient.Builder()
                // 一次只传一个文件，结果按选图顺序返回
                .dispatcher(Dispatcher().apply { maxRequests = 1 })
                // 图片、视频上传，超时放宽
                .connectTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .build()
        )
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    fun <T> create(service: Class<T>): T = retrofit.create(service)

    companion object {
        // lazy makes the first factory() call build the instance, and every later call gets the
        // same one.
        private val instance: RetrofitFactory by lazy { RetrofitFactory() }

        fun factory(): RetrofitFactory = instance
    }
}
