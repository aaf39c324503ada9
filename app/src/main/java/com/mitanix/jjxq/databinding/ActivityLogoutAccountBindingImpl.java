/*
 * Implements the logout-account binding for a layout that has no binding expressions. mapBindings
 * fills a seven-slot array: slot 0 is the root and slots 1 to 6 are the views listed in
 * sViewsWithIds. The dirty-flag calls run as in other bindings, but executeBindings only clears
 * the flags. The view model setter just stores the reference.
 */
package com.mitanix.jjxq.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mitanix.jjxq.R;

public class ActivityLogoutAccountBindingImpl extends ActivityLogoutAccountBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot numbers here must match the indices the constructor casts from bindings, and 7
        // in mapBindings is that highest index plus one.
        sViewsWithIds.put(R.id.rl_head, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.fragment_title, 3);
        sViewsWithIds.put(R.id.cb_gou, 4);
        sViewsWithIds.put(R.id.tv_know, 5);
        sViewsWithIds.put(R.id.tv_apply_logout, 6);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityLogoutAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityLogoutAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, so onFieldChange has nothing to route and returns false.
        super(bindingComponent, root, 0

                , ((android.widget.CheckBox) bindings[4])
                , ((android.widget.TextView) bindings[3])
                , ((android.widget.ImageView) bindings[2])
                , ((android.widget.RelativeLayout) bindings[1])
                , ((android.widget.TextView) bindings[6])
                , ((android.widget.TextView) bindings[5])
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 stands for a full invalidation. No other bits are used, but any nonzero
            // value makes hasPendingBindings report work.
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
        // 25: logoutAccountViewModel
        if (25 == variableId) {
            setLogoutAccountViewModel((com.mitanix.jjxq.view.personalcenter.LogoutAccountViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLogoutAccountViewModel(@Nullable com.mitanix.jjxq.view.personalcenter.LogoutAccountViewModel LogoutAccountViewModel) {
        // Only stores the reference, with no dirty bit, notification or rebind, since
        // executeBindings reads no variable.
        this.mLogoutAccountViewModel = LogoutAccountViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass, so hasPendingBindings turns false after it.
            mDirtyFlags = 0;
        }
    }
}
