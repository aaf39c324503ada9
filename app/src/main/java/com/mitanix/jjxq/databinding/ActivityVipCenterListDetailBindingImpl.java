/*
 * Locates the views of activity_vip_center_list_detail once and records pending rebinds in a
 * dirty-flag field. The public constructor has mapBindings fill a 16-slot array from the static
 * id-to-slot table, and the private constructor casts the slots into the parent's fields and keeps
 * the RelativeLayout root in slot 0. No expression is bound, so executeBindings only clears the
 * flag and setting the view model just stores it.
 */
package com.mitanix.jjxq.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mitanix.jjxq.R;

public class ActivityVipCenterListDetailBindingImpl extends ActivityVipCenterListDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is kept for the root, so ids run from 1 to 15; the slot count given to
        // mapBindings must stay one above the highest slot.
        sViewsWithIds.put(R.id.iv_bg, 1);
        sViewsWithIds.put(R.id.cl_home, 2);
        sViewsWithIds.put(R.id.rl_head, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.fragment_title, 5);
        sViewsWithIds.put(R.id.ll_head, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
        sViewsWithIds.put(R.id.rl_snajiao, 8);
        sViewsWithIds.put(R.id.ll_rights_detail, 9);
        sViewsWithIds.put(R.id.tv_text_bold, 10);
        sViewsWithIds.put(R.id.rv_text_normal, 11);
        sViewsWithIds.put(R.id.ll_rights_condition, 12);
        sViewsWithIds.put(R.id.tv_text_condition, 13);
        sViewsWithIds.put(R.id.ll_coming_soon, 14);
        sViewsWithIds.put(R.id.coming_soon, 15);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityVipCenterListDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityVipCenterListDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent constructor's parameters, not slot order: clHome is read from
        // slot 2, comingSoon from slot 15, ivBg from slot 1.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            );
        // The root here is a RelativeLayout, so this cast depends on the layout's outermost
        // element being one.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last so the first rebind is scheduled only after every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with a single nonzero flag;
                // hasPendingBindings stays true until executeBindings writes 0.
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
        // Any id other than this one leaves the binding unchanged and returns false.
        if (75 == variableId) {
            setVipCenterListDetailVM((com.mitanix.jjxq.view.personalcenter.VipCenterListDetailVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVipCenterListDetailVM(@Nullable com.mitanix.jjxq.view.personalcenter.VipCenterListDetailVM VipCenterListDetailVM) {
        // No rebind is requested, since no part of the layout reads the view model.
        this.mVipCenterListDetailVM = VipCenterListDetailVM;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there are no observed fields, so no change triggers a
        // rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
