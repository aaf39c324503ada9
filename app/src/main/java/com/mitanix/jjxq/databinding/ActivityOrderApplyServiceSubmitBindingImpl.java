/*
 * Ties the activity_order_apply_service_submit layout to a typed binding. The static table gives
 * each view id a slot, mapBindings fills a 42-slot array from the inflated tree, and the private
 * constructor passes slots 1 to 41 to the base class and keeps slot 0 as the root. Construction
 * ends by tagging the root and calling invalidateAll, which schedules a first pass. Each pass only
 * resets the dirty flag, because no view reads a variable. The single variable, an
 * OrderApplyServiceSubmitVM, arrives either through setVariable by numeric id or through its typed
 * setter.
 */
package com.mitanix.jjxq.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mitanix.jjxq.R;

/**
 * None of the 41 views has a bound expression. They are looked up by id only, and the view model
 * is stored but never read.
 */
public class ActivityOrderApplyServiceSubmitBindingImpl extends ActivityOrderApplyServiceSubmitBinding {

    /**
     * Left null, so mapBindings looks for no included layouts and every slot holds a plain view.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Built once when the class loads and shared by all instances. A view whose id is absent
        // from this table is not captured, and two ids given the same slot would overwrite each
        // other in the array.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root, and slots 1 to 41 hold the id'd views, for an array size of 42.
        sViewsWithIds.put(R.id.btn_quantity_minus, 1);
        sViewsWithIds.put(R.id.btn_quantity_plus, 2);
        sViewsWithIds.put(R.id.cl_address, 3);
        sViewsWithIds.put(R.id.cl_goods, 4);
        sViewsWithIds.put(R.id.cv_pic, 5);
        sViewsWithIds.put(R.id.et_money, 6);
        sViewsWithIds.put(R.id.et_remark, 7);
        sViewsWithIds.put(R.id.iv_arrow, 8);
        sViewsWithIds.put(R.id.iv_arrow1, 9);
        sViewsWithIds.put(R.id.iv_back, 10);
        sViewsWithIds.put(R.id.iv_goods_pic, 11);
        sViewsWithIds.put(R.id.iv_location, 12);
        sViewsWithIds.put(R.id.iv_pen, 13);
        sViewsWithIds.put(R.id.ll_content, 14);
        sViewsWithIds.put(R.id.ll_sku_quantity, 15);
        sViewsWithIds.put(R.id.recyclerView_img, 16);
        sViewsWithIds.put(R.id.rl_coupon, 17);
        sViewsWithIds.put(R.id.rl_head, 18);
        sViewsWithIds.put(R.id.rl_integral, 19);
        sViewsWithIds.put(R.id.rl_pay_commission, 20);
        sViewsWithIds.put(R.id.rl_red_packet, 21);
        sViewsWithIds.put(R.id.rl_refund_reason, 22);
        sViewsWithIds.put(R.id.rl_tuikuan, 23);
        sViewsWithIds.put(R.id.tv_consignee_name, 24);
        sViewsWithIds.put(R.id.tv_consignee_phone, 25);
        sViewsWithIds.put(R.id.tv_coupon_money, 26);
        sViewsWithIds.put(R.id.tv_detail_address, 27);
        sViewsWithIds.put(R.id.tv_goods_count, 28);
        sViewsWithIds.put(R.id.tv_goods_name, 29);
        sViewsWithIds.put(R.id.tv_goods_quantity, 30);
        sViewsWithIds.put(R.id.tv_import_price, 31);
        sViewsWithIds.put(R.id.tv_integral_money, 32);
        sViewsWithIds.put(R.id.tv_online_pay_money, 33);
        sViewsWithIds.put(R.id.tv_pay_commission, 34);
        sViewsWithIds.put(R.id.tv_pay_total_money, 35);
        sViewsWithIds.put(R.id.tv_reality_refund_price, 36);
        sViewsWithIds.put(R.id.tv_reason, 37);
        sViewsWithIds.put(R.id.tv_red_packet_money, 38);
        sViewsWithIds.put(R.id.tv_submit, 39);
        sViewsWithIds.put(R.id.tv_tips, 40);
        sViewsWithIds.put(R.id.tv_title, 41);
    }

    // views (the root of activity_order_apply_service_submit has no id, so any ViewGroup may be the root)
    @NonNull
    private final android.view.ViewGroup mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityOrderApplyServiceSubmitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 42 must stay one larger than the highest slot in sViewsWithIds, because mapBindings
        // stores each view at its slot index in an array of that size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }

    private ActivityOrderApplyServiceSubmitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange can return
        // false. The casts follow slot order and must match the base constructor's parameter
        // order. If a view changes type in the layout, its cast throws ClassCastException here.
        super(bindingComponent, root, 0

                , ((android.widget.ImageButton) bindings[1])
                , ((android.widget.ImageButton) bindings[2])
                , ((androidx.constraintlayout.widget.ConstraintLayout) bindings[3])
                , ((androidx.constraintlayout.widget.ConstraintLayout) bindings[4])
                , ((androidx.cardview.widget.CardView) bindings[5])
                , ((android.widget.EditText) bindings[6])
                , ((android.widget.EditText) bindings[7])
                , ((android.widget.ImageView) bindings[8])
                , ((android.widget.ImageView) bindings[9])
                , ((android.widget.ImageView) bindings[10])
                , ((android.widget.ImageView) bindings[11])
                , ((android.widget.ImageView) bindings[12])
                , ((android.widget.ImageView) bindings[13])
                , ((androidx.appcompat.widget.LinearLayoutCompat) bindings[14])
                , ((android.widget.LinearLayout) bindings[15])
                , ((androidx.recyclerview.widget.RecyclerView) bindings[16])
                , ((android.widget.RelativeLayout) bindings[17])
                , ((android.widget.RelativeLayout) bindings[18])
                , ((android.widget.RelativeLayout) bindings[19])
                , ((android.widget.RelativeLayout) bindings[20])
                , ((android.widget.RelativeLayout) bindings[21])
                , ((android.widget.RelativeLayout) bindings[22])
                , ((android.widget.RelativeLayout) bindings[23])
                , ((android.widget.TextView) bindings[24])
                , ((android.widget.TextView) bindings[25])
                , ((android.widget.TextView) bindings[26])
                , ((android.widget.TextView) bindings[27])
                , ((android.widget.TextView) bindings[28])
                , ((android.widget.TextView) bindings[29])
                , ((android.widget.TextView) bindings[30])
                , ((android.widget.TextView) bindings[31])
                , ((android.widget.TextView) bindings[32])
                , ((android.widget.TextView) bindings[33])
                , ((android.widget.TextView) bindings[34])
                , ((android.widget.TextView) bindings[35])
                , ((android.widget.TextView) bindings[36])
                , ((android.widget.TextView) bindings[37])
                , ((android.widget.TextView) bindings[38])
                , ((android.widget.TextView) bindings[39])
                , ((android.widget.TextView) bindings[40])
                , ((android.widget.TextView) bindings[41])
        );
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        // The root's plain tag is cleared once mapping is done. setRootTag then links this binding
        // to root, so the binding can be found again from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules a first pass even though no variable has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings report true until executeBindings clears
            // it. requestRebind schedules that pass rather than running it during this call.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flag is read under the same lock that invalidateAll and executeBindings take.
            // Both the initial -1 and the 0x2 set by invalidateAll are nonzero, so a new binding
            // reports pending work until its first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id other than 33 and leaves the binding untouched, so a caller can
        // tell the variable belongs to another layout.
        boolean variableSet = true;
        // 33: orderApplyServiceSubmitVM
        if (33 == variableId) {
            // A value of another type throws ClassCastException. Null is accepted and clears the
            // stored view model.
            setOrderApplyServiceSubmitVM((com.mitanix.jjxq.view.myorder.OrderApplyServiceSubmitVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOrderApplyServiceSubmitVM(@Nullable com.mitanix.jjxq.view.myorder.OrderApplyServiceSubmitVM OrderApplyServiceSubmitVM) {
        // Only the reference is stored, because nothing in the layout reads it.
        this.mOrderApplyServiceSubmitVM = OrderApplyServiceSubmitVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change can call for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass. hasPendingBindings stays false from here until
            // the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
