/*
 * Connects the views of R.layout.activity_vip_center to the fields of ActivityVipCenterBinding. An
 * id-to-slot table lets mapBindings build a 23-entry array, and the private constructor casts each
 * slot and passes it to the superclass in parameter order. The VipCenterViewModel variable is
 * accepted under id 77 and stored, but executeBindings only clears the dirty flags under this
 * object's lock, so no view value is written from it.
 */
package com.mitanix.jjxq.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.mitanix.jjxq.R;

public class ActivityVipCenterBindingImpl extends ActivityVipCenterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // No included layouts are tracked.
        sIncludes = null;
        // Twenty-two ids take slots 1 to 22 with no gaps. Slot 0 is the RelativeLayout root, read
        // back as mboundView0. A new id needs a new slot here, a larger count below and a new
        // constructor argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 1);
        sViewsWithIds.put(R.id.cl_home, 2);
        sViewsWithIds.put(R.id.rl_head, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.fragment_title, 5);
        sViewsWithIds.put(R.id.smart_refresh_layout, 6);
        sViewsWithIds.put(R.id.cl_user_msg, 7);
        sViewsWithIds.put(R.id.iv_user_header_img, 8);
        sViewsWithIds.put(R.id.tv_user_name, 9);
        sViewsWithIds.put(R.id.iv_vip, 10);
        sViewsWithIds.put(R.id.tv_tip, 11);
        sViewsWithIds.put(R.id.tv_text_my_rights, 12);
        sViewsWithIds.put(R.id.tv_user_rights_num, 13);
        sViewsWithIds.put(R.id.tv_all_rights_btn, 14);
        sViewsWithIds.put(R.id.rv_my_rights, 15);
        sViewsWithIds.put(R.id.tv_my_packet, 16);
        sViewsWithIds.put(R.id.rv_red_packet, 17);
        sViewsWithIds.put(R.id.tv_tips, 18);
        sViewsWithIds.put(R.id.ll_product_category, 19);
        sViewsWithIds.put(R.id.rv_product_category, 20);
        sViewsWithIds.put(R.id.rv_vip_product, 21);
        sViewsWithIds.put(R.id.tv_text_have_no_data, 22);
    }

    private final android.widget.RelativeLayout mboundView0;

    public ActivityVipCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count is 23, the highest slot 22 plus 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    @SuppressWarnings("unused")
    private ActivityVipCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order must match the superclass parameter list. For example, R.id.cl_home is slot 2,
        // so bindings[2] is passed first as clHome, and R.id.cl_user_msg at slot 7 follows as
        // clUserMsg. A slot whose view has a different class throws ClassCastException. The
        // leading 0 means no observable fields are watched.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (android.widget.TextView) bindings[5]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[1]
                , (com.mitanix.jjxq.custormview.CircleImageView) bindings[8]
                , (android.widget.ImageView) bindings[10]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[19]
                , (android.widget.RelativeLayout) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[15]
                , (androidx.recyclerview.widget.RecyclerView) bindings[20]
                , (androidx.recyclerview.widget.RecyclerView) bindings[17]
                , (androidx.recyclerview.widget.RecyclerView) bindings[21]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (android.widget.TextView) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag before the binding is stored on it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so it can be found from that view later.
        setRootTag(root);
        // The field initializer has already set all dirty bits by the time this runs, so this call
        // leaves them at 0x2 and queues the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 1 alone is enough for hasPendingBindings to return true until the next
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        // Runs outside the lock and only queues a rebind pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock the writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 77 is accepted; other ids return false and change nothing. Null passes the cast,
        // while any other type throws ClassCastException.
        if (77 == variableId) {
            setVipCenterMainViewModel((com.mitanix.jjxq.view.personalcenter.VipCenterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVipCenterMainViewModel(@Nullable com.mitanix.jjxq.view.personalcenter.VipCenterViewModel VipCenterMainViewModel) {
        // Stores the reference only, with no dirty bit set and no rebind requested, so the views
        // stay as they were.
        this.mVipCenterMainViewModel = VipCenterMainViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every change report returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears every dirty bit; this pass sets no view value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
