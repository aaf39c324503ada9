/*
 * Concrete binding for the praise search goods layout. It walks the inflated view tree once,
 * places each identified view into a numbered slot, and passes those slots to the parent
 * constructor as typed fields. A single long of dirty flags, read and written while synchronized
 * on this, records whether a rebind is pending. invalidateAll sets the flags and schedules a
 * rebind, and executeBindings clears them without touching any view. The view model can be set
 * directly or by variable id, and in both cases only the reference is stored.
 */
package com.mitanix.jjxq.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.mitanix.jjxq.R;
import com.mitanix.jjxq.view.search.PraiseSearchGoodsViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentPraiseSearchGoodsBindingImpl extends FragmentPraiseSearchGoodsBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is left for the root, so
        // rv_goods at slot 2 ends up as rvGoods.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.smartRefreshLayout, 1);
        sViewsWithIds.put(R.id.rv_goods, 2);
        sViewsWithIds.put(R.id.ll_empty_data, 3);
        sViewsWithIds.put(R.id.tv_no_data, 4);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags;

    public FragmentPraiseSearchGoodsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array size: the root plus the four ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentPraiseSearchGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[3], (RecyclerView) bindings[2], (SmartRefreshLayout) bindings[1], (TextView) bindings[4]);
        // Starts with every bit set, and invalidateAll then replaces that with 0x2, so the binding
        // counts as pending from construction.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag once mapBindings has read it. setRootTag then ties the root view
        // to this binding.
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
        // 47 is the only id this binding accepts. Any other id leaves the model unchanged and
        // returns false, so the caller knows the value was not applied.
        if (47 == variableId) {
            setPraiseSearchGoodsViewModel((PraiseSearchGoodsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPraiseSearchGoodsViewModel(@Nullable PraiseSearchGoodsViewModel PraiseSearchGoodsViewModel) {
        // Stores the reference only. The dirty flags are left as they are and no rebind is
        // requested.
        this.mPraiseSearchGoodsViewModel = PraiseSearchGoodsViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, nothing is observed, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resetting to zero makes hasPendingBindings return false until invalidateAll runs
            // again.
            mDirtyFlags = 0x0;
        }
        // batch finished
    }

}
