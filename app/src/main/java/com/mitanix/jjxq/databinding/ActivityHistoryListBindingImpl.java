/*
 * Wires an inflated activity_history_list tree into ActivityHistoryListBinding. mapBindings walks
 * the tree into a 12-slot array using the id-to-slot table. The private constructor then casts
 * each slot to its field type for the base class, tags the root and requests a first rebind. The
 * only mutable state is mDirtyFlags, guarded by the instance lock: invalidateAll sets it,
 * hasPendingBindings tests it and executeBindings clears it. setVariable accepts only variable id
 * 20.
 */
package com.mitanix.jjxq.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mitanix.jjxq.R;

/**
 * None of the 11 views has a bound expression. They are looked up by id only, and the view model
 * is stored but never read.
 */
public class ActivityHistoryListBindingImpl extends ActivityHistoryListBinding {

    /**
     * Null because the layout pulls in no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root, and slots 1 to 11 hold the id'd views, for an array size of 12.
        sViewsWithIds.put(R.id.cl_goods, 1);
        // Each value is a slot index in the bindings array and must match the cast at the same
        // index in the private constructor.
        sViewsWithIds.put(R.id.fragment_title, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.rl_head, 5);
        sViewsWithIds.put(R.id.sl_smart_refresh_layout, 6);
        sViewsWithIds.put(R.id.top_view, 7);
        sViewsWithIds.put(R.id.tv_empty, 8);
        sViewsWithIds.put(R.id.tv_gong, 9);
        sViewsWithIds.put(R.id.tv_num, 10);
        sViewsWithIds.put(R.id.tv_shang, 11);
    }

    // views (the root of activity_history_list has no id, so any ViewGroup may be the root)
    @NonNull
    private final android.view.ViewGroup mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityHistoryListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    /**
     * The base constructor receives the views in its parameter order. The five TextViews at slots
     * 2, 8, 9, 10 and 11 would compile but bind to the wrong fields if their casts were swapped
     * here.
     */
    private ActivityHistoryListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0

                , ((androidx.constraintlayout.widget.ConstraintLayout) bindings[1])
                , ((android.widget.TextView) bindings[2])
                , ((android.widget.ImageView) bindings[3])
                , ((androidx.recyclerview.widget.RecyclerView) bindings[4])
                , ((android.widget.RelativeLayout) bindings[5])
                , ((com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6])
                , ((android.view.View) bindings[7])
                , ((android.widget.TextView) bindings[8])
                , ((android.widget.TextView) bindings[9])
                , ((android.widget.TextView) bindings[10])
                , ((android.widget.TextView) bindings[11])
        );
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        // Clearing the root tag and then calling setRootTag leaves the root tagged with this
        // binding, so the binding can be found again from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings report true until executeBindings resets
            // the flag to 0.
            mDirtyFlags = 0x2L;
        }
        // requestRebind schedules executeBindings rather than running it at once.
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
        // Returns false for any id other than 20, so callers can tell this layout lacks that
        // variable. An object of the wrong type for id 20 throws ClassCastException at the cast.
        boolean variableSet = true;
        // 20: historyListViewModel
        if (20 == variableId) {
            setHistoryListViewModel((com.mitanix.jjxq.view.personalcenter.HistoryListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Assigns without touching mDirtyFlags or calling requestRebind, so no rebind follows.
     */
    @Override
    public void setHistoryListViewModel(@Nullable com.mitanix.jjxq.view.personalcenter.HistoryListViewModel HistoryListViewModel) {
        // Only the reference is stored, because nothing in the layout reads it.
        this.mHistoryListViewModel = HistoryListViewModel;
    }

    /**
     * No observable fields are registered, since the base was given 0 local fields, so no change
     * is ever handled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the dirty flag; there are no expressions to evaluate.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
