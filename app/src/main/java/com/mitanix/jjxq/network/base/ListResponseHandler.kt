/*
 * RxJava mapping step that passes a successful BaseListResponse through unchanged and turns a
 * failing one into a stream error.
 */
package com.mitanix.jjxq.network.base

import io.reactivex.functions.Function
import me.goldze.mvvmhabit.http.ResponseThrowable

class ListResponseHandler<T : BaseListResponseData>: Function<BaseListResponse<T>, BaseListResponse<T>> {

    override fun apply(response: BaseListResponse<T>): BaseListResponse<T> {
        if (!response.isResponseSuccess()) {
            // Throwing inside an Rx Function makes the stream emit onError with this
            // ResponseThrowable, which carries the server code and message.
            throw ResponseThrowable(
                Throwable("throw in reponse code error{code:${response.code} message:${response.message}}"),
                response.code,
                response.message
            )
        }
        return response
    }
}
