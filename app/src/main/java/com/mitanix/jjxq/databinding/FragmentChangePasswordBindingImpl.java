package com.mitanix.jjxq.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mitanix.jjxq.R;

/**
 * None of the 7 views has a bound expression. They are looked up by id only, and the view model
 * is stored but never read.
 */
public class FragmentChangePasswordBindingImpl extends FragmentChangePasswordBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root, and slots 1 to 7 hold the id'd views, for an array size of 8.
        sViewsWithIds.put(R.id.btn_new_password, 1);
        sViewsWithIds.put(R.id.btn_old_password, 2);
        sViewsWithIds.put(R.id.btn_repeat_password, 3);
        sViewsWithIds.put(R.id.et_new_password, 4);
        sViewsWithIds.put(R.id.et_old_password, 5);
        sViewsWithIds.put(R.id.et_repeat_password, 6);
        sViewsWithIds.put(R.id.tv_confirm_change, 7);
    }

    // views (the root of fragment_change_password has no id, so any ViewGroup may be the root)
    @NonNull
    private final android.view.ViewGroup mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentChangePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentChangePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0

                , ((android.widget.ToggleButton) bindings[1])
                , ((android.widget.ToggleButton) bindings[2])
                , ((android.widget.ToggleButton) bindings[3])
                , ((android.widget.EditText) bindings[4])
                , ((android.widget.EditText) bindings[5])
                , ((android.widget.EditText) bindings[6])
                , ((android.widget.TextView) bindings[7])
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
        // 9: changePasswordViewModel
        if (9 == variableId) {
            setChangePasswordViewModel((com.mitanix.jjxq.view.personalcenter.ChangePasswordFragmentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setChangePasswordViewModel(@Nullable com.mitanix.jjxq.view.personalcenter.ChangePasswordFragmentViewModel ChangePasswordViewModel) {
        // Only the reference is stored, because nothing in the layout reads it.
        this.mChangePasswordViewModel = ChangePasswordViewModel;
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
