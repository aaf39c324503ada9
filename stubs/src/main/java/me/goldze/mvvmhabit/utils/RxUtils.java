// Stand-in for the unserved MVVMHabit library (me.goldze.mvvmhabit), written from the app's calls.
package me.goldze.mvvmhabit.utils;

import android.content.Context;

import com.google.gson.JsonParseException;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;

import org.json.JSONException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import retrofit2.HttpException;

/**
 * Rx helpers for requests: thread switching, error conversion and ending a stream with its screen.
 */
public class RxUtils {

    // Codes of the errors raised on this side (server codes come in through ResponseThrowable).
    private static final int UNKNOWN = 1000;
    private static final int PARSE_ERROR = 1001;
    private static final int NETWORK_ERROR = 1002;
    private static final int HTTP_ERROR = 1003;
    private static final int SSL_ERROR = 1005;
    private static final int TIMEOUT_ERROR = 1006;

    /** Ends the stream when the screen behind this context (a BaseActivity) ends. */
    public static <T> LifecycleTransformer<T> bindToLifecycle(Context lifecycle) {
        if (lifecycle instanceof LifecycleProvider) {
            return ((LifecycleProvider<?>) lifecycle).bindToLifecycle();
        }
        throw new IllegalArgumentException("context not the LifecycleProvider type");
    }

    /** Ends the stream when the given screen (activity or fragment) ends. */
    public static <T> LifecycleTransformer<T> bindToLifecycle(LifecycleProvider lifecycle) {
        return ((LifecycleProvider<?>) lifecycle).bindToLifecycle();
    }

    /** Does the work on an io thread and delivers on the main thread. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static ObservableTransformer schedulersTransformer() {
        return new ObservableTransformer() {
            @Override
            public ObservableSource apply(Observable upstream) {
                return upstream.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    /** Turns any error of the stream into a ResponseThrowable with a code and a readable message. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static ObservableTransformer exceptionTransformer() {
        return new ObservableTransformer() {
            @Override
            public ObservableSource apply(Observable upstream) {
                return upstream.onErrorResumeNext(new Function<Throwable, ObservableSource>() {
                    @Override
                    public ObservableSource apply(Throwable throwable) {
                        return Observable.error(toResponseThrowable(throwable));
                    }
                });
            }
        };
    }

    private static ResponseThrowable toResponseThrowable(Throwable e) {
        if (e instanceof ResponseThrowable) {
            return (ResponseThrowable) e;
        }
        if (e instanceof HttpException) {
            return new ResponseThrowable(e, HTTP_ERROR, "网络错误(" + ((HttpException) e).code() + ")");
        }
        if (e instanceof JsonParseException || e instanceof JSONException
                || e instanceof android.net.ParseException) {
            return new ResponseThrowable(e, PARSE_ERROR, "解析错误");
        }
        if (e instanceof ConnectException) {
            return new ResponseThrowable(e, NETWORK_ERROR, "连接失败");
        }
        if (e instanceof SSLException) {
            return new ResponseThrowable(e, SSL_ERROR, "证书验证失败");
        }
        if (e instanceof SocketTimeoutException) {
            return new ResponseThrowable(e, TIMEOUT_ERROR, "连接超时");
        }
        if (e instanceof UnknownHostException) {
            return new ResponseThrowable(e, NETWORK_ERROR, "主机地址未知");
        }
        return new ResponseThrowable(e, UNKNOWN, "未知错误");
    }
}
