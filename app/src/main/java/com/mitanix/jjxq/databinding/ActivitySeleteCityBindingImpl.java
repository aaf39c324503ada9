package com.mitanix.jjxq.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mitanix.jjxq.R;

/**
 * None of the 5 views has a bound expression. They are looked up by id only, and the view model
 * is stored but never read.
 */
public class ActivitySeleteCityBindingImpl extends ActivitySeleteCityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root, and slots 1 to 5 hold the id'd views, for an array size of 6.
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.top_view, 3);
        sViewsWithIds.put(R.id.tv_again_location, 4);
        sViewsWithIds.put(R.id.tv_city, 5);
    }

    // views (the root of activity_selete_city has no id, so any ViewGroup may be the root)
    @NonNull
    private final android.view.ViewGroup mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivitySeleteCityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivitySeleteCityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0

                , ((android.widget.ImageView) bindings[1])
                , ((androidx.recyclerview.widget.RecyclerView) bindings[2])
                , ((android.view.View) bindings[3])
                , ((android.widget.TextView) bindings[4])
                , ((android.widget.TextView) bindings[5])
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
        // 60: seleteCityViewModel
        if (60 == variableId) {
            setSeleteCityViewModel((com.mitanix.jjxq.view.home.SeleteCityViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSeleteCityViewModel(@Nullable com.mitanix.jjxq.view.home.SeleteCityViewModel SeleteCityViewModel) {
        // Only the reference is stored, because nothing in the layout reads it.
        this.mSeleteCityViewModel = SeleteCityViewModel;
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
