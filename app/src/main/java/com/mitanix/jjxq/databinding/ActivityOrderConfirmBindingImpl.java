/*
 * Ties the activity_order_confirm layout to a typed binding. The static id-to-slot table drives
 * mapBindings, which collects the root and 29 views into a 30-slot array. The private constructor
 * then casts each slot to the field type the base class expects. The only runtime state is a dirty
 * flag. invalidateAll sets it and schedules a pass, hasPendingBindings reads it, and
 * executeBindings clears it without changing any view. The OrderConfirmViewModel can be set by BR
 * id or by its typed setter, and either way only the reference is kept.
 */
package com.mitanix.jjxq.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mitanix.jjxq.R;

/**
 * None of the 29 views has a bound expression. They are looked up by id only, and the view model
 * is stored but never read.
 */
public class ActivityOrderConfirmBindingImpl extends ActivityOrderConfirmBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Shared by every instance and filled once at class load. Giving a view a slot here is
        // what makes it appear in the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root, and slots 1 to 29 hold the id'd views, for an array size of 30.
        sViewsWithIds.put(R.id.cl_address, 1);
        sViewsWithIds.put(R.id.cl_no_address, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.ll_coupon_amount, 4);
        sViewsWithIds.put(R.id.ll_red_packet_amount, 5);
        sViewsWithIds.put(R.id.recyclerView_goods, 6);
        sViewsWithIds.put(R.id.switch_integral, 7);
        sViewsWithIds.put(R.id.tv_address, 8);
        sViewsWithIds.put(R.id.tv_consignee_name, 9);
        sViewsWithIds.put(R.id.tv_consignee_phone, 10);
        sViewsWithIds.put(R.id.tv_coupon_amount, 11);
        sViewsWithIds.put(R.id.tv_coupon_tips, 12);
        sViewsWithIds.put(R.id.tv_default, 13);
        sViewsWithIds.put(R.id.tv_detail_address, 14);
        sViewsWithIds.put(R.id.tv_disabled_coupon, 15);
        sViewsWithIds.put(R.id.tv_disabled_red_packet, 16);
        sViewsWithIds.put(R.id.tv_fare, 17);
        sViewsWithIds.put(R.id.tv_goods_amount, 18);
        sViewsWithIds.put(R.id.tv_integral, 19);
        sViewsWithIds.put(R.id.tv_integral_amount, 20);
        sViewsWithIds.put(R.id.tv_order_total, 21);
        sViewsWithIds.put(R.id.tv_original_price, 22);
        sViewsWithIds.put(R.id.tv_payable, 23);
        sViewsWithIds.put(R.id.tv_preferential, 24);
        sViewsWithIds.put(R.id.tv_promptly_reduce_money, 25);
        sViewsWithIds.put(R.id.tv_red_packet_amount, 26);
        sViewsWithIds.put(R.id.tv_red_packet_tips, 27);
        sViewsWithIds.put(R.id.tv_reduce_integral, 28);
        sViewsWithIds.put(R.id.tv_submit_order, 29);
    }

    // views (the root of activity_order_confirm has no id, so any ViewGroup may be the root)
    @NonNull
    private final android.view.ViewGroup mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityOrderConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 30 covers slot 0 plus the 29 mapped views. Raising the highest slot
        // without raising this count would put a view outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }

    private ActivityOrderConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 registers no observable fields, which matches onFieldChange always returning
        // false. Each cast must match the real view class in the layout. A SwitchCompat replaced
        // by another widget, for example, makes the cast in slot 7 fail with ClassCastException.
        super(bindingComponent, root, 0

                , ((androidx.constraintlayout.widget.ConstraintLayout) bindings[1])
                , ((androidx.constraintlayout.widget.ConstraintLayout) bindings[2])
                , ((android.widget.ImageView) bindings[3])
                , ((android.widget.LinearLayout) bindings[4])
                , ((android.widget.LinearLayout) bindings[5])
                , ((androidx.recyclerview.widget.RecyclerView) bindings[6])
                , ((androidx.appcompat.widget.SwitchCompat) bindings[7])
                , ((android.widget.TextView) bindings[8])
                , ((android.widget.TextView) bindings[9])
                , ((android.widget.TextView) bindings[10])
                , ((android.widget.TextView) bindings[11])
                , ((android.widget.TextView) bindings[12])
                , ((android.widget.TextView) bindings[13])
                , ((android.widget.TextView) bindings[14])
                , ((android.widget.TextView) bindings[15])
                , ((android.widget.TextView) bindings[16])
                , ((android.widget.TextView) bindings[17])
                , ((android.widget.TextView) bindings[18])
                , ((android.widget.TextView) bindings[19])
                , ((android.widget.TextView) bindings[20])
                , ((android.widget.TextView) bindings[21])
                , ((android.widget.TextView) bindings[22])
                , ((android.widget.TextView) bindings[23])
                , ((android.widget.TextView) bindings[24])
                , ((android.widget.TextView) bindings[25])
                , ((android.widget.TextView) bindings[26])
                , ((android.widget.TextView) bindings[27])
                , ((android.widget.TextView) bindings[28])
                , ((android.widget.TextView) bindings[29])
        );
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        // The tag is cleared after mapBindings has used it, and setRootTag then attaches this
        // binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last so that a pass is scheduled for the new binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Nonzero means work is pending. requestRebind defers the pass instead of running it
            // inside this call.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the lock so that writes from invalidateAll and executeBindings are seen.
            // The value stays nonzero from construction until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 34 is handled. Any other id returns false with nothing changed.
        boolean variableSet = true;
        // 34: orderConfirmViewModel
        if (34 == variableId) {
            // The cast throws ClassCastException if the value has another type. A null value
            // clears the stored view model.
            setOrderConfirmViewModel((com.mitanix.jjxq.view.myorder.OrderConfirmViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOrderConfirmViewModel(@Nullable com.mitanix.jjxq.view.myorder.OrderConfirmViewModel OrderConfirmViewModel) {
        // Only the reference is stored, because nothing in the layout reads it.
        this.mOrderConfirmViewModel = OrderConfirmViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so no field change can arrive.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resetting the flag is all a pass does here, because no view has an expression to
            // update.
            mDirtyFlags = 0;
        }
    }
}
