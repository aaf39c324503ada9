/*
 * Binds the team manager layout's views to Java references. A static table gives each view that
 * has an id a slot number, and mapBindings fills an array of 40 views from the inflated tree. The
 * private constructor then passes those slots to the superclass constructor. Its single variable,
 * a TeamManagerMainViewModel, is only stored: executeBindings clears the dirty flags without
 * writing to any view. All reads and writes of mDirtyFlags happen under this object's lock, and
 * invalidateAll followed by requestRebind queues the next executeBindings pass.
 */
package com.mitanix.jjxq.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.mitanix.jjxq.R;

public class ActivityTeamManagerBindingImpl extends ActivityTeamManagerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // No included layouts are tracked, so mapBindings receives null for them.
        sIncludes = null;
        // Maps each view id to its index in the bindings array. Index 0 is not listed here because
        // it holds the root layout, which is read back below as mboundView0.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots run from 1 to 39 with no gaps. Adding a view with an id means a new slot here, a
        // count one higher in mapBindings, and a matching cast argument in the private
        // constructor.
        sViewsWithIds.put(R.id.iv_bg, 1);
        sViewsWithIds.put(R.id.cl_home, 2);
        sViewsWithIds.put(R.id.rl_head, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.fragment_title, 5);
        sViewsWithIds.put(R.id.cl_top_box, 6);
        sViewsWithIds.put(R.id.iv_user_header_img, 7);
        sViewsWithIds.put(R.id.tv_user_nick_name, 8);
        sViewsWithIds.put(R.id.tv_user_account_phone, 9);
        sViewsWithIds.put(R.id.tv_text_register_time, 10);
        sViewsWithIds.put(R.id.tv_apply_team, 11);
        sViewsWithIds.put(R.id.tv_tips, 12);
        sViewsWithIds.put(R.id.tv_register_time, 13);
        sViewsWithIds.put(R.id.tv_withdraw_of_income, 14);
        sViewsWithIds.put(R.id.tv_withdraw_add, 15);
        sViewsWithIds.put(R.id.tv_withdraw, 16);
        sViewsWithIds.put(R.id.line, 17);
        sViewsWithIds.put(R.id.tv_bankcard_list, 18);
        sViewsWithIds.put(R.id.tv_btn_view_bankcard_list, 19);
        sViewsWithIds.put(R.id.line2, 20);
        sViewsWithIds.put(R.id.tv_my_team_member, 21);
        sViewsWithIds.put(R.id.tv_btn_view_team_more, 22);
        sViewsWithIds.put(R.id.tv_my_team_member_box, 23);
        sViewsWithIds.put(R.id.gl_member_center_line, 24);
        sViewsWithIds.put(R.id.tv_member_today_inc, 25);
        sViewsWithIds.put(R.id.tv_member_all, 26);
        sViewsWithIds.put(R.id.line3, 27);
        sViewsWithIds.put(R.id.tv_my_profit, 28);
        sViewsWithIds.put(R.id.tv_btn_view_profit_more, 29);
        sViewsWithIds.put(R.id.tv_my_profit_box, 30);
        sViewsWithIds.put(R.id.gl_profit_center_line, 31);
        sViewsWithIds.put(R.id.tv_profit_today_inc, 32);
        sViewsWithIds.put(R.id.tv_profit_yesterday, 33);
        sViewsWithIds.put(R.id.line4, 34);
        sViewsWithIds.put(R.id.tv_my_revenue_flow, 35);
        sViewsWithIds.put(R.id.tv_btn_view_revenue_flow, 36);
        sViewsWithIds.put(R.id.gl_revenue_center_line, 37);
        sViewsWithIds.put(R.id.tv_revenue_flow_today_order_num, 38);
        sViewsWithIds.put(R.id.tv_revenue_flow__yesterday_order_num, 39);
    }

    private final android.widget.RelativeLayout mboundView0;

    /**
     * The array size must be one more than the highest slot, here 39 + 1 = 40. A smaller count
     * would leave no room for index 39.
     */
    public ActivityTeamManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }

    @SuppressWarnings("unused")
    private ActivityTeamManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each element is cast to the type expected at that position of the superclass
        // constructor, so the order of these arguments must follow its parameter list. For
        // example, R.id.cl_home was given slot 2, so bindings[2] is the first view passed. A slot
        // whose view has a different class throws ClassCastException here. The leading 0 is the
        // local field count, meaning no observable fields are watched.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.view.View) bindings[24]
                , (android.view.View) bindings[31]
                , (android.view.View) bindings[37]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[1]
                , (com.mitanix.jjxq.custormview.CircleImageView) bindings[7]
                , (android.view.View) bindings[17]
                , (android.view.View) bindings[20]
                , (android.view.View) bindings[27]
                , (android.view.View) bindings[34]
                , (android.widget.RelativeLayout) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (android.widget.TextView) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that the layout's root view carried, so that tag is no longer set once
        // binding has taken over.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can later be found from that view.
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones before this body runs, so
        // this call leaves it at 0x2 and queues the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Only bit 1 is set. Any non-zero value keeps hasPendingBindings true until
                // executeBindings resets the flags to 0.
                mDirtyFlags = 0x2L;
        }
        // Called after the lock is released; it queues a rebind pass rather than evaluating
        // bindings inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flags are read under the same lock the writers use, so a reset in
            // executeBindings is seen consistently.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 71 is accepted. Any other id leaves state unchanged and returns false.
        // A value of the wrong type throws ClassCastException at the cast, while null passes
        // through.
        if (71 == variableId) {
            setTeamManagerMainViewModel((com.mitanix.jjxq.view.personalcenter.TeamManagerMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTeamManagerMainViewModel(@Nullable com.mitanix.jjxq.view.personalcenter.TeamManagerMainViewModel TeamManagerMainViewModel) {
        // Only stores the reference. It neither sets a dirty bit nor requests a rebind, so no view
        // changes as a result of this call.
        this.mTeamManagerMainViewModel = TeamManagerMainViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so every change report is declined.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resets every dirty bit. This pass writes no view values.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
