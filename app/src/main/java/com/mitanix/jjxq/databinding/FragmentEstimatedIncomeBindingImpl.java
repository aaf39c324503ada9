package com.mitanix.jjxq.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mitanix.jjxq.R;

/**
 * None of the 7 views has a bound expression. They are looked up by id only, and the view model
 * is stored but never read.
 */
public class FragmentEstimatedIncomeBindingImpl extends FragmentEstimatedIncomeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root, and slots 1 to 7 hold the id'd views, for an array size of 8.
        sViewsWithIds.put(R.id.smartRefreshLayout, 1);
        sViewsWithIds.put(R.id.tv_balance_explain, 2);
        sViewsWithIds.put(R.id.tv_count_data_info, 3);
        sViewsWithIds.put(R.id.tv_estimate_explain, 4);
        sViewsWithIds.put(R.id.tv_income_amount, 5);
        sViewsWithIds.put(R.id.tv_income_current_month, 6);
        sViewsWithIds.put(R.id.tv_income_current_month_could, 7);
    }

    // views (the root of fragment_estimated_income has no id, so any ViewGroup may be the root)
    @NonNull
    private final android.view.ViewGroup mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentEstimatedIncomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentEstimatedIncomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0

                , ((com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1])
                , ((android.widget.TextView) bindings[2])
                , ((android.widget.TextView) bindings[3])
                , ((android.widget.TextView) bindings[4])
                , ((android.widget.TextView) bindings[5])
                , ((android.widget.TextView) bindings[6])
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
        // 15: estimatedIncomeViewModel
        if (15 == variableId) {
            setEstimatedIncomeViewModel((com.mitanix.jjxq.view.personalcenter.EstimatedIncomeFragmentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEstimatedIncomeViewModel(@Nullable com.mitanix.jjxq.view.personalcenter.EstimatedIncomeFragmentViewModel EstimatedIncomeViewModel) {
        // Only the reference is stored, because nothing in the layout reads it.
        this.mEstimatedIncomeViewModel = EstimatedIncomeViewModel;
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
