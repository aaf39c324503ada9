/*
 * Concrete binding for activity_order_apply_service_one. A static table gives each view id a slot
 * number, mapBindings fills a 14-slot array from the inflated tree, and the private constructor
 * casts each slot into its superclass field. A long mask records pending work: it begins with all
 * bits set, invalidateAll narrows it to one bit and requests a rebind, and executeBindings resets
 * it to zero. hasPendingBindings reports whether the mask is nonzero. The stored view model is
 * never read when bindings execute.
 */
package com.mitanix.jjxq.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mitanix.jjxq.R;

public class ActivityOrderApplyServiceOneBindingImpl extends ActivityOrderApplyServiceOneBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids use slots 1 through 13. Slot 0 is the root ConstraintLayout, which is why
        // mapBindings is asked for 14 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_head, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.cl_goods, 3);
        sViewsWithIds.put(R.id.cv_pic, 4);
        sViewsWithIds.put(R.id.iv_goods_pic, 5);
        sViewsWithIds.put(R.id.tv_goods_name, 6);
        sViewsWithIds.put(R.id.tv_goods_count, 7);
        sViewsWithIds.put(R.id.cl_one, 8);
        sViewsWithIds.put(R.id.iv_img1, 9);
        sViewsWithIds.put(R.id.tv_tips1, 10);
        sViewsWithIds.put(R.id.cl_two, 11);
        sViewsWithIds.put(R.id.iv_img2, 12);
        sViewsWithIds.put(R.id.tv_tips2, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityOrderApplyServiceOneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityOrderApplyServiceOneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass field order, so slots are read out of sequence. clGoods
        // is slot 3, clOne is slot 8 and ivBack is slot 2, and this list must line up exactly with
        // the constructor's parameters.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag so that setRootTag can store this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single nonzero bit, rather than zero, keeps hasPendingBindings true until
                // executeBindings runs. Called from the constructor, this replaces the all-ones
                // starting value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 32. Every other id returns false and changes nothing.
        if (32 == variableId) {
            setOrderApplyServiceOneVM((com.mitanix.jjxq.view.myorder.OrderApplyServiceOneVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderApplyServiceOneVM(@Nullable com.mitanix.jjxq.view.myorder.OrderApplyServiceOneVM OrderApplyServiceOneVM) {
        // Stores the model only. No dirty bit is set and no rebind is requested.
        this.mOrderApplyServiceOneVM = OrderApplyServiceOneVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the mask is the whole of the work here. No view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
