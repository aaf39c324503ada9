package com.mitanix.jjxq.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mitanix.jjxq.R;

/**
 * None of the 9 views has a bound expression. They are looked up by id only, and the view model
 * is stored but never read.
 */
public class ActivityAddNewAddressBindingImpl extends ActivityAddNewAddressBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root, and slots 1 to 9 hold the id'd views, for an array size of 10.
        sViewsWithIds.put(R.id.et_detaile_address, 1);
        sViewsWithIds.put(R.id.et_name, 2);
        sViewsWithIds.put(R.id.et_phone, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.switch_default, 5);
        sViewsWithIds.put(R.id.tv_delete, 6);
        sViewsWithIds.put(R.id.tv_save, 7);
        sViewsWithIds.put(R.id.tv_selete_address, 8);
        sViewsWithIds.put(R.id.tv_title, 9);
    }

    // views (the root of activity_add_new_address has no id, so any ViewGroup may be the root)
    @NonNull
    private final android.view.ViewGroup mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityAddNewAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityAddNewAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0

                , ((android.widget.EditText) bindings[1])
                , ((android.widget.EditText) bindings[2])
                , ((android.widget.EditText) bindings[3])
                , ((android.widget.ImageView) bindings[4])
                , ((androidx.appcompat.widget.SwitchCompat) bindings[5])
                , ((android.widget.TextView) bindings[6])
                , ((android.widget.TextView) bindings[7])
                , ((android.widget.TextView) bindings[8])
                , ((android.widget.TextView) bindings[9])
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
        // 4: addNewAddressViewModel
        if (4 == variableId) {
            setAddNewAddressViewModel((com.mitanix.jjxq.view.personalcenter.AddNewAddressViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAddNewAddressViewModel(@Nullable com.mitanix.jjxq.view.personalcenter.AddNewAddressViewModel AddNewAddressViewModel) {
        // Only the reference is stored, because nothing in the layout reads it.
        this.mAddNewAddressViewModel = AddNewAddressViewModel;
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
