/*
 * Builds one shared OkHttpClient and Retrofit pair the first time getInstance runs, then hands out
 * API service proxies from it. The client stacks a persistent cookie jar with BaseInterceptor,
 * MyTokenInterceptor and a logging interceptor, in that order, and sets fixed timeouts and a
 * connection pool. baseUrl is read only when the singleton is built, so it must hold the server
 * address before the first getInstance call. execute runs an Observable off the main thread and
 * delivers its results on it, and getSSLSocketFactory builds a TLS socket factory from
 * raw-resource certificates.
 */
package com.mitanix.jjxq.utils.http;

import android.content.Context;
import android.text.TextUtils;

import com.mitanix.jjxq.app.AppApplication;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateFactory;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

import me.goldze.mvvmhabit.http.cookie.CookieJarImpl;
import me.goldze.mvvmhabit.http.cookie.store.PersistentCookieStore;
import me.goldze.mvvmhabit.http.interceptor.BaseInterceptor;
import me.goldze.mvvmhabit.http.interceptor.logging.Level;
import me.goldze.mvvmhabit.http.interceptor.logging.LoggingInterceptor;

import okhttp3.Cache;
import okhttp3.ConnectionPool;
import okhttp3.CookieJar;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Describe: Retrofit配置类<br>
 */
public class RetrofitClient {

    /**
     * Also prefixed to the token refresh path in MyTokenInterceptor; Retrofit rejects a base URL
     * that does not end with a slash.
     */
    public static String baseUrl = "";
    //超时时间
    private static final int DEFAULT_TIMEOUT = 300;
    /**
     * Values are milliseconds: 10 seconds each for write and read, and 20 seconds to connect.
     */
    private static final int WRITE_TIMEOUT = 10000;
    private static final int READ_TIMEOUT = 10000;
    private static final int DEFAULT_CONN_TIMEOUT = 20000;
    /**
     * The pool keeps up to 8 idle connections for 60000 ms, which is 60 seconds.
     */
    private static final int CONNECT_POOL_KEEP_ALIVE = 60000;
    /**
     * 10 * 1024 * 1024 = 10,485,760 bytes.
     */
    private static final int CACHE_TIMEOUT = 1024 * 1024 * 10;//缓存大小
    /**
     * Read once when the class is initialized, so AppApplication.appContext must already be set
     * when this class is first loaded.
     */
    private static Context mContext = AppApplication.appContext;
    /**
     * Both statics are assigned by the constructor, which the singleton holder runs once.
     */
    private static OkHttpClient okHttpClient;
    private static Retrofit retrofit;

    private RetrofitClient() {
        // Passes null headers to the main constructor, so BaseInterceptor receives null.
        this(baseUrl, null);
    }

    /**
     * ****************************
     * 单例模式获取RetrofitClient
     * ****************************
     */
    public static RetrofitClient getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private File httpCacheDirectory;
    private Cache cache = null;

    /**
     * ****************************
     * 构造方法
     * ****************************
     */
    private RetrofitClient(String url, Map<String, String> headers) {
        // An empty url falls back to baseUrl; when called from the no-argument constructor, the
        // two are the same value.
        if (TextUtils.isEmpty(url)) {
            url = baseUrl;
        }
        /** 创建OkHttpClient */
        CookieJar cookieJar1 = new CookieJarImpl(new PersistentCookieStore(mContext));
        //OKHttp3.0需要手动设置cookie

        okHttpClient = new OkHttpClient.Builder()
                .cookieJar(cookieJar1)
                .addInterceptor(new BaseInterceptor(headers))
                .addInterceptor(new MyTokenInterceptor())//自定义拦截器
                .addInterceptor(new LoggingInterceptor.Builder()//构建出拦截器
                        .loggable(false)//设置debug调试模式开关
                        .setLevel(Level.BASIC)
                        .log(5)
                        .request("Request")
                        .response("Response")
                        .build())
                .connectTimeout(DEFAULT_CONN_TIMEOUT, TimeUnit.MILLISECONDS)
                .writeTimeout(WRITE_TIMEOUT, TimeUnit.MILLISECONDS)
                .readTimeout(READ_TIMEOUT, TimeUnit.MILLISECONDS)
                .connectionPool(new ConnectionPool(8, CONNECT_POOL_KEEP_ALIVE, TimeUnit.MILLISECONDS))
                .build();

        /** 创建Retrofit */
        retrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(url)
                .build();
    }
    /**
     * 用raw资源中的证书创建SSLSocketFactory
     * @param context
     * @param certificates 证书文件的ID集合
     * @return 出错时返回null
     */

    protected static SSLSocketFactory getSSLSocketFactory(Context context, int[] certificates) {
        // Each resource is parsed as an X.509 certificate and stored in an empty in-memory key
        // store under its array index as alias ("0", "1", ...). The trust manager built from that
        // store accepts only chains that end at those certificates. Any exception along the way
        // gives null instead of propagating.
        Objects.requireNonNull(context, "context == null");
        try {
            CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            keyStore.load(null, null);
            InputStream certificate;
            for (int i = 0; i < certificates.length; i++) {
                certificate = context.getResources().openRawResource(certificates[i]);
                keyStore.setCertificateEntry(String.valueOf(i), certificateFactory.generateCertificate(certificate));
                if (certificate != null) {
                    certificate.close();
                }
            }
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init(keyStore);
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, trustManagerFactory.getTrustManagers(), new SecureRandom());
            return sslContext.getSocketFactory();
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * ****************************
     * 单例持有者
     * ****************************
     */
    private static class SingletonHolder {
        /**
         * Created when getInstance first touches SingletonHolder; JVM class initialization makes
         * that happen once, even across threads.
         */
        private static RetrofitClient INSTANCE = new RetrofitClient();
    }

    /**
     * ****************************
     * 创建ApiService对象
     * ****************************
     */
    public <T> T create(final Class<T> service) {
        if (service == null) {
            throw new RuntimeException("Api service is null!");
        }
        return retrofit.create(service);
    }


    /**
     * 在io线程订阅、主线程观察，始终返回null
     */
    public static <T> T execute(Observable<T> observable, Observer<T> subscriber) {
        // Returns at once; values and errors reach only the subscriber on the main thread, while
        // subscription and disposal run on the IO scheduler.
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        return null;
    }
}
