/*
 * Shows a bottom popup, built with XPopup, that breaks down an order's price from an Amount:
 * total, reduction, coupon reduction and total reduction. The layout comes from getImplLayoutId.
 * The views are found and filled once in onCreate from the Amount given to the constructor, and
 * the close icon dismisses the popup.
 */
package com.mitanix.jjxq.view.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.mitanix.jjxq.R;
import com.mitanix.jjxq.network.response.Amount;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;

public class ReduceDetailPopup extends BottomPopupView {
    private TextView tv_total_price;
    private TextView tv_reduce_price;
    private TextView tv_coupon_reduce_price;
    private TextView tv_total_reduce_price;
    private Amount data;

    public ReduceDetailPopup(@NonNull Context context, Amount data) {
        super(context);
        this.data = data;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tv_total_price = findViewById(R.id.tv_total_price);
        tv_reduce_price = findViewById(R.id.tv_reduce_price);
        tv_coupon_reduce_price = findViewById(R.id.tv_coupon_reduce_price);
        tv_total_reduce_price = findViewById(R.id.tv_total_reduce_price);
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Set only once here, so a popup that is shown again keeps the Amount it was built with.
        // The three reductions carry a leading minus sign and the full-width yuan sign.
        tv_total_price.setText("￥" + data.getTotalPrice());
        tv_reduce_price.setText("- ￥" + data.getReducePrice());
        tv_coupon_reduce_price.setText("- ￥" + data.getCouponReducePrice());
        tv_total_reduce_price.setText("- ￥" + data.getTotalReducePrice());
    }

    @Override
    public BasePopupView show() {
        return super.show();
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected int getImplLayoutId() {
        // XPopup inflates this layout into the bottom container before onCreate runs, so the
        // findViewById calls there can find the ids.
        return R.layout.popup_reduce_detail;
    }

    @Override
    protected void onDismiss() {

    }
}
