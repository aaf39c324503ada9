/*
 * Binds the goods-list fragment layout to its view references and a ShopGoodsViewModel slot. The
 * public constructor maps the inflated tree into a 16-slot array through sViewsWithIds, and the
 * private constructor casts each slot into the typed fields of FragmentShopGoodsBinding.
 * mDirtyFlags, guarded by synchronized(this), is the shared state: invalidateAll sets it nonzero,
 * hasPendingBindings reads it, and executeBindings clears it without writing to any view.
 */
package com.mitanix.jjxq.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mitanix.jjxq.R;
import com.mitanix.jjxq.view.mainshop.ShopGoodsViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentShopGoodsBindingImpl extends FragmentShopGoodsBinding  {

    /**
     * Null because the layout has no included sub-layouts, so mapBindings has no nested bindings
     * to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id maps to its slot in the bindings array. Slot 0 is kept for the root, so ids
        // use slots 1 to 15; for example, R.id.iv_arrow goes to slot 10, which later becomes the
        // ImageView argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_head, 1);
        sViewsWithIds.put(R.id.rl_default, 2);
        sViewsWithIds.put(R.id.tv_default, 3);
        sViewsWithIds.put(R.id.view_line1, 4);
        sViewsWithIds.put(R.id.rl_sales_volume, 5);
        sViewsWithIds.put(R.id.tv_sales_volume, 6);
        sViewsWithIds.put(R.id.view_line2, 7);
        sViewsWithIds.put(R.id.rl_price, 8);
        sViewsWithIds.put(R.id.tv_price, 9);
        sViewsWithIds.put(R.id.iv_arrow, 10);
        sViewsWithIds.put(R.id.view_line3, 11);
        sViewsWithIds.put(R.id.smartRefreshLayout, 12);
        sViewsWithIds.put(R.id.recyclerView, 13);
        sViewsWithIds.put(R.id.ll_empty_noproduct, 14);
        sViewsWithIds.put(R.id.tv_no_data, 15);
    }
    /**
     * Starts with every bit set, so a binding counts as pending even before the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;
    /**
     * The root ConstraintLayout in slot 0, held here because the base class has no field for it.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentShopGoodsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the slot count: the root at 0 plus the fifteen ids at 1 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentShopGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which matches
        // onFieldChange always returning false. Each cast must match the view type in the layout,
        // or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (ImageView) bindings[10]
            , (LinearLayout) bindings[14]
            , (LinearLayoutCompat) bindings[1]
            , (RecyclerView) bindings[13]
            , (RelativeLayout) bindings[2]
            , (RelativeLayout) bindings[8]
            , (RelativeLayout) bindings[5]
            , (SmartRefreshLayout) bindings[12]
            , (TextView) bindings[3]
            , (TextView) bindings[15]
            , (TextView) bindings[9]
            , (TextView) bindings[6]
            , (View) bindings[4]
            , (View) bindings[7]
            , (View) bindings[11]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's layout tag before setRootTag attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 0x2 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Called after the lock is released, so the rebind request never runs while this monitor
        // is held.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag value counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // generated variable id of shopGoodsViewModel
        if (65 == variableId) {
            setShopGoodsViewModel((ShopGoodsViewModel) variable);
        }
        else {
            // Any id other than 65 is left alone, and false tells the caller this layout has no
            // such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShopGoodsViewModel(@Nullable ShopGoodsViewModel ShopGoodsViewModel) {
        // Only the field changes. No dirty flag is set, no rebind is requested, and
        // executeBindings reads nothing from this model.
        this.mShopGoodsViewModel = ShopGoodsViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no tracked fields, no field change can mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The only work is clearing the flags, so hasPendingBindings reports false after the
            // first pass and no view is written.
            mDirtyFlags = 0;
        }
    }
}
