/*
 * Shows a modal loading dialog: the custom_progress_dialog_view layout centred on a transparent
 * window. Both constructors call initView after the Dialog superclass has set up its window, which
 * is the window initView then adjusts.
 */
package me.goldze.mvvmhabit.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;

import me.goldze.mvvmhabit.R;

public class LoadingDialog extends Dialog {

    public LoadingDialog(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public LoadingDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        initView(context);
    }

    private void initView(Context context) {
        // Neither an outside tap nor the back key dismisses the dialog, so callers must call
        // dismiss() themselves.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        View view = View.inflate(context, R.layout.custom_progress_dialog_view, null);
        if (view != null) {
            setContentView(view);

            // 居中显示, 透明背景
            final Window window = this.getWindow();
            view.setLayoutParams((ViewGroup.MarginLayoutParams) view.getLayoutParams());
            window.setGravity(Gravity.CENTER);
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }

    }
}
