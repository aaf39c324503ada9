package com.mitanix.jjxq.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mitanix.jjxq.R;

/**
 * None of the 8 views has a bound expression. They are looked up by id only, and the view model
 * is stored but never read.
 */
public class ActivityAboutWeBindingImpl extends ActivityAboutWeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root, and slots 1 to 8 hold the id'd views, for an array size of 9.
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.rl_authority_explain, 2);
        sViewsWithIds.put(R.id.rl_collect_list, 3);
        sViewsWithIds.put(R.id.rl_introduce, 4);
        sViewsWithIds.put(R.id.rl_privacy_policy, 5);
        sViewsWithIds.put(R.id.rl_register_protocol, 6);
        sViewsWithIds.put(R.id.rl_share_list, 7);
        sViewsWithIds.put(R.id.tv_version_name, 8);
    }

    // views (the root of activity_about_we has no id, so any ViewGroup may be the root)
    @NonNull
    private final android.view.ViewGroup mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityAboutWeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityAboutWeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0

                , ((android.widget.ImageView) bindings[1])
                , ((android.widget.RelativeLayout) bindings[2])
                , ((android.widget.RelativeLayout) bindings[3])
                , ((android.widget.RelativeLayout) bindings[4])
                , ((android.widget.RelativeLayout) bindings[5])
                , ((android.widget.RelativeLayout) bindings[6])
                , ((android.widget.RelativeLayout) bindings[7])
                , ((android.widget.TextView) bindings[8])
        );
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 1: aboutWeViewModel
        if (1 == variableId) {
            setAboutWeViewModel((com.mitanix.jjxq.view.personalcenter.AboutWeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAboutWeViewModel(@Nullable com.mitanix.jjxq.view.personalcenter.AboutWeViewModel AboutWeViewModel) {
        // Only the reference is stored, because nothing in the layout reads it.
        this.mAboutWeViewModel = AboutWeViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
