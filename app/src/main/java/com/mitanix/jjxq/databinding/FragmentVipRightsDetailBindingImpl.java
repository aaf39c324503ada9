/*
 * Concrete binding for the VIP rights detail layout. Its public constructor maps the inflated tree
 * into three slots: the root at 0 and the two id-bearing views at 1 and 2. The private constructor
 * passes slots 1 and 2 to the parent and keeps the root as a private ConstraintLayout. Storing a
 * view model only sets a field. The dirty flags are set on construction and cleared by
 * executeBindings.
 */
package com.mitanix.jjxq.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.mitanix.jjxq.R;
import com.mitanix.jjxq.view.personalcenter.VipRightsDetailFragmentViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FragmentVipRightsDetailBindingImpl extends FragmentVipRightsDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These slot numbers must agree with the bindings indices read in the private constructor,
        // where slot 1 becomes the indicator and slot 2 the pager.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.navigation_vip_rights_detail, 1);
        sViewsWithIds.put(R.id.view_pager2, 2);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentVipRightsDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentVipRightsDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MagicIndicator) bindings[1]
            , (ViewPager2) bindings[2]
            );
        // The root is kept privately as a ConstraintLayout; the cast fails at construction if the
        // layout's root is another type.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Because the mDirtyFlags initializer has already set all bits by this point,
        // invalidateAll replaces that with 0x2 and then requests a rebind, so hasPendingBindings
        // reports true until executeBindings runs.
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
        // Accepts only this variable id and returns false for every other id, leaving the stored
        // model unchanged; a wrong object type with this id fails at the cast.
        if (80 == variableId) {
            setVipRightsDetailViewModel((VipRightsDetailFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVipRightsDetailViewModel(@Nullable VipRightsDetailFragmentViewModel VipRightsDetailViewModel) {
        this.mVipRightsDetailViewModel = VipRightsDetailViewModel;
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
