/*
 * Concrete binding for the VIP integral menu layout. The public constructor maps the view tree
 * into a three-slot array, and the private constructor passes those slots to the parent. A single
 * dirty-flag word records whether a rebind is pending. Setting the view model, by variable id or
 * by setter, only stores the reference, and executeBindings clears the flags without writing to
 * any view.
 */
package com.mitanix.jjxq.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mitanix.jjxq.R;
import com.mitanix.jjxq.view.personalcenter.VipIntegralMenuFragmentViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentVipIntegralMenuBindingImpl extends FragmentVipIntegralMenuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 and 2 are for the id-bearing views and slot 0 is left for the root, which is why
        // the map size passed in the constructor is 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_vip_integral_list, 1);
        sViewsWithIds.put(R.id.tv_user_have_no_integral_list, 2);
    }

    public FragmentVipIntegralMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentVipIntegralMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            , (SmartRefreshLayout) bindings[0]
            , (AppCompatTextView) bindings[2]
            );
        // The root here is the SmartRefreshLayout taken from slot 0; its tag is cleared before
        // setRootTag records this binding on the root view.
        this.smartRefreshLayout.setTag(null);
        setRootTag(root);
        // Field initializers run right after super returns, so at this point mDirtyFlags is all
        // ones; invalidateAll narrows it to 0x2 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only this one id is accepted and any other id returns false with the stored model
        // untouched; passing an object of another type with this id throws ClassCastException at
        // the cast.
        if (78 == variableId) {
            setVipIntegralMenuViewModel((VipIntegralMenuFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVipIntegralMenuViewModel(@Nullable VipIntegralMenuFragmentViewModel VipIntegralMenuViewModel) {
        this.mVipIntegralMenuViewModel = VipIntegralMenuViewModel;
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
