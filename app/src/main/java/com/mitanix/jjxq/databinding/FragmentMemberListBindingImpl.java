/*
 * Concrete binding for fragment_member_list: the constructor collects the root and fifteen id
 * views into a sixteen-slot array, passes them to the abstract parent in its parameter order and
 * queues a first rebind. The layout has no binding expressions, so the dirty-flag methods only
 * record whether a rebind is pending, and executeBindings just resets them.
 */
package com.mitanix.jjxq.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mitanix.jjxq.R;

public class FragmentMemberListBindingImpl extends FragmentMemberListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // These slot numbers decide where mapBindings places each view. They start at 1 because
        // slot 0 holds the root SmartRefreshLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_member_title, 1);
        sViewsWithIds.put(R.id.ll_user_info_box, 2);
        sViewsWithIds.put(R.id.cl_parent_info_box, 3);
        sViewsWithIds.put(R.id.iv_parent_logo, 4);
        sViewsWithIds.put(R.id.tv_parent, 5);
        sViewsWithIds.put(R.id.tv_parent_name, 6);
        sViewsWithIds.put(R.id.tv_parent_tel, 7);
        sViewsWithIds.put(R.id.iv_hand, 8);
        sViewsWithIds.put(R.id.self_info_box, 9);
        sViewsWithIds.put(R.id.iv_my_logo, 10);
        sViewsWithIds.put(R.id.tv_my, 11);
        sViewsWithIds.put(R.id.tv_my_name, 12);
        sViewsWithIds.put(R.id.tv_my_tel, 13);
        sViewsWithIds.put(R.id.tv_empty, 14);
        sViewsWithIds.put(R.id.rv_user_list, 15);
    }

    public FragmentMemberListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots hold the root at 0 plus the fifteen ids mapped above, so adding an id
        // needs both a map entry and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentMemberListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts pick slots by the map: clParentInfoBox comes from slot 3 and is passed first,
        // while tvEmpty comes from slot 14 and the root from slot 0. The order must match the
        // parent constructor's parameters.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (com.mitanix.jjxq.custormview.CircleImageView) bindings[10]
            , (com.mitanix.jjxq.custormview.CircleImageView) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the root's tag before setRootTag stores this binding on it.
        this.smartRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0x2 is used, and it marks a full rebind as pending.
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
        // 27 is this view model's variable id; other ids are rejected with false.
        if (27 == variableId) {
            setMemberListFragmentViewModel((com.mitanix.jjxq.view.personalcenter.MemberListFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMemberListFragmentViewModel(@Nullable com.mitanix.jjxq.view.personalcenter.MemberListFragmentViewModel MemberListFragmentViewModel) {
        // Stores the reference without setting a dirty bit or requesting a rebind.
        this.mMemberListFragmentViewModel = MemberListFragmentViewModel;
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
