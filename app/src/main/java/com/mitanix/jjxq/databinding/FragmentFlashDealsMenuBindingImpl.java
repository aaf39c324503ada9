/*
 * Wraps the flash deals menu layout. The constructor has mapBindings fill a 7-slot array from the
 * id table, passes slots 1 to 6 to the parent as typed views, then schedules a rebind. The only
 * binding state is the dirty flag, which invalidateAll sets and executeBindings clears, so a
 * rebind has no view work to do.
 */
package com.mitanix.jjxq.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mitanix.jjxq.R;

/**
 * None of the 6 views has a bound expression. They are looked up by id only, and the view model
 * is stored but never read.
 */
public class FragmentFlashDealsMenuBindingImpl extends FragmentFlashDealsMenuBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root and these ids fill slots 1 to 6, so the array size passed to
        // mapBindings must be 7. A new id needs the next slot and a larger size.
        sViewsWithIds.put(R.id.ll_time_countdown, 1);
        sViewsWithIds.put(R.id.rv_flash_deals_list, 2);
        sViewsWithIds.put(R.id.smartRefreshLayout, 3);
        sViewsWithIds.put(R.id.tv_countdown, 4);
        sViewsWithIds.put(R.id.tv_text_time_to, 5);
        sViewsWithIds.put(R.id.tv_time_now_have_no_activity, 6);
    }

    // views (the root of fragment_flash_deals_menu has no id, so any ViewGroup may be the root)
    @NonNull
    private final android.view.ViewGroup mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentFlashDealsMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentFlashDealsMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0

                , ((android.widget.LinearLayout) bindings[1])
                , ((androidx.recyclerview.widget.RecyclerView) bindings[2])
                , ((com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3])
                , ((android.widget.TextView) bindings[4])
                , ((android.widget.TextView) bindings[5])
                , ((android.widget.TextView) bindings[6])
        );
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        // Clears the tag that mapBindings used to find the root, then setRootTag attaches this
        // binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings report true until executeBindings resets
            // it to 0.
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
        // 16: flashDealsMenuViewModel
        if (16 == variableId) {
            setFlashDealsMenuViewModel((com.mitanix.jjxq.view.other.FlashDealsMenuViewModel) variable);
        } else {
            // Other ids return false so the caller knows this layout does not take that variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFlashDealsMenuViewModel(@Nullable com.mitanix.jjxq.view.other.FlashDealsMenuViewModel FlashDealsMenuViewModel) {
        // Only the reference is stored, because nothing in the layout reads it.
        this.mFlashDealsMenuViewModel = FlashDealsMenuViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing else runs, because no view depends on a variable.
            mDirtyFlags = 0;
        }
    }
}
