package com.mitanix.jjxq.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mitanix.jjxq.R;

/**
 * None of the 7 views has a bound expression. They are looked up by id only, and the view model
 * is stored but never read.
 */
public class FragmentSearchHistoryBindingImpl extends FragmentSearchHistoryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root, and slots 1 to 7 hold the id'd views, for an array size of 8.
        sViewsWithIds.put(R.id.iv_delete, 1);
        sViewsWithIds.put(R.id.ll_delete_mode, 2);
        sViewsWithIds.put(R.id.rv_hot_search, 3);
        sViewsWithIds.put(R.id.rv_search_history, 4);
        sViewsWithIds.put(R.id.tv_complete, 5);
        sViewsWithIds.put(R.id.tv_delete_all, 6);
        sViewsWithIds.put(R.id.tv_search_history, 7);
    }

    // views (the root of fragment_search_history has no id, so any ViewGroup may be the root)
    @NonNull
    private final android.view.ViewGroup mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentSearchHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentSearchHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0

                , ((android.widget.ImageView) bindings[1])
                , ((android.widget.LinearLayout) bindings[2])
                , ((androidx.recyclerview.widget.RecyclerView) bindings[3])
                , ((androidx.recyclerview.widget.RecyclerView) bindings[4])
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
        // 57: searchHistoryViewModel
        if (57 == variableId) {
            setSearchHistoryViewModel((com.mitanix.jjxq.view.search.SearchHistoryViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSearchHistoryViewModel(@Nullable com.mitanix.jjxq.view.search.SearchHistoryViewModel SearchHistoryViewModel) {
        // Only the reference is stored, because nothing in the layout reads it.
        this.mSearchHistoryViewModel = SearchHistoryViewModel;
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
