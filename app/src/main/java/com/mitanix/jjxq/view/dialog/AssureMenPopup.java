/*
 * Gives its layout to the bottom popup base class through getImplLayoutId. onCreate then calls the
 * base setup, finds iv_close in that layout and makes a tap on it dismiss the popup.
 */
package com.mitanix.jjxq.view.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.mitanix.jjxq.R;

/**
 * 商品详情页的"保障说明"底部弹框；内容为布局中的固定说明，只有关闭按钮。
 */
public class AssureMenPopup extends BottomPopupView {

    public AssureMenPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_assure_men;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
    }
}
