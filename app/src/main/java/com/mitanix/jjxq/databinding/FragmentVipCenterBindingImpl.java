package com.mitanix.jjxq.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mitanix.jjxq.R;

/**
 * None of the 12 views has a bound expression. They are looked up by id only, and the view model
 * is stored but never read.
 * fragment_vip_center is not listed in DataBinderMapperImpl, so
 * DataBindingUtil creates this class only once the mapper lists it.
 */
public class FragmentVipCenterBindingImpl extends FragmentVipCenterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root, and slots 1 to 12 hold the id'd views, for an array size of 13.
        sViewsWithIds.put(R.id.iv_user_header_img, 1);
        sViewsWithIds.put(R.id.iv_vip, 2);
        sViewsWithIds.put(R.id.rv_my_rights, 3);
        sViewsWithIds.put(R.id.rv_product_category, 4);
        sViewsWithIds.put(R.id.rv_red_packet, 5);
        sViewsWithIds.put(R.id.rv_vip_product, 6);
        sViewsWithIds.put(R.id.smartRefreshLayout, 7);
        sViewsWithIds.put(R.id.tv_all_rights_btn, 8);
        sViewsWithIds.put(R.id.tv_text_have_no_data, 9);
        sViewsWithIds.put(R.id.tv_tips, 10);
        sViewsWithIds.put(R.id.tv_user_name, 11);
        sViewsWithIds.put(R.id.tv_user_rights_num, 12);
    }

    // views (the root of fragment_vip_center has no id, so any ViewGroup may be the root)
    @NonNull
    private final android.view.ViewGroup mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentVipCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FragmentVipCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0

                , ((com.mitanix.jjxq.custormview.CircleImageView) bindings[1])
                , ((android.widget.ImageView) bindings[2])
                , ((androidx.recyclerview.widget.RecyclerView) bindings[3])
                , ((androidx.recyclerview.widget.RecyclerView) bindings[4])
                , ((androidx.recyclerview.widget.RecyclerView) bindings[5])
                , ((androidx.recyclerview.widget.RecyclerView) bindings[6])
                , ((com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7])
                , ((android.widget.TextView) bindings[8])
                , ((android.widget.TextView) bindings[9])
                , ((android.widget.TextView) bindings[10])
                , ((android.widget.TextView) bindings[11])
                , ((android.widget.TextView) bindings[12])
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
        // 75: vipCenterListDetailVM
        if (75 == variableId) {
            setVipCenterListDetailVM((com.mitanix.jjxq.view.personalcenter.VipCenterFragmentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVipCenterListDetailVM(@Nullable com.mitanix.jjxq.view.personalcenter.VipCenterFragmentViewModel VipCenterListDetailVM) {
        // Only the reference is stored, because nothing in the layout reads it.
        this.mVipCenterListDetailVM = VipCenterListDetailVM;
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
