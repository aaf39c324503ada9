/*
 * RxJava mapping step that unwraps data from a successful BaseResponse and throws a
 * ResponseThrowable for any other code, which the stream reports through onError. It also offers a
 * toast helper. The helper shows a message centred in a padded custom TextView and skips a message
 * equal to the one still showing. It does this with lastToastMessage, which is shared across calls
 * on this handler.
 */
package com.mitanix.jjxq.network.base

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.widget.TextView
import android.widget.Toast

import com.mitanix.jjxq.R
import com.mitanix.jjxq.utils.ext.dp

import io.reactivex.functions.Function

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import me.goldze.mvvmhabit.http.ResponseThrowable

class ResponseHandler<T : BaseResponseData> : Function<BaseResponse<T>, T> {
    override fun apply(response: BaseResponse<T>): T {
        if (!response.isResponseSuccess()) {
            throw ResponseThrowable(
                Throwable("throw in reponse code error{code:${response.code} message:${response.message}}"),
                response.code,
                response.message
            )
        }
        // Only data is returned, so code and message are dropped for successful replies.
        return response.data
    }

    /**
     *  去除重复的提示线程
     *
     */
    private var lastToastMessage = ""

    internal fun Context.showCustomToast(message : String) {
        val mContext = this
        /**
         * 通过过判断避免产生多线程
         */
        MainScope().launch {
            if (lastToastMessage != message) {
                lastToastMessage = message
                val toast = Toast.makeText(mContext, message, Toast.LENGTH_LONG)
                val v = TextView(mContext)
                val dp_v = 15.dp()
                val dp_h = 30.dp()
                v.setTextColor(Color.WHITE)
                v.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15F)
                v.setPadding(dp_h, dp_v, dp_h, dp_v)
                v.background = mContext.getDrawable(R.drawable.bg_toast_radius6)
                v.text = message
                toast.view = v
                toast.setGravity(Gravity.CENTER, 0, 0)
                toast.show()
                delay(2000)
                // 2秒后才允许再次显示相同提示
                lastToastMessage = ""
            }

        }
    }
}
