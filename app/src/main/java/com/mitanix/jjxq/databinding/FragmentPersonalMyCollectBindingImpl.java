package com.mitanix.jjxq.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mitanix.jjxq.R;

/**
 * None of the 2 views has a bound expression. They are looked up by id only, and the view model
 * is stored but never read.
 */
public class FragmentPersonalMyCollectBindingImpl extends FragmentPersonalMyCollectBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root, and slots 1 to 2 hold the id'd views, for an array size of 3.
        sViewsWithIds.put(R.id.navigation_product, 1);
        sViewsWithIds.put(R.id.view_pager, 2);
    }

    // views (the root of fragment_personal_my_collect has no id, so any ViewGroup may be the root)
    @NonNull
    private final android.view.ViewGroup mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentPersonalMyCollectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentPersonalMyCollectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0

                , ((net.lucode.hackware.magicindicator.MagicIndicator) bindings[1])
                , ((androidx.viewpager.widget.ViewPager) bindings[2])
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
        // 43: personalMyCollectFragmentViewModel
        if (43 == variableId) {
            setPersonalMyCollectFragmentViewModel((com.mitanix.jjxq.view.personalcenter.PersonalMyCollectFragmentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPersonalMyCollectFragmentViewModel(@Nullable com.mitanix.jjxq.view.personalcenter.PersonalMyCollectFragmentViewModel PersonalMyCollectFragmentViewModel) {
        // Only the reference is stored, because nothing in the layout reads it.
        this.mPersonalMyCollectFragmentViewModel = PersonalMyCollectFragmentViewModel;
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
