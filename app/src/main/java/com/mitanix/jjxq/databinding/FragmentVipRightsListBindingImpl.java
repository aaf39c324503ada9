package com.mitanix.jjxq.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mitanix.jjxq.R;

/**
 * None of the 2 views has a bound expression. They are looked up by id only, and the view model
 * is stored but never read.
 * fragment_vip_rights_list is not listed in DataBinderMapperImpl, so
 * DataBindingUtil creates this class only once the mapper lists it.
 */
public class FragmentVipRightsListBindingImpl extends FragmentVipRightsListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root, and slots 1 to 2 hold the id'd views, for an array size of 3.
        sViewsWithIds.put(R.id.rv_vip_rights_list, 1);
        sViewsWithIds.put(R.id.tv_vip_rights_num, 2);
    }

    // views (the root of fragment_vip_rights_list has no id, so any ViewGroup may be the root)
    @NonNull
    private final android.view.ViewGroup mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentVipRightsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentVipRightsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0

                , ((androidx.recyclerview.widget.RecyclerView) bindings[1])
                , ((android.widget.TextView) bindings[2])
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
        // 79: vipIntegralViewModel
        if (79 == variableId) {
            setVipIntegralViewModel((com.mitanix.jjxq.view.personalcenter.VipRightsListFragmentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVipIntegralViewModel(@Nullable com.mitanix.jjxq.view.personalcenter.VipRightsListFragmentViewModel VipIntegralViewModel) {
        // Only the reference is stored, because nothing in the layout reads it.
        this.mVipIntegralViewModel = VipIntegralViewModel;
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
