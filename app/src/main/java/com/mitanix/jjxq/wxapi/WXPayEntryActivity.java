/*
 * Receives WeChat payment results and rebroadcasts them as an OrderPayEvent on RxBus. onCreate
 * builds a private IWXAPI from APPID_WX, and onNewIntent reuses it so a relaunch with a new intent
 * is parsed the same way. Each parse calls back onResp, which logs errCode and errStr, maps pay
 * results to a three-way code and then finishes.
 */
package com.mitanix.jjxq.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.mitanix.jjxq.data.event.OrderPayEvent;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.KLog;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    public static final String APPID_WX = "YOUR_WECHAT_APP_ID";
    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, APPID_WX);

        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent() matching the newest intent; api is set because onCreate has
        // already run on this instance.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        KLog.e("onPayFinish, errCode = " + resp.errCode);
        KLog.e("onPayFinish, errStr = " + resp.errStr);
        // Only pay-type responses produce an event; other types are logged and the activity still
        // finishes.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            OrderPayEvent event = new OrderPayEvent();
            // errCode 0 maps to 0 and -1 maps to -1; any other value, for example -2, maps to 1,
            // which the log labels as cancelled.
            if (resp.errCode == 0) {
                event.setCode(0);
                KLog.e("onPayFinish, 支付成功");
            } else if (resp.errCode == -1) {
                event.setCode(-1);
                KLog.e("onPayFinish, 支付失败");
            } else {
                event.setCode(1);
                KLog.e("onPayFinish, 取消支付");
            }
            RxBus.getDefault().post(event);
        }

        finish();
    }
}
