/*
 * Concrete binding for the recommend layout. The constructor maps the whole inflated tree into a
 * 27-slot array once, casts each slot, and passes them to the parent in the parent's parameter
 * order. The root SmartRefreshLayout takes slot 0 and the 26 registered ids take slots 1 to 26. A
 * long of dirty flags, read and written while synchronized on this, records whether a rebind is
 * pending, and executeBindings only resets it. The view model is set either directly or through
 * setVariable, and only the reference is stored.
 */
package com.mitanix.jjxq.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.mitanix.jjxq.R;
import com.mitanix.jjxq.custormview.AnimationNestedScrollView;
import com.mitanix.jjxq.custormview.RoundCornerImageView;
import com.mitanix.jjxq.view.home.RecommendFragmentViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class FragmentRecommendBindingImpl extends FragmentRecommendBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers follow the order in which the ids appear in the layout, and slot 0 is
        // reserved for the root. smartRefreshLayout therefore has no entry here, because it is the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ans_view, 1);
        sViewsWithIds.put(R.id.rl_head, 2);
        sViewsWithIds.put(R.id.ll_head, 3);
        sViewsWithIds.put(R.id.banner, 4);
        sViewsWithIds.put(R.id.rv_boutique, 5);
        sViewsWithIds.put(R.id.cl_new_products, 6);
        sViewsWithIds.put(R.id.tv_new_tip, 7);
        sViewsWithIds.put(R.id.rl_tip, 8);
        sViewsWithIds.put(R.id.iv_diamond, 9);
        sViewsWithIds.put(R.id.tv_place, 10);
        sViewsWithIds.put(R.id.rv_new_products, 11);
        sViewsWithIds.put(R.id.ll_flash_buy, 12);
        sViewsWithIds.put(R.id.tv_flash_buy, 13);
        sViewsWithIds.put(R.id.tv_flash_buy_oclock, 14);
        sViewsWithIds.put(R.id.tv_flash_buy_time, 15);
        sViewsWithIds.put(R.id.tv_right, 16);
        sViewsWithIds.put(R.id.tv_flash_deals_more_btn, 17);
        sViewsWithIds.put(R.id.rv_flash_buy, 18);
        sViewsWithIds.put(R.id.rciv_points_mall, 19);
        sViewsWithIds.put(R.id.rl_advertise, 20);
        sViewsWithIds.put(R.id.view_center_vertical, 21);
        sViewsWithIds.put(R.id.view_center_horizontal, 22);
        sViewsWithIds.put(R.id.rciv_new_user, 23);
        sViewsWithIds.put(R.id.rciv_coupon_market, 24);
        sViewsWithIds.put(R.id.rciv_vip, 25);
        sViewsWithIds.put(R.id.rv_recommend, 26);
    }

    private long mDirtyFlags;

    public FragmentRecommendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 slots: the root plus the 26 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    private FragmentRecommendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the parent's alphabetical parameters. For example,
        // rcivCouponMarket receives bindings[24] and rcivVip receives bindings[25].
        // viewCenterHorizontal takes bindings[22] while viewCenterVertical takes bindings[21], the
        // reverse of their order in the slot table. smartRefreshLayout takes bindings[0] because
        // it is the root.
        super(bindingComponent, root, 0, (AnimationNestedScrollView) bindings[1], (Banner) bindings[4], (ConstraintLayout) bindings[6], (ImageView) bindings[9], (LinearLayout) bindings[12], (LinearLayout) bindings[3], (RoundCornerImageView) bindings[24], (RoundCornerImageView) bindings[23], (RoundCornerImageView) bindings[19], (RoundCornerImageView) bindings[25], (RelativeLayout) bindings[20], (RelativeLayout) bindings[2], (RelativeLayout) bindings[8], (RecyclerView) bindings[5], (RecyclerView) bindings[18], (RecyclerView) bindings[11], (RecyclerView) bindings[26], (SmartRefreshLayout) bindings[0], (TextView) bindings[13], (TextView) bindings[14], (TextView) bindings[15], (TextView) bindings[17], (TextView) bindings[7], (TextView) bindings[10], (TextView) bindings[16], (View) bindings[22], (View) bindings[21]);
        // Every bit is set at first. invalidateAll below replaces this with 0x2, so a rebind is
        // pending as soon as the binding exists.
        this.mDirtyFlags = -1L;
        // The root is already available as smartRefreshLayout, so its tag is cleared through that
        // field and no separate root field is kept.
        this.smartRefreshLayout.setTag(null);
        // Records this binding on the root view so that later bind calls on the same view can find
        // it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings after the flags have been marked. Until it runs,
        // hasPendingBindings reports true.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 49 is the only id handled. Any other id returns false and does not touch the stored
        // model.
        if (49 == variableId) {
            setRecommendViewModel((RecommendFragmentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRecommendViewModel(@Nullable RecommendFragmentViewModel RecommendViewModel) {
        // Only stores the reference. No dirty bit is set and no rebind is requested, so nothing in
        // the layout reacts to the change.
        this.mRecommendViewModel = RecommendViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is registered and a change is never
        // reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears the pending state. No view property is written here, so the view model has no
            // effect on the views through this method.
            mDirtyFlags = 0x0;
        }
        // batch finished
    }

}
