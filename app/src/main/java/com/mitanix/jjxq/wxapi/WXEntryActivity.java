/*
 * Receives the result the WeChat SDK returns after a login or share request, and either posts a
 * login event or just closes. onCreate passes the launching intent to the shared
 * AppApplication.wxApi, which calls back onResp on this activity. onResp sends the authorization
 * code over RxBus on success and finishes for every auth or share response.
 */
package com.mitanix.jjxq.wxapi;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.mitanix.jjxq.app.AppApplication;
import com.mitanix.jjxq.data.event.WeChatLoginEvent;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class WXEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置为全屏活动
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // AppApplication.wxApi is read with no null check, so it must be created before this
        // activity starts; passing this as the handler routes the parsed response to onResp.
        AppApplication.wxApi.handleIntent(getIntent(), this);

    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof SendAuth.Resp) {
            // Denied or cancelled logins close silently, ERR_OK takes the code, and any other
            // error code shows a toast before closing.
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    finish();
                    break;
                case BaseResp.ErrCode.ERR_OK:
                    String code = ((SendAuth.Resp) resp).code;
                    // Subscribers to WeChatLoginEvent on the default RxBus receive the code;
                    // nothing here exchanges it further.
                    RxBus.getDefault().post(new WeChatLoginEvent(code));
                    finish();
                    break;
                default:
                    ToastUtils.showShortSafe("授权失败!");
                    finish();
                    break;
            }
        } else if (resp instanceof SendMessageToWX.Resp) {
            // Share results close the activity whatever errCode is; a response of any other type
            // skips finish() and leaves the activity open.
            finish();
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }
}
