/*
 * Concrete binding for the receive coupon center layout. Its constructor maps the inflated tree
 * into an array of views by slot and passes the typed views to the parent. A long of dirty flags,
 * read and written while synchronized on this, tracks whether a rebind is pending. Construction
 * and invalidateAll set it, and executeBindings resets it to zero without updating any view. The
 * view model is accepted through its setter or through setVariable, and in either case only the
 * reference is kept.
 */
package com.mitanix.jjxq.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.mitanix.jjxq.R;
import com.mitanix.jjxq.view.coupon.ReceiveCouponCenterViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentReceiveCouponCenterBindingImpl extends FragmentReceiveCouponCenterBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Gives each view id a slot index. Slot 0 belongs to the root, so tv_text_have_no_data at
        // slot 3 becomes tvTextHaveNoData.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.smartRefreshLayout, 1);
        sViewsWithIds.put(R.id.rv_coupon, 2);
        sViewsWithIds.put(R.id.tv_text_have_no_data, 3);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags;

    public FragmentReceiveCouponCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus the three registered ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentReceiveCouponCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[2], (SmartRefreshLayout) bindings[1], (AppCompatTextView) bindings[3]);
        // Every bit is set first. invalidateAll then overwrites this with 0x2, so a rebind is
        // pending right after construction.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Drops the tag that mapBindings consumed. setRootTag then records this binding on the
        // root so it can be found again.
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 48 is handled. Any other id returns false and leaves the stored model unchanged.
        if (48 == variableId) {
            setReceiveCouponCenterViewModel((ReceiveCouponCenterViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setReceiveCouponCenterViewModel(@Nullable ReceiveCouponCenterViewModel ReceiveCouponCenterViewModel) {
        // Keeps the reference without marking anything dirty or scheduling a rebind.
        this.mReceiveCouponCenterViewModel = ReceiveCouponCenterViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, because the local field count is 0, so this always reports no
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Once this is zero, hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0x0;
        }
        // batch finished
    }

}
