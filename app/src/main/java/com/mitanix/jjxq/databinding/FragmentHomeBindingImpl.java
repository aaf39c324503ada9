/*
 * Binds fragment_home by walking an inflated tree once and filing each id'd view in a fixed slot,
 * which the constructor casts into the base class fields. After that the class only tracks whether
 * a rebind is pending. invalidateAll sets one flag and asks the library to rebind, executeBindings
 * clears the flags, and hasPendingBindings reports them. The view model arrives through
 * setVariable or the typed setter, but nothing reads it, so setting it never schedules a rebind.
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
public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    /**
     * Null, so mapBindings resolves no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array that mapBindings fills; views whose ids are not
     * listed are not captured.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root, and slots 1 to 11 hold the id'd views, for an array size of 12.
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.iv_bg, 2);
        sViewsWithIds.put(R.id.iv_logo, 3);
        sViewsWithIds.put(R.id.iv_search_logo, 4);
        sViewsWithIds.put(R.id.ll_head, 5);
        sViewsWithIds.put(R.id.ll_search, 6);
        sViewsWithIds.put(R.id.magic_indicator, 7);
        sViewsWithIds.put(R.id.smartRefreshLayout, 8);
        sViewsWithIds.put(R.id.tv_city, 9);
        sViewsWithIds.put(R.id.tv_search, 10);
        sViewsWithIds.put(R.id.tv_title, 11);
    }

    // views (the root of fragment_home has no id, so any ViewGroup may be the root)
    @NonNull
    private final android.view.ViewGroup mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The this(...) call lets the same 12-slot array feed both the super constructor and
        // mboundView0, since nothing can run before the super call in the body.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the observable-field count, which is why onFieldChange never has work. Each
        // cast follows the slot order of the static block, so slot 8 becomes smartRefreshLayout.
        super(bindingComponent, root, 0

                , ((android.widget.FrameLayout) bindings[1])
                , ((android.widget.ImageView) bindings[2])
                , ((android.widget.ImageView) bindings[3])
                , ((android.widget.ImageView) bindings[4])
                , ((android.widget.LinearLayout) bindings[5])
                , ((android.widget.LinearLayout) bindings[6])
                , ((net.lucode.hackware.magicindicator.MagicIndicator) bindings[7])
                , ((com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[8])
                , ((android.widget.TextView) bindings[9])
                , ((android.widget.TextView) bindings[10])
                , ((android.widget.TextView) bindings[11])
        );
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        // Clears the plain tag that inflation left on the root. Then setRootTag records this
        // binding on the root, so a later bind on the same root returns this object instead of a
        // new one.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first scheduled pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags start at -1L (all bits set) and are overwritten, not OR-ed, to 0x2. That
            // is the only bit this class ever sets, because the setter sets none.
            mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts, so both -1L and 0x2 report pending work until
            // executeBindings writes 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id leaves this false, so callers setting variables by id learn the layout does
        // not declare it. A value of the wrong type makes the cast below throw ClassCastException.
        boolean variableSet = true;
        // 21: homeViewModel
        if (21 == variableId) {
            setHomeViewModel((com.mitanix.jjxq.view.home.HomeFragmentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHomeViewModel(@Nullable com.mitanix.jjxq.view.home.HomeFragmentViewModel HomeViewModel) {
        // Only the reference is stored, because nothing in the layout reads it.
        this.mHomeViewModel = HomeViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no expressions to evaluate, clearing the flags is the whole pass, and it is
            // what makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
}
