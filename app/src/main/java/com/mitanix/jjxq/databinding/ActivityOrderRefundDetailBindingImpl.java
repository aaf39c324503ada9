/*
 * Completes the refund detail binding: all 37 tagged views and the root are resolved once from a
 * static id table, and only a dirty-flag word is kept for rebinding. mapBindings fills an array
 * whose slots are handed to the parent constructor in its parameter order. invalidateAll sets the
 * flag and requests a rebind, and executeBindings clears it without writing to any view. The view
 * model is accepted through setVariable or the typed setter and is only stored.
 */
package com.mitanix.jjxq.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mitanix.jjxq.R;

public class ActivityOrderRefundDetailBindingImpl extends ActivityOrderRefundDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids get slots 1 through 37 in the layout's view order; slot 0 belongs to the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_head, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_head_status, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.recyclerViewTips, 6);
        sViewsWithIds.put(R.id.tv_refund_time, 7);
        sViewsWithIds.put(R.id.line, 8);
        sViewsWithIds.put(R.id.rl_refund_progress, 9);
        sViewsWithIds.put(R.id.tv_status_tips, 10);
        sViewsWithIds.put(R.id.tv_next_status_tips, 11);
        sViewsWithIds.put(R.id.cl_goods, 12);
        sViewsWithIds.put(R.id.cv_pic, 13);
        sViewsWithIds.put(R.id.iv_goods_pic, 14);
        sViewsWithIds.put(R.id.tv_goods_name, 15);
        sViewsWithIds.put(R.id.tv_goods_count, 16);
        sViewsWithIds.put(R.id.tv_apply_money, 17);
        sViewsWithIds.put(R.id.rl_pay_handle, 18);
        sViewsWithIds.put(R.id.tv_pay_handle, 19);
        sViewsWithIds.put(R.id.tv_amount_refund_money, 20);
        sViewsWithIds.put(R.id.tv_remark, 21);
        sViewsWithIds.put(R.id.ll_imgs, 22);
        sViewsWithIds.put(R.id.recyclerView_img, 23);
        sViewsWithIds.put(R.id.ll_customer_service, 24);
        sViewsWithIds.put(R.id.tv_order_number, 25);
        sViewsWithIds.put(R.id.tv_copy, 26);
        sViewsWithIds.put(R.id.tv_refund_type, 27);
        sViewsWithIds.put(R.id.tv_refund_reason_tips, 28);
        sViewsWithIds.put(R.id.tv_reason, 29);
        sViewsWithIds.put(R.id.tv_refund_money_tips, 30);
        sViewsWithIds.put(R.id.tv_refund_money_type, 31);
        sViewsWithIds.put(R.id.ll_bootom, 32);
        sViewsWithIds.put(R.id.tv_look_logistics, 33);
        sViewsWithIds.put(R.id.tv_revise_logistics, 34);
        sViewsWithIds.put(R.id.tv_logistics, 35);
        sViewsWithIds.put(R.id.tv_canel_apply, 36);
        sViewsWithIds.put(R.id.tv_revise_apply, 37);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityOrderRefundDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 38 is the array length: the highest slot, 37, plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private ActivityOrderRefundDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is picked by slot, not position. clGoods comes first from bindings[12]
        // because cl_goods maps to 12, and tvTitle comes last from bindings[3]. The 0 means no
        // observable fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[14]
            , (android.view.View) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[32]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[24]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            );
        // Here the root slot holds a RelativeLayout; the cast must match the layout's top-level
        // view type.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clearing the root's layout tag first lets setRootTag store this binding on the root so
        // it can be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the only flag set; any nonzero value keeps hasPendingBindings true until
                // executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The initial all-ones value also counts as pending, so a binding starts out pending
            // even before invalidateAll is called.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 38 is handled; any other id returns false and leaves the view model unchanged.
        if (38 == variableId) {
            setOrderRefundDetailVM((com.mitanix.jjxq.view.myorder.OrderRefundDetailVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderRefundDetailVM(@Nullable com.mitanix.jjxq.view.myorder.OrderRefundDetailVM OrderRefundDetailVM) {
        // Stores the reference only; no rebind is requested and executeBindings does not read it.
        this.mOrderRefundDetailVM = OrderRefundDetailVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no change notification is
        // ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroing the flags ends the pending state; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
