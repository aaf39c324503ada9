/*
 * Concrete binding for fragment_shop_choice. It maps the root and ten id-bearing views into an
 * eleven-slot array, casts each slot into the parent constructor, and keeps a lock-guarded dirty
 * flag word. Nothing is observed and no expression reads the view model, so executeBindings only
 * clears the flags.
 */
package com.mitanix.jjxq.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mitanix.jjxq.R;

public class FragmentShopChoiceBindingImpl extends FragmentShopChoiceBinding  {

    /**
     * Null: no part of this layout is mapped as an included layout with its own binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 1 to 10 hold the id-bearing views and slot 0 holds the root, so mapBindings needs 11
     * entries.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cns_container, 1);
        sViewsWithIds.put(R.id.ll_home, 2);
        sViewsWithIds.put(R.id.smartRefreshLayout, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.ll_recommend, 5);
        sViewsWithIds.put(R.id.line, 6);
        sViewsWithIds.put(R.id.tv_group_name, 7);
        sViewsWithIds.put(R.id.recyclerView_recommend, 8);
        sViewsWithIds.put(R.id.ll_empty_noproduct, 9);
        sViewsWithIds.put(R.id.tv_no_data, 10);
    }
    /**
     * All bits set at creation, so a freshly built binding counts as pending.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * 11 covers slots 0 through 10; it must exceed the highest slot in sViewsWithIds.
     */
    public FragmentShopChoiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order follows the parent constructor's parameters, not the slot numbers. For example,
     * slot 6 (R.id.line) is the second argument and slot 1 (R.id.cns_container) the first.
     */
    private FragmentShopChoiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.view.View) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            );
        // Slot 0 is the layout's root element, a ConstraintLayout here.
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        // Attaches this binding to the root so DataBindingUtil.getBinding can find it from that
        // view.
        setRootTag(root);
        // Marks the binding dirty and schedules its first executeBindings.
        invalidateAll();
    }

    /**
     * Sets the flags under the lock, then requests the rebind after releasing it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same lock that executeBindings uses to clear them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id but the view model's and leaves state unchanged. A non-null value
     * of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 62 is the generated id of the shopChoiceViewModel variable
        if (62 == variableId) {
            setShopChoiceViewModel((com.mitanix.jjxq.view.mainshop.ShopChoiceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference without marking anything dirty; nothing here reads it back except the
     * getter.
     */
    @Override
    public void setShopChoiceViewModel(@Nullable com.mitanix.jjxq.view.mainshop.ShopChoiceViewModel ShopChoiceViewModel) {
        this.mShopChoiceViewModel = ShopChoiceViewModel;
    }

    /**
     * No fields are observed, so no change ever asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    /**
     * Only resets the flags to zero, which ends the pending state reported by hasPendingBindings.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
