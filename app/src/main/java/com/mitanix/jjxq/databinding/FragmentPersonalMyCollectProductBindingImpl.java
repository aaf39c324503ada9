/*
 * Concrete data binding for the collected-product fragment layout. The constructor has the library
 * map the inflated view tree into a three-slot array, casts those slots into the base class's view
 * fields, tags the root with this binding and asks for a first rebind. The view model setter only
 * stores the reference, and executeBindings only clears the dirty flags, so no view value is
 * written from the model. The dirty flags are read and written under the instance lock.
 */
package com.mitanix.jjxq.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mitanix.jjxq.R;

public class FragmentPersonalMyCollectProductBindingImpl extends FragmentPersonalMyCollectProductBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 and 2 go to the list and the empty-text view by id. Slot 0 is left for the root,
        // which is why mapBindings below is asked for 3 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_collect_product, 1);
        sViewsWithIds.put(R.id.tv_text_have_no_data, 2);
    }

    public FragmentPersonalMyCollectProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentPersonalMyCollectProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are declared, which matches onFieldChange ignoring every change.
        // bindings[0] is the root view, cast to the refresh layout.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // The root's tag is cleared after mapping, then setRootTag stores this binding on the root
        // view so it can be found from there.
        this.smartRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks a rebind as pending, because hasPendingBindings only
                // tests for nonzero.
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
        // Only variable id 44 is accepted; any other id returns false so the caller knows the
        // value was not applied.
        if (44 == variableId) {
            setPersonalMyCollectProductFragmentViewModel((com.mitanix.jjxq.view.personalcenter.PersonalMyCollectProductFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPersonalMyCollectProductFragmentViewModel(@Nullable com.mitanix.jjxq.view.personalcenter.PersonalMyCollectProductFragmentViewModel PersonalMyCollectProductFragmentViewModel) {
        this.mPersonalMyCollectProductFragmentViewModel = PersonalMyCollectProductFragmentViewModel;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, so the binding counts as pending from the moment fields
     * initialise until the constructor's invalidateAll replaces the value with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
