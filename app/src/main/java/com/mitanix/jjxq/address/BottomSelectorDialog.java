/*
 * Shows an AddressSelector's view in a dialog pinned to the bottom of the screen, full width, with
 * its height set from the screen height. The page reaches the selector through getSelector to feed
 * it region lists, and sets the listener through this dialog.
 */
package com.mitanix.jjxq.address;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.mitanix.jjxq.R;
import com.mitanix.jjxq.address.listener.OnAddressSelectedListener;

/**
 * 底部弹出的地区选择框，内容为 {@link AddressSelector}；高度为屏幕的 60%。
 */
public class BottomSelectorDialog extends Dialog {

    private final AddressSelector selector;

    public BottomSelectorDialog(Context context) {
        super(context, R.style.bottom_dialog);
        selector = new AddressSelector(context);
        setContentView(selector.getView());
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        // Sizing, gravity and animation apply only when the dialog has a window.
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            // For a screen 2000 px tall, the dialog is 1200 px tall.
            params.height = (int) (context.getResources().getDisplayMetrics().heightPixels * 0.6f);
            window.setAttributes(params);
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.Animation_Bottom_Dialog);
        }
    }

    public AddressSelector getSelector() {
        return selector;
    }

    public void setOnAddressSelectedListener(OnAddressSelectedListener listener) {
        selector.setOnAddressSelectedListener(listener);
    }
}
