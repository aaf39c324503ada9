/*
 * Concrete data binding for the personal center layout. A static table gives each of the 43 views
 * with ids a slot number, and mapBindings fills a 44-slot array from the inflated tree with slot 0
 * for the root. The constructor casts the slots into the base class's fields and keeps the root
 * RelativeLayout for itself. After tagging the root it calls invalidateAll, which sets a nonzero
 * dirty flag and asks for a rebind. The view model setter only stores the reference, and
 * executeBindings only clears the flags under the lock, so no view value comes from the model
 * here.
 */
package com.mitanix.jjxq.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mitanix.jjxq.R;

public class FragmentPersonalcenterBindingImpl extends FragmentPersonalcenterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots run from 1 to 43 in the order listed. Slot 0 is not in the table because
        // mapBindings stores the root view there.
        sViewsWithIds.put(R.id.iv_bg, 1);
        sViewsWithIds.put(R.id.ns_head, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.iv_setting, 4);
        sViewsWithIds.put(R.id.iv_avatar, 5);
        sViewsWithIds.put(R.id.ll_qr_code, 6);
        sViewsWithIds.put(R.id.tv_code_tips, 7);
        sViewsWithIds.put(R.id.view1, 8);
        sViewsWithIds.put(R.id.tv_username, 9);
        sViewsWithIds.put(R.id.iv_is_vip, 10);
        sViewsWithIds.put(R.id.tv_account_phone, 11);
        sViewsWithIds.put(R.id.tv_register_time, 12);
        sViewsWithIds.put(R.id.tv_vip_rights, 13);
        sViewsWithIds.put(R.id.ll_all_order, 14);
        sViewsWithIds.put(R.id.ll_wait_pay, 15);
        sViewsWithIds.put(R.id.order_num_wait_pay_box, 16);
        sViewsWithIds.put(R.id.order_num_wait_pay_text, 17);
        sViewsWithIds.put(R.id.pi_daifukuan, 18);
        sViewsWithIds.put(R.id.ll_wait_take_delivery, 19);
        sViewsWithIds.put(R.id.order_num_wait_receive_box, 20);
        sViewsWithIds.put(R.id.order_num_wait_receive_text, 21);
        sViewsWithIds.put(R.id.pi_daishouhuo, 22);
        sViewsWithIds.put(R.id.ll_wait_evaluate, 23);
        sViewsWithIds.put(R.id.order_num_wait_review_box, 24);
        sViewsWithIds.put(R.id.order_num_wait_review_text, 25);
        sViewsWithIds.put(R.id.pi_daipingjia, 26);
        sViewsWithIds.put(R.id.ll_aftermarket, 27);
        sViewsWithIds.put(R.id.order_num_wait_after_sale_box, 28);
        sViewsWithIds.put(R.id.order_num_wait_after_sale_text, 29);
        sViewsWithIds.put(R.id.pi_tuihuo, 30);
        sViewsWithIds.put(R.id.vip_integral, 31);
        sViewsWithIds.put(R.id.tv_point_num, 32);
        sViewsWithIds.put(R.id.ll_coupon, 33);
        sViewsWithIds.put(R.id.tv_coupon_num, 34);
        sViewsWithIds.put(R.id.red_packet, 35);
        sViewsWithIds.put(R.id.tv_red_packet_amount, 36);
        sViewsWithIds.put(R.id.team_manager, 37);
        sViewsWithIds.put(R.id.tv_income_amount, 38);
        sViewsWithIds.put(R.id.tv_team_tips, 39);
        sViewsWithIds.put(R.id.tv_withdraw, 40);
        sViewsWithIds.put(R.id.rv_function_list, 41);
        sViewsWithIds.put(R.id.iv_settled, 42);
        sViewsWithIds.put(R.id.tv_sign_out, 43);
    }
    /**
     * The root RelativeLayout has no id in the table, so it has no public field in the base class
     * and is held only here.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentPersonalcenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 44 is the table's 43 ids plus the root slot; the count has to cover the highest slot,
        // 43.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private FragmentPersonalcenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's alphabetical field order, not slot order. For
        // example, ivAvatar comes first and reads bindings[5] because iv_avatar was given slot 5,
        // while ivBg second reads bindings[1].
        super(bindingComponent, root, 0
            , (com.mitanix.jjxq.custormview.CircleImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.FrameLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[19]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.cardview.widget.CardView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (com.mitanix.jjxq.custormview.PointImageView) bindings[18]
            , (com.mitanix.jjxq.custormview.PointImageView) bindings[26]
            , (com.mitanix.jjxq.custormview.PointImageView) bindings[22]
            , (com.mitanix.jjxq.custormview.PointImageView) bindings[30]
            , (android.widget.LinearLayout) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[41]
            , (android.widget.LinearLayout) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[43]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            , (android.view.View) bindings[8]
            , (android.widget.LinearLayout) bindings[31]
            );
        // bindings[0] is the root passed to mapBindings. Clearing its tag after mapping and then
        // calling setRootTag leaves the root tagged with this binding.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, once every field and the root tag are set, so a scheduled rebind works on a
        // fully built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value works here because hasPendingBindings only compares against
                // zero.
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
        // The id argument is compared with 41. That is a numbering separate from slot 41 in the
        // bindings table. Other ids return false with no side effects.
        if (41 == variableId) {
            setPersonalCenterViewModel((com.mitanix.jjxq.view.personalcenter.PersonalCenterFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPersonalCenterViewModel(@Nullable com.mitanix.jjxq.view.personalcenter.PersonalCenterFragmentViewModel PersonalCenterViewModel) {
        // Only stores the model; it neither sets a dirty flag nor requests a rebind.
        this.mPersonalCenterViewModel = PersonalCenterViewModel;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the library that this binding reacts to no observable field
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every flag under the same lock that invalidateAll and hasPendingBindings use,
            // so those three never race on the value.
            mDirtyFlags = 0;
        }
    }
    /**
     * The all-ones initial value is replaced by 0x2 when the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
