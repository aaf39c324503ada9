package com.mitanix.jjxq.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mitanix.jjxq.R;

/**
 * None of the 3 views has a bound expression. They are looked up by id only, and the view model
 * is stored but never read.
 */
public class FragmentRedPacketMenuBindingImpl extends FragmentRedPacketMenuBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root, and slots 1 to 3 hold the id'd views, for an array size of 4.
        sViewsWithIds.put(R.id.rv_red_packet, 1);
        sViewsWithIds.put(R.id.smartRefreshLayout, 2);
        sViewsWithIds.put(R.id.tv_text_have_no_red_packet, 3);
    }

    // views (the root of fragment_red_packet_menu has no id, so any ViewGroup may be the root)
    @NonNull
    private final android.view.ViewGroup mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentRedPacketMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentRedPacketMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0

                , ((androidx.recyclerview.widget.RecyclerView) bindings[1])
                , ((com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2])
                , ((android.widget.TextView) bindings[3])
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
        // 51: redPacketMenuViewModel
        if (51 == variableId) {
            setRedPacketMenuViewModel((com.mitanix.jjxq.view.personalcenter.RedPacketMenuFragmentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRedPacketMenuViewModel(@Nullable com.mitanix.jjxq.view.personalcenter.RedPacketMenuFragmentViewModel RedPacketMenuViewModel) {
        // Only the reference is stored, because nothing in the layout reads it.
        this.mRedPacketMenuViewModel = RedPacketMenuViewModel;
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
