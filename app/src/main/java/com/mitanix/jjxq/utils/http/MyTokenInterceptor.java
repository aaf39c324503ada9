/*
 * An OkHttp interceptor that checks connectivity, forwards the request and reads the JSON "code"
 * field of each response. Code 2000011 makes getNewToken fetch a new access token synchronously,
 * and the request is then rebuilt with that token and sent once more. Code 100103 clears the
 * stored login through logout and opens the login screen. Any other code, or a body that is not a
 * JSON object, passes the response through unchanged.
 */
package com.mitanix.jjxq.utils.http;

import com.mitanix.jjxq.app.AppApplication;
import com.mitanix.jjxq.data.event.NetWorkEvent;
import com.mitanix.jjxq.net.NetWorkUtils;
import com.mitanix.jjxq.network.base.BaseResponse;
import com.mitanix.jjxq.network.request.AccessTokenRequest;
import com.mitanix.jjxq.network.response.AccessTokenResponse;
import com.mitanix.jjxq.utils.SharedPrefsUtil;
import com.mitanix.jjxq.view.login.LoginActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.Objects;
import java.util.Set;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.ToastUtils;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import org.json.JSONException;
import org.json.JSONObject;

public class MyTokenInterceptor implements Interceptor {
    private static final String METHOD_GET = "GET";

    private static final String METHOD_POST = "POST";

    private String token;

    public MyTokenInterceptor() {
        token = SharedPrefsUtil.getValue(AppApplication.appContext, "access_token", "");
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // Connectivity state is posted on RxBus for every request; with no network the request is
        // never sent and the caller gets an IOException.
        if (NetWorkUtils.INSTANCE.isNetWorkAvailable()) {
            NetWorkEvent event = new NetWorkEvent();
            event.setNonet(false);
            RxBus.getDefault().post(event);
        } else {
            NetWorkEvent event = new NetWorkEvent();
            event.setNonet(true);
            RxBus.getDefault().post(event);
            throw new IOException("Network unavailable");
        }

        Request request = chain.request();

        Response response = chain.proceed(request);

        // Buffers the whole body and reads a clone, so the original body stays unread and the
        // caller can still consume it when this response is returned.
        BufferedSource source = response.body().source();
        source.request(Long.MAX_VALUE);
        Buffer buffer = source.buffer().clone();
        String datas = buffer.readString(StandardCharsets.UTF_8);
        // Stays 0 when the body is not a JSON object or has no code, and 0 matches neither expiry
        // code, so such responses pass through.
        int code = 0;
        try {
            JSONObject jsonObject = new JSONObject(datas);
            code = jsonObject.optInt("code");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        KLog.e("MyTokenInterceptor", "进入自定义拦截器");
        if (isAccessTokenExpired(code)) { //说明AccessToken不存在或者失效
            KLog.e("MyTokenInterceptor", "AccessToken不存在或者失效");
            // The first response is closed before the retry so its connection is released; it is
            // never returned on this path.
            response.close();
            //刷新accessToken后重发请求
            String newToken = getNewToken();
            KLog.e("MyTokenInterceptor", "新Token已获取");
            Request.Builder builder = request.newBuilder();
            HttpUrl.Builder builderUrl = request.url().newBuilder();
            //两个请求头都带上新的accessToken
            builder.addHeader("access_token", newToken);
            builder.addHeader("user_token", newToken);

            if (METHOD_GET.equals(request.method())) {
                // Replaces every existing access_token query value, or adds one if there is none;
                // the loop below logs each parameter with the token shown as ***.
                builderUrl.setEncodedQueryParameter("access_token", newToken);
                HttpUrl httpUrl = builderUrl.build();
                Set<String> hashSet = httpUrl.queryParameterNames();
                for (String str : hashSet) {
                    if ("access_token".equals(str)) {
                        KLog.e("MyTokenInterceptor", str + " ***");
                    } else {
                        KLog.e("MyTokenInterceptor", str + " " + httpUrl.queryParameter(str));
                    }
                }
                builder.url(httpUrl);
            } else if (METHOD_POST.equals(request.method())) {
                //表单请求体中替换access_token，其他请求体保持不变
                FormBody.Builder builderForm = new FormBody.Builder();
                // Only form bodies are rebuilt, copying each field in order and swapping the value
                // of any access_token field. A form without that field gets none added, and other
                // bodies keep their original content with only the new headers.
                if (request.body() instanceof FormBody) {
                    FormBody formOldBody = (FormBody) request.body();
                    for (int i = 0; i < formOldBody.size(); i++) {
                        if (formOldBody.encodedName(i).equals("access_token")) {
                            builderForm.addEncoded(formOldBody.encodedName(i), newToken);
                        } else {
                            builderForm.addEncoded(formOldBody.encodedName(i), formOldBody.encodedValue(i));
                        }
                    }
                    builder.post(builderForm.build());
                }
            }
            // The retried response is returned without its code being checked again, so a second
            // 2000011 reaches the caller as is.
            return chain.proceed(builder.build());
        } else if (isUserTokenExpired(code)) {
            //说明用户登录已失效，需要重新登录
            ToastUtils.showLongSafe("用户登录已失效，请重新登录");
            logout();
            // The original response is still returned after logout, and its body is readable
            // because only a clone was consumed above.
            return response;
        }
        return response;
    }

    /**
     * Removes the saved user from MMKV and blanks user_token and address_data_key in preferences.
     * It then finishes every tracked Activity and opens LoginActivity with argument 3.
     */
    private void logout() {
        //清除账户信息
        AppApplication.mmkv.removeValueForKey("login_user");
        SharedPrefsUtil.putValue(AppApplication.appContext, "user_token", "");
        SharedPrefsUtil.putValue(AppApplication.appContext, "address_data_key", "");
        //清空所有的Activity
        AppManager.getAppManager().finishAllActivity();
        //跳转登录页面
        LoginActivity.Companion.goLogin(AppApplication.appContext, 3);
    }

    /**
     * 刷新AccessToken
     */
    private synchronized String getNewToken() throws IOException {
        // Because the method is synchronized, concurrent refreshes run one after another, but each
        // caller still makes its own call. A separate plain OkHttpClient sends it, so the refresh
        // bypasses this interceptor and the cookie jar. The new token is stored in the token field
        // and under "access_token".
        String accessToken;
        AccessTokenRequest accessTokenRequest = new AccessTokenRequest();
        OkHttpClient client = new OkHttpClient();
        String json = new Gson().toJson(accessTokenRequest);
        // FormBody.create resolves to RequestBody.create, so the body is the Gson JSON of
        // AccessTokenRequest with a JSON media type, not a form.
        RequestBody body = FormBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        String urls = RetrofitClient.baseUrl + "demo/auth/getAccessToken";
        Request request = new Request.Builder()
                .url(urls)
                .post(body)
                .build();
        Response response = client.newCall(request).execute();
        ResponseBody responseBodys = response.body();
        Objects.requireNonNull(responseBodys);
        String jsons = responseBodys.string();
        Type type = new TypeToken<BaseResponse<AccessTokenResponse>>() {
        }.getType();
        BaseResponse<AccessTokenResponse> baseList = new Gson().fromJson(jsons, type);
        // A response without data or token is reported as an IOException, which propagates out of
        // intercept.
        AccessTokenResponse result = baseList == null ? null : baseList.getData();
        if (result == null || result.getAccess_token() == null) {
            throw new IOException("AccessToken refresh failed");
        }
        this.token = result.getAccess_token();
        SharedPrefsUtil.putValue(AppApplication.appContext, "access_token", this.token);
        accessToken = this.token;
        KLog.e("MyTokenInterceptor", "AccessToken刷新结果" + (accessToken == null || accessToken.isEmpty() ? "为空" : "成功"));
        return accessToken;
    }

    /**
     * 若 accessToken 校验未通过，则返回响应中的 code 值为：2000011
     */
    private boolean isAccessTokenExpired(int statusCode) {
        return statusCode == 2000011;
    }


    /**
     * 若登录信息 userToken 校验未通过，则返回响应中的 code 值为：100103
     */
    private boolean isUserTokenExpired(int statusCode) {
        return statusCode == 100103;
    }
}
