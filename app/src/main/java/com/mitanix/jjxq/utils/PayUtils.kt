/*
 * Starts payments through the WeChat and Alipay SDKs. payWX fills a PayReq from the server's
 * pay_data and hands it to the installed WeChat app. payZFB runs Alipay's blocking payV2 on a new
 * thread and carries the result map back to PayHandler in a Message. PayHandler turns an Alipay
 * pay result into an OrderPayEvent posted on RxBus, so screens learn the outcome by subscribing
 * rather than from a return value. The companion's myHandler is the state shared between the
 * worker thread and the handler.
 */
package com.mitanix.jjxq.utils

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log

import com.alipay.sdk.app.PayTask
import com.mitanix.jjxq.data.event.OrderPayEvent
import com.mitanix.jjxq.network.bean.AuthResult
import com.mitanix.jjxq.network.bean.PayResult
import com.mitanix.jjxq.network.response.PayOrderResponse
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import me.goldze.mvvmhabit.bus.RxBus
import me.goldze.mvvmhabit.utils.ToastUtils

class PayUtils {
    companion object {

        /**
         * Every PayReq field is copied unchanged from the order response, so the signature must
         * already match these exact values; nothing is computed or signed here. This method posts
         * no OrderPayEvent itself.
         */
        fun payWX(context: Context, data: PayOrderResponse) {

            var api: IWXAPI = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID")

            var pay_data = data.pay_data

            // Without the WeChat app there is nothing to send the request to, so the user gets a
            // toast instead.
            if (api.isWXAppInstalled) {
                try {
                    val request = PayReq()//请求对象

                    request.appId = pay_data.appid//公众账号id
                    request.partnerId = pay_data.partnerid//调用API接口商家id
                    request.prepayId = pay_data.prepayid//预支付订单


                    request.nonceStr = pay_data.noncestr//随机字符串
                    request.timeStamp = pay_data.timestamp//时间戳
                    request.packageValue = pay_data.packageValue//扩展字段

                    request.sign = pay_data.sign//签名

                    // sendReq only dispatches the request; any exception thrown while building or
                    // sending it is logged and shown as a toast.
                    api.sendReq(request)
                } catch (e: Exception) {
                    Log.e("PAY_GET", "异常：" + e.message)
                    ToastUtils.showShort("异常：" + e.message)
                }
            } else {
                ToastUtils.showShort("用户没有安装微信")

            }
        }

        /**
         * content is passed unchanged to payV2 as the order string.
         */
        fun payZFB(activity: Activity, content:String) {

            // The handler is built on the calling thread before the worker starts, so the
            // no-argument Handler binds to that thread's Looper and handleMessage runs there. A
            // second call replaces it, and the worker reads myHandler only when sending, so a
            // pending result then goes to the newer handler.
            myHandler = PayHandler()
            val payThread = Thread {
                val alipay = PayTask(activity)
                //第二个参数：如果为 true，在调用支付接口的时候就会唤起一个 loading
                val result = alipay.payV2(content, true)
                Log.i("msp", result.toString())

                // what = 1 selects the pay branch in PayHandler, and obj carries the raw result
                // map that PayResult parses.
                val msg = Message()
                msg.what = 1 // 支付宝支付
                msg.obj = result
                myHandler!!.sendMessage(msg)
            }

            // 在子线程中调用支付
            payThread.start()
        }

        /**
         * Null until the first payZFB call; written by the calling thread and read by the worker
         * thread.
         */
        private var myHandler: PayHandler? = null

        class PayHandler : Handler() {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                // A new event per message; only the pay branch fills and posts it.
                val event=OrderPayEvent()
                when (msg.what) {
                    1 -> {
                        // 支付宝支付结果
                        val payResult =
                            PayResult(msg.obj as Map<String, String>)
                        val resultStatus = payResult.getResultStatus()
                        // 判断resultStatus 为9000则代表支付成功
                        if (TextUtils.equals(resultStatus, "9000")) {
                            // For example, a resultStatus of "9000" posts code 0, while any other
                            // value, null included, posts -1.
                            event.code=0
                        } else {
                            event.code=-1
                        }

                        RxBus.getDefault().post(event)
                    }
                    // An auth result only shows a toast with the AuthResult text and posts no
                    // event.
                    2 -> {
                        // 支付宝授权结果
                        val authResult = AuthResult(msg.obj as Map<String, String>, true)
                        val resultStatus = authResult.getResultStatus()

                        // 判断resultStatus 为“9000”且result_code
                        // 为“200”则代表授权成功
                        if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(
                                authResult.getResultCode(),
                                "200"
                            )
                        ) {
                            ToastUtils.showShort(
                                        "授权成功" + authResult
                                    )
                        } else {
                            // 其他状态值则为授权失败
                            ToastUtils.showShort(
                                        "授权失败" + authResult
                                    )
                        }
                    }
                    else -> {
                    }
                }
            }
        }
    }
}
