// Stand-in for the unserved XPopup library (com.lxj.xpopup), written from the app's calls.
package com.lxj.xpopup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;

/**
 * The popup of XPopup.Builder.asConfirm: title (when not empty), content, and 取消 / 确定
 * buttons; 确定 closes it and calls the listener.
 */
class ConfirmPopupView extends BasePopupView {

    private final CharSequence title;
    private final CharSequence content;
    private final OnConfirmListener listener;

    ConfirmPopupView(Context context, CharSequence title, CharSequence content, OnConfirmListener listener) {
        super(context);
        this.title = title;
        this.content = content;
        this.listener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        Context context = getContext();
        float density = context.getResources().getDisplayMetrics().density;
        int pad = (int) (20 * density);

        // The content is built in code rather than inflated from the library's confirm layout, so
        // the texts, colours and button labels are fixed.
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setPadding(pad, pad, pad, pad / 2);
        box.setMinimumWidth((int) (context.getResources().getDisplayMetrics().widthPixels * 0.8f));
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(10 * density);
        box.setBackground(bg);

        if (!TextUtils.isEmpty(title)) {
            TextView titleView = new TextView(context);
            titleView.setText(title);
            titleView.setTextSize(18);
            titleView.setTextColor(Color.BLACK);
            titleView.setGravity(Gravity.CENTER);
            titleView.setPadding(0, 0, 0, pad / 2);
            box.addView(titleView);
        }
        TextView contentView = new TextView(context);
        contentView.setText(content);
        contentView.setTextSize(15);
        contentView.setTextColor(Color.DKGRAY);
        contentView.setGravity(Gravity.CENTER);
        box.addView(contentView);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        buttons.setPadding(0, pad, 0, 0);
        TextView cancel = button(context, "取消", Color.GRAY, pad);
        cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        TextView confirm = button(context, "确定", Color.parseColor("#1E88E5"), pad);
        confirm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // This dismisses before calling the listener, while the library calls the listener
                // first and then dismisses when auto-dismiss is on.
                dismiss();
                if (listener != null) {
                    listener.onConfirm();
                }
            }
        });
        buttons.addView(cancel);
        buttons.addView(confirm);
        box.addView(buttons);
        addView(box);
    }

    private static TextView button(Context context, String text, int color, int pad) {
        TextView b = new TextView(context);
        b.setText(text);
        b.setTextSize(15);
        b.setTextColor(color);
        b.setPadding(pad, pad / 2, pad / 2, pad / 2);
        return b;
    }
}
