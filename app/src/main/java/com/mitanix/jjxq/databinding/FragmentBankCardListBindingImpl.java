package com.mitanix.jjxq.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mitanix.jjxq.R;

/**
 * None of the 4 views has a bound expression. They are looked up by id only, and the view model
 * is stored but never read.
 */
public class FragmentBankCardListBindingImpl extends FragmentBankCardListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root, and slots 1 to 4 hold the id'd views, for an array size of 5.
        sViewsWithIds.put(R.id.cl_add_bankcard, 1);
        sViewsWithIds.put(R.id.rv_bankcard_list, 2);
        sViewsWithIds.put(R.id.smartRefreshLayout, 3);
        sViewsWithIds.put(R.id.tv_user_have_no_bankcard, 4);
    }

    // views (the root of fragment_bank_card_list has no id, so any ViewGroup may be the root)
    @NonNull
    private final android.view.ViewGroup mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentBankCardListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentBankCardListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0

                , ((androidx.constraintlayout.widget.ConstraintLayout) bindings[1])
                , ((androidx.recyclerview.widget.RecyclerView) bindings[2])
                , ((com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3])
                , ((android.widget.TextView) bindings[4])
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
        // 8: bankcardListViewModel
        if (8 == variableId) {
            setBankcardListViewModel((com.mitanix.jjxq.view.personalcenter.BankcardListFragmentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBankcardListViewModel(@Nullable com.mitanix.jjxq.view.personalcenter.BankcardListFragmentViewModel BankcardListViewModel) {
        // Only the reference is stored, because nothing in the layout reads it.
        this.mBankcardListViewModel = BankcardListViewModel;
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
