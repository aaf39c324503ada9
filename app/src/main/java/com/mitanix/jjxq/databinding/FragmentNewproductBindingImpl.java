package com.mitanix.jjxq.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mitanix.jjxq.R;

/**
 * None of the 7 views has a bound expression. They are looked up by id only, and the view model
 * is stored but never read.
 */
public class FragmentNewproductBindingImpl extends FragmentNewproductBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root, and slots 1 to 7 hold the id'd views, for an array size of 8.
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.et_search, 2);
        sViewsWithIds.put(R.id.iv_bg, 3);
        sViewsWithIds.put(R.id.ll_head, 4);
        sViewsWithIds.put(R.id.ll_search, 5);
        sViewsWithIds.put(R.id.magic_indicator, 6);
        sViewsWithIds.put(R.id.tv_search, 7);
    }

    // views (the root of fragment_newproduct has no id, so any ViewGroup may be the root)
    @NonNull
    private final android.view.ViewGroup mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentNewproductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentNewproductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0

                , ((androidx.fragment.app.FragmentContainerView) bindings[1])
                , ((com.mitanix.jjxq.custormview.ClearEditText) bindings[2])
                , ((android.widget.ImageView) bindings[3])
                , ((androidx.appcompat.widget.LinearLayoutCompat) bindings[4])
                , ((android.widget.LinearLayout) bindings[5])
                , ((net.lucode.hackware.magicindicator.MagicIndicator) bindings[6])
                , ((androidx.appcompat.widget.AppCompatTextView) bindings[7])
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
        // 30: newProductViewModel
        if (30 == variableId) {
            setNewProductViewModel((com.mitanix.jjxq.view.newproduct.NewProductFragmentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setNewProductViewModel(@Nullable com.mitanix.jjxq.view.newproduct.NewProductFragmentViewModel NewProductViewModel) {
        // Only the reference is stored, because nothing in the layout reads it.
        this.mNewProductViewModel = NewProductViewModel;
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
