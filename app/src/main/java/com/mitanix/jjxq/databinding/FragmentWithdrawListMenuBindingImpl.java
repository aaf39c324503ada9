package com.mitanix.jjxq.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mitanix.jjxq.R;

/**
 * None of the 3 views has a bound expression. They are looked up by id only, and the view model
 * is stored but never read.
 */
public class FragmentWithdrawListMenuBindingImpl extends FragmentWithdrawListMenuBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root, and slots 1 to 3 hold the id'd views, for an array size of 4.
        sViewsWithIds.put(R.id.rv_withdraw, 1);
        sViewsWithIds.put(R.id.smartRefreshLayout, 2);
        sViewsWithIds.put(R.id.tv_text_have_no_data, 3);
    }

    // views (the root of fragment_withdraw_list_menu has no id, so any ViewGroup may be the root)
    @NonNull
    private final android.view.ViewGroup mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentWithdrawListMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentWithdrawListMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0

                , ((androidx.recyclerview.widget.RecyclerView) bindings[1])
                , ((com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2])
                , ((android.widget.TextView) bindings[3])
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
        // 83: withdrawListMenuFragmentViewModel
        if (83 == variableId) {
            setWithdrawListMenuFragmentViewModel((com.mitanix.jjxq.view.personalcenter.WithdrawListMenuFragmentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setWithdrawListMenuFragmentViewModel(@Nullable com.mitanix.jjxq.view.personalcenter.WithdrawListMenuFragmentViewModel WithdrawListMenuFragmentViewModel) {
        // Only the reference is stored, because nothing in the layout reads it.
        this.mWithdrawListMenuFragmentViewModel = WithdrawListMenuFragmentViewModel;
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
