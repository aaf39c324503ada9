/*
 * Locates the views of activity_vip_center_list once and tracks whether a rebind is pending with a
 * single dirty-flag field. The public constructor scans the inflated tree with mapBindings, guided
 * by a static table from view id to array slot, and the private constructor casts each slot into
 * the parent's fields. The layout binds no expressions, so executeBindings only clears the flag
 * and the view model setter just stores its argument.
 */
package com.mitanix.jjxq.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mitanix.jjxq.R;

public class ActivityVipCenterListBindingImpl extends ActivityVipCenterListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers start at 1 because slot 0 holds the root view; with seven ids plus the
        // root, mapBindings is asked for 8 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_view, 1);
        sViewsWithIds.put(R.id.rl_head, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.fragment_title, 4);
        sViewsWithIds.put(R.id.tv_vip_all_rights, 5);
        sViewsWithIds.put(R.id.tv_vip_rights_num, 6);
        sViewsWithIds.put(R.id.rv_vip_rights_list, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityVipCenterListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityVipCenterListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order, not slot order: fragmentTitle comes from slot
        // 4, ivBack from slot 3.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.view.View) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's layout tag, then setRootTag attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means work is pending; executeBindings resets it to 0.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this variable id is handled; any other id returns false, telling the caller the
        // layout has no such variable.
        if (76 == variableId) {
            setVipCenterListViewModel((com.mitanix.jjxq.view.personalcenter.VipCenterListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVipCenterListViewModel(@Nullable com.mitanix.jjxq.view.personalcenter.VipCenterListViewModel VipCenterListViewModel) {
        // Stores only: nothing is notified or rebound, as no layout expression reads the view
        // model.
        this.mVipCenterListViewModel = VipCenterListViewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
