/*
 * Concrete binding for activity_team_manager_apply. A static table gives each identified view a
 * slot, ViewDataBinding.mapBindings walks the root into a 45-slot array, and the constructor casts
 * each slot to its field type before passing everything to the abstract parent. The layout binds
 * no expressions, so the dirty flags only record whether a rebind is pending, and executeBindings
 * just clears them. Each method that reads or writes mDirtyFlags synchronizes on this binding.
 */
package com.mitanix.jjxq.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mitanix.jjxq.R;

public class ActivityTeamManagerApplyBindingImpl extends ActivityTeamManagerApplyBinding  {

    /**
     * No included layouts are declared, so this stays null and mapBindings has no includes to
     * resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view id to its slot in the bindings array, with slot 0 left for the root, so the
        // ids fill slots 1 to 44. For example, R.id.tv_title maps to 4, so bindings[4] becomes
        // tvTitle after the constructor cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_view, 1);
        sViewsWithIds.put(R.id.rl_head, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.cl_top_box, 5);
        sViewsWithIds.put(R.id.iv_user_header_img, 6);
        sViewsWithIds.put(R.id.tv_user_nick_name, 7);
        sViewsWithIds.put(R.id.tv_user_account_phone, 8);
        sViewsWithIds.put(R.id.tv_text_register_time, 9);
        sViewsWithIds.put(R.id.tv_register_time, 10);
        sViewsWithIds.put(R.id.ll_tow, 11);
        sViewsWithIds.put(R.id.red1, 12);
        sViewsWithIds.put(R.id.et_name, 13);
        sViewsWithIds.put(R.id.red2, 14);
        sViewsWithIds.put(R.id.tv_sex, 15);
        sViewsWithIds.put(R.id.radio_group_one, 16);
        sViewsWithIds.put(R.id.rb_sex_m, 17);
        sViewsWithIds.put(R.id.rb_sex_f, 18);
        sViewsWithIds.put(R.id.tv_phone, 19);
        sViewsWithIds.put(R.id.red3, 20);
        sViewsWithIds.put(R.id.et_trade, 21);
        sViewsWithIds.put(R.id.red4, 22);
        sViewsWithIds.put(R.id.et_year, 23);
        sViewsWithIds.put(R.id.red5, 24);
        sViewsWithIds.put(R.id.tv_operate, 25);
        sViewsWithIds.put(R.id.radio_group_two, 26);
        sViewsWithIds.put(R.id.rb_operate_y, 27);
        sViewsWithIds.put(R.id.rb_operate_n, 28);
        sViewsWithIds.put(R.id.ll_bootom, 29);
        sViewsWithIds.put(R.id.tv_tips, 30);
        sViewsWithIds.put(R.id.tv_content, 31);
        sViewsWithIds.put(R.id.ll_status, 32);
        sViewsWithIds.put(R.id.tv_status, 33);
        sViewsWithIds.put(R.id.line, 34);
        sViewsWithIds.put(R.id.ll_refuse, 35);
        sViewsWithIds.put(R.id.tv_text, 36);
        sViewsWithIds.put(R.id.tv_refuse, 37);
        sViewsWithIds.put(R.id.rl_bottom, 38);
        sViewsWithIds.put(R.id.et_content, 39);
        sViewsWithIds.put(R.id.tv_text_num, 40);
        sViewsWithIds.put(R.id.tv_apply, 41);
        sViewsWithIds.put(R.id.tv_revise, 42);
        sViewsWithIds.put(R.id.ll_explain, 43);
        sViewsWithIds.put(R.id.web_view, 44);
    }
    /**
     * Starts with every bit set, so a new binding reports pending bindings even before the
     * constructor reaches invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityTeamManagerApplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 45 is the slot count: one root plus the 44 ids in sViewsWithIds. It must be at least 45,
        // because slot 44 holds the web view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    private ActivityTeamManagerApplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, since no observable fields are tracked. The casts follow
        // the parent constructor's parameter order rather than slot order, so rbOperateN comes
        // from slot 28 before rbOperateY comes from slot 27.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.mitanix.jjxq.custormview.MyEditText) bindings[39]
            , (com.mitanix.jjxq.custormview.MyEditText) bindings[13]
            , (com.mitanix.jjxq.custormview.MyEditText) bindings[21]
            , (com.mitanix.jjxq.custormview.MyEditText) bindings[23]
            , (android.widget.ImageView) bindings[3]
            , (com.mitanix.jjxq.custormview.CircleImageView) bindings[6]
            , (android.view.View) bindings[34]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RadioGroup) bindings[16]
            , (android.widget.RadioGroup) bindings[26]
            , (android.widget.RadioButton) bindings[28]
            , (android.widget.RadioButton) bindings[27]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.webkit.WebView) bindings[44]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the plain tag on the root view; setRootTag then associates this binding with
        // root, so that a later bind on the same view can find it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules its first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, replacing the all-ones start value; any nonzero value is
                // enough for hasPendingBindings to return true.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings runs and resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Starts as true and is cleared for any unknown id, letting callers of setVariable tell
        // that the variable does not belong to this layout.
        boolean variableSet = true;
        // 72 is the generated BR id of teamManagerViewModel
        if (72 == variableId) {
            // A value that is not a TeamManagerViewModel throws ClassCastException at this cast,
            // while null passes the cast and clears the view model.
            setTeamManagerViewModel((com.mitanix.jjxq.view.personalcenter.TeamManagerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTeamManagerViewModel(@Nullable com.mitanix.jjxq.view.personalcenter.TeamManagerViewModel teamManagerViewModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, because
        // executeBindings reads nothing from it.
        this.mTeamManagerViewModel = teamManagerViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, because this binding observes no fields, so no change can
        // mark it dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags; there are no bound expressions, so no view is updated.
            mDirtyFlags = 0;
        }
    }
}
