/*
 * Builds the VIP points binding. Eight view ids map to slots 1–8, and mapBindings fills a 9-slot
 * array whose slot 0 is the root ConstraintLayout. The constructor then hands the typed views to
 * the parent and requests a first bind pass. The view model is held but no expression reads it, so
 * executeBindings only resets mDirtyFlags, which is accessed under the instance lock.
 */
package com.mitanix.jjxq.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.mitanix.jjxq.R;
import com.mitanix.jjxq.view.personalcenter.VipIntegralFragmentViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FragmentVipIntegralBindingImpl extends FragmentVipIntegralBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Numbering starts at 1 because slot 0 is reserved for the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_top_box, 1);
        sViewsWithIds.put(R.id.user_usable_integral, 2);
        sViewsWithIds.put(R.id.is_have_soon_expire_integral, 3);
        sViewsWithIds.put(R.id.vip_integral_navigator, 4);
        sViewsWithIds.put(R.id.line, 5);
        sViewsWithIds.put(R.id.nScrollView, 6);
        sViewsWithIds.put(R.id.view_pager, 7);
        sViewsWithIds.put(R.id.tv_tips, 8);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public FragmentVipIntegralBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array size: the 8 mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentVipIntegralBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's order differs from slot order. For example, is_have_soon_expire_integral
        // (slot 3) is passed before user_usable_integral (slot 2), and tv_tips (slot 8) before
        // view_pager (slot 7).
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[1]
                , (AppCompatTextView) bindings[3]
                , (View) bindings[5]
                , (NestedScrollView) bindings[6]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[2]
                , (ViewPager) bindings[7]
                , (MagicIndicator) bindings[4]
        );
        // The root's tag is cleared, and setRootTag then attaches this binding to it.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 keeps hasPendingBindings true until executeBindings resets the flags to 0.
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
        // 79 selects the VIP points view-model variable. Passing an object of another type under
        // this id throws a ClassCastException.
        if (79 == variableId) {
            setVipIntegralViewModel((VipIntegralFragmentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVipIntegralViewModel(@Nullable VipIntegralFragmentViewModel VipIntegralViewModel) {
        // Only stores the reference; no rebind is scheduled, because no expression depends on it.
        this.mVipIntegralViewModel = VipIntegralViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this always returns false and nothing becomes dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the entire bind pass; no view is updated.
            mDirtyFlags = 0;
        }
    }
}
