package com.mitanix.jjxq.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mitanix.jjxq.R;

/**
 * None of the 5 views has a bound expression. They are looked up by id only, and the view model
 * is stored but never read.
 */
public class ActivityAddressManageBindingImpl extends ActivityAddressManageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root, and slots 1 to 5 hold the id'd views, for an array size of 6.
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.ll_add_address, 2);
        sViewsWithIds.put(R.id.ll_empty_data, 3);
        sViewsWithIds.put(R.id.nScrollView, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
    }

    // views (the root of activity_address_manage has no id, so any ViewGroup may be the root)
    @NonNull
    private final android.view.ViewGroup mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityAddressManageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityAddressManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0

                , ((android.widget.ImageView) bindings[1])
                , ((android.widget.LinearLayout) bindings[2])
                , ((android.widget.LinearLayout) bindings[3])
                , ((androidx.core.widget.NestedScrollView) bindings[4])
                , ((androidx.recyclerview.widget.RecyclerView) bindings[5])
        );
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 5: addressManageViewModel
        if (5 == variableId) {
            setAddressManageViewModel((com.mitanix.jjxq.view.personalcenter.AddressManageViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAddressManageViewModel(@Nullable com.mitanix.jjxq.view.personalcenter.AddressManageViewModel AddressManageViewModel) {
        // Only the reference is stored, because nothing in the layout reads it.
        this.mAddressManageViewModel = AddressManageViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
