/*
 * Concrete data binding for the collected-shop fragment layout. The constructor maps the view tree
 * into three slots, hands them to the base class, tags the root and requests a first rebind. The
 * view model setter only stores the reference, and executeBindings just clears the dirty flags, so
 * no view is updated from the model.
 */
package com.mitanix.jjxq.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mitanix.jjxq.R;

public class FragmentPersonalMyCollectShopBindingImpl extends FragmentPersonalMyCollectShopBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Index 0 is reserved for the root, so the two views with ids take slots 1 and 2, giving
        // the count of 3 passed to mapBindings.
        sViewsWithIds.put(R.id.rv_collect_shop, 1);
        sViewsWithIds.put(R.id.tv_text_have_no_data, 2);
    }

    public FragmentPersonalMyCollectShopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentPersonalMyCollectShopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.smartRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value. The nonzero result keeps hasPendingBindings
                // true until executeBindings runs.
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
        // Id 45 is the only one handled. The cast throws ClassCastException if a non-null object
        // of a different type is passed.
        if (45 == variableId) {
            setPersonalMyCollectShopFragmentViewModel((com.mitanix.jjxq.view.personalcenter.PersonalMyCollectShopFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPersonalMyCollectShopFragmentViewModel(@Nullable com.mitanix.jjxq.view.personalcenter.PersonalMyCollectShopFragmentViewModel PersonalMyCollectShopFragmentViewModel) {
        this.mPersonalMyCollectShopFragmentViewModel = PersonalMyCollectShopFragmentViewModel;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every field change is reported as not handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
