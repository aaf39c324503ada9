/*
 * Ties the activity_refund_logistics_write layout to a typed binding. mapBindings gathers the root
 * and 10 id'd views into an 11-slot array, guided by the static id table. The constructor casts
 * those slots into the base class's fields, tags the root, and schedules a first pass. Passes only
 * reset the dirty flag. The RefundLogisticsWriteVM is accepted by BR id or by its setter and kept
 * as a reference.
 */
package com.mitanix.jjxq.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mitanix.jjxq.R;

/**
 * None of the 10 views has a bound expression. They are looked up by id only, and the view model
 * is stored but never read.
 */
public class ActivityRefundLogisticsWriteBindingImpl extends ActivityRefundLogisticsWriteBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // No included layouts, so every slot holds a view from this layout itself.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root, and slots 1 to 10 hold the id'd views, for an array size of 11.
        sViewsWithIds.put(R.id.et_explain, 1);
        sViewsWithIds.put(R.id.et_number, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.ll_logistics_cpmpany, 4);
        sViewsWithIds.put(R.id.recyclerView_img, 5);
        sViewsWithIds.put(R.id.rl_head, 6);
        sViewsWithIds.put(R.id.tv_explain_tips, 7);
        sViewsWithIds.put(R.id.tv_logistics_company, 8);
        sViewsWithIds.put(R.id.tv_sure, 9);
        sViewsWithIds.put(R.id.tv_title, 10);
    }

    // views (the root of activity_refund_logistics_write has no id, so any ViewGroup may be the root)
    @NonNull
    private final android.view.ViewGroup mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityRefundLogisticsWriteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: slot 0 for the root and one slot for each of the 10 ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityRefundLogisticsWriteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 local fields mean nothing is observed. Each cast must match its view's real class,
        // or construction fails with ClassCastException.
        super(bindingComponent, root, 0

                , ((android.widget.EditText) bindings[1])
                , ((android.widget.EditText) bindings[2])
                , ((android.widget.ImageView) bindings[3])
                , ((androidx.appcompat.widget.LinearLayoutCompat) bindings[4])
                , ((androidx.recyclerview.widget.RecyclerView) bindings[5])
                , ((android.widget.RelativeLayout) bindings[6])
                , ((android.widget.TextView) bindings[7])
                , ((android.widget.TextView) bindings[8])
                , ((android.widget.TextView) bindings[9])
                , ((android.widget.TextView) bindings[10])
        );
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        // Clears the root's plain tag, then setRootTag links this binding to the root so the
        // binding can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Nonzero marks a pending pass, and requestRebind defers that pass rather than running
            // it now.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock as the writers. The flag is nonzero from construction
            // until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 54 is the only one accepted. Other ids return false and change nothing.
        boolean variableSet = true;
        // 54: refundLogisticsWriteVM
        if (54 == variableId) {
            setRefundLogisticsWriteVM((com.mitanix.jjxq.view.myorder.RefundLogisticsWriteVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRefundLogisticsWriteVM(@Nullable com.mitanix.jjxq.view.myorder.RefundLogisticsWriteVM RefundLogisticsWriteVM) {
        // Only the reference is stored, because nothing in the layout reads it.
        this.mRefundLogisticsWriteVM = RefundLogisticsWriteVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears the flag without updating any view, because the layout binds no expressions.
            mDirtyFlags = 0;
        }
    }
}
