/*
 * Connects the team-manager fragment layout to its binding. A static table gives 35 view ids the
 * slots 1–35 of a 36-slot array. The constructor fills that array from the inflated tree, passes
 * each view to the parent binding in the parent's parameter order, then marks the binding dirty.
 * The single view-model variable can be set through the id-keyed setVariable or through the typed
 * setter, but no expression reads it, so a bind pass only clears mDirtyFlags. After construction,
 * mDirtyFlags is read and written only inside synchronized blocks on this instance.
 */
package com.mitanix.jjxq.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mitanix.jjxq.R;
import com.mitanix.jjxq.custormview.CircleImageView;
import com.mitanix.jjxq.view.personalcenter.TeamManagerFragmentViewModel;

public class FragmentTeamManagerBindingImpl extends FragmentTeamManagerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each entry pairs a layout id with its slot in the bindings array. Slot 0 is reserved for
        // the root view, which is why numbering starts at 1 and the array size passed to
        // mapBindings is 36 (35 ids plus the root).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_top_box, 1);
        sViewsWithIds.put(R.id.iv_user_header_img, 2);
        sViewsWithIds.put(R.id.tv_user_nick_name, 3);
        sViewsWithIds.put(R.id.tv_user_account_phone, 4);
        sViewsWithIds.put(R.id.tv_text_register_time, 5);
        sViewsWithIds.put(R.id.tv_apply_team, 6);
        sViewsWithIds.put(R.id.tv_tips, 7);
        sViewsWithIds.put(R.id.tv_register_time, 8);
        sViewsWithIds.put(R.id.cl_content_box, 9);
        sViewsWithIds.put(R.id.tv_withdraw_of_income, 10);
        sViewsWithIds.put(R.id.tv_withdraw_add, 11);
        sViewsWithIds.put(R.id.tv_withdraw, 12);
        sViewsWithIds.put(R.id.line, 13);
        sViewsWithIds.put(R.id.tv_bankcard_list, 14);
        sViewsWithIds.put(R.id.tv_btn_view_bankcard_list, 15);
        sViewsWithIds.put(R.id.line2, 16);
        sViewsWithIds.put(R.id.tv_my_team_member, 17);
        sViewsWithIds.put(R.id.tv_btn_view_team_more, 18);
        sViewsWithIds.put(R.id.tv_my_team_member_box, 19);
        sViewsWithIds.put(R.id.gl_member_center_line, 20);
        sViewsWithIds.put(R.id.tv_member_today_inc, 21);
        sViewsWithIds.put(R.id.tv_member_all, 22);
        sViewsWithIds.put(R.id.line3, 23);
        sViewsWithIds.put(R.id.tv_my_profit, 24);
        sViewsWithIds.put(R.id.tv_btn_view_profit_more, 25);
        sViewsWithIds.put(R.id.tv_my_profit_box, 26);
        sViewsWithIds.put(R.id.gl_profit_center_line, 27);
        sViewsWithIds.put(R.id.tv_profit_today_inc, 28);
        sViewsWithIds.put(R.id.tv_profit_yesterday, 29);
        sViewsWithIds.put(R.id.line4, 30);
        sViewsWithIds.put(R.id.tv_my_revenue_flow, 31);
        sViewsWithIds.put(R.id.tv_btn_view_revenue_flow, 32);
        sViewsWithIds.put(R.id.gl_revenue_center_line, 33);
        sViewsWithIds.put(R.id.tv_revenue_flow_today_order_num, 34);
        sViewsWithIds.put(R.id.tv_revenue_flow__yesterday_order_num, 35);
    }

    // views
    @NonNull
    private final NestedScrollView mboundView0;

    /**
     * Starts at -1, with every bit set, so the binding counts as pending even before the
     * constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentTeamManagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an Object[36] by looking up each view's id in sViewsWithIds. sIncludes
        // is null because this layout nests no other binding layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }

    private FragmentTeamManagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields. The casts follow the parent's parameter
        // order, not slot order; for example, slot 9 (cl_content_box) goes first as a CardView. If
        // a view's type changes in the layout, its cast here fails with a ClassCastException at
        // construction.
        super(bindingComponent, root, 0
                , (CardView) bindings[9]
                , (ConstraintLayout) bindings[1]
                , (View) bindings[20]
                , (View) bindings[27]
                , (View) bindings[33]
                , (CircleImageView) bindings[2]
                , (View) bindings[13]
                , (View) bindings[16]
                , (View) bindings[23]
                , (View) bindings[30]
                , (AppCompatTextView) bindings[6]
                , (ConstraintLayout) bindings[14]
                , (AppCompatTextView) bindings[15]
                , (AppCompatTextView) bindings[25]
                , (AppCompatTextView) bindings[32]
                , (AppCompatTextView) bindings[18]
                , (AppCompatTextView) bindings[22]
                , (AppCompatTextView) bindings[21]
                , (ConstraintLayout) bindings[24]
                , (ConstraintLayout) bindings[26]
                , (ConstraintLayout) bindings[31]
                , (ConstraintLayout) bindings[17]
                , (ConstraintLayout) bindings[19]
                , (AppCompatTextView) bindings[28]
                , (AppCompatTextView) bindings[29]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[34]
                , (AppCompatTextView) bindings[35]
                , (AppCompatTextView) bindings[5]
                , (TextView) bindings[7]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[12]
                , (AppCompatTextView) bindings[11]
                , (ConstraintLayout) bindings[10]
        );
        // Slot 0 holds the root NestedScrollView. Its tag is cleared, and setRootTag then records
        // this binding on the root so a later bind(view) can find it.
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so executeBindings runs at least once
        // after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only flag bit this binding uses. Any non-zero value makes
            // hasPendingBindings report true until executeBindings resets it to 0.
            mDirtyFlags = 0x2L;
        }
        // Called after leaving the synchronized block, so scheduling the rebind does not hold this
        // instance's monitor.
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
        // 72 selects the team-manager view-model variable; any other id returns false. The cast
        // throws a ClassCastException if an object of another type is passed under id 72.
        if (72 == variableId) {
            setTeamManagerViewModel((TeamManagerFragmentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTeamManagerViewModel(@Nullable TeamManagerFragmentViewModel TeamManagerViewModel) {
        // Only stores the reference. No dirty bit is set and no rebind is requested, because
        // executeBindings does not read the model.
        this.mTeamManagerViewModel = TeamManagerViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (the local field count is 0), so a change callback never marks
        // the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no expressions to evaluate, clearing the flags is the whole bind pass.
            // Afterwards hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
