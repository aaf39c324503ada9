/*
 * Error helpers for network calls: handleNetworkResponse prints the stack trace.
 * subscribeAutoThrow subscribes an RxJava Observable so each item reaches the callback, an error
 * is only printed, and completion does nothing.
 */
package com.mitanix.jjxq.utils.ext

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import me.goldze.mvvmhabit.http.ResponseThrowable

fun Throwable.handleNetworkResponse() {
    this.printStackTrace()
    when (this) {
        is ResponseThrowable -> {
        }
        else -> {
        }
    }
}

// The form most view models call: handleNetworkResponse(it)
@JvmName("handleNetworkResponseOf")
fun handleNetworkResponse(e: Throwable) = e.handleNetworkResponse()

fun <T> Observable<T>.subscribeAutoThrow(function: (T) -> Unit): Disposable {
    return this.subscribe({
        function.invoke(it)
    }, {
        it.printStackTrace()
    }, {

    })
}
