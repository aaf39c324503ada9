// Stand-in for the unserved XPopup library (com.lxj.xpopup), written from the app's calls.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.FrameLayout;

/**
 * A popup shown over the current activity: show() puts it, centred, on a dimmed layer over the
 * whole window; tapping the dim layer or Back dismisses it. Its content is the layout of
 * getImplLayoutId(), inflated on the first show, after which onCreate() runs; onShow() and
 * onDismiss() follow each show and dismiss.
 */
public abstract class BasePopupView extends FrameLayout {

    public PopupInfo popupInfo = new PopupInfo();
    private FrameLayout shadowLayer;
    private boolean created;
    private boolean showing;

    public BasePopupView(Context context) {
        super(context);
    }

    /** Layout of the popup's content (0: the subclass adds its views in onCreate). */
    protected int getImplLayoutId() {
        return 0;
    }

    /** The content exists: find views and set them up. */
    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    public BasePopupView show() {
        if (showing) {
            return this;
        }
        Activity activity = findActivity(getContext());
        if (activity == null || activity.isFinishing()) {
            return this;
        }
        if (!created) {
            if (getImplLayoutId() != 0) {
                LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, true);
            }
            onCreate();
            created = true;
        }

        shadowLayer = new FrameLayout(activity);
        shadowLayer.setBackgroundColor(Color.argb(0x7f, 0, 0, 0));
        shadowLayer.setClickable(true);
        shadowLayer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        shadowLayer.setFocusableInTouchMode(true);
        shadowLayer.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    dismiss();
                    return true;
                }
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
        });
        final boolean moveUp = popupInfo.isMoveUpToKeyboard;
        shadowLayer.setOnApplyWindowInsetsListener(new OnApplyWindowInsetsListener() {
            @Override
            public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
                // The keyboard (and navigation bar) take the bottom inset.
                v.setPadding(0, 0, 0, moveUp ? insets.getSystemWindowInsetBottom() : 0);
                return insets;
            }
        });
        // Taps on the popup itself must not reach the dim layer.
        setClickable(true);

        boolean bottom = this instanceof BottomPopupView;
        LayoutParams lp = new LayoutParams(
                bottom ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                bottom ? Gravity.BOTTOM : Gravity.CENTER);
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        shadowLayer.addView(this, lp);
        ((ViewGroup) activity.getWindow().getDecorView()).addView(shadowLayer,
                new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        shadowLayer.requestApplyInsets();
        shadowLayer.requestFocus();
        showing = true;
        onShow();
        return this;
    }

    public void dismiss() {
        if (!showing) {
            return;
        }
        showing = false;
        if (shadowLayer != null) {
            shadowLayer.removeView(this);
            if (shadowLayer.getParent() instanceof ViewGroup) {
                ((ViewGroup) shadowLayer.getParent()).removeView(shadowLayer);
            }
            shadowLayer = null;
        }
        onDismiss();
        if (popupInfo.isDestroyOnDismiss) {
            removeAllViews();
            created = false;
        }
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
