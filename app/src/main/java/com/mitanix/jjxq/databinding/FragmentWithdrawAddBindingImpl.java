/*
 * Concrete binding for the withdrawal form layout. The static block gives each of 31 layout ids a
 * slot from 1 to 31. The public constructor asks mapBindings for a 32-slot array, leaving slot 0
 * for the root, and the private constructor casts each slot to the type the parent expects. The
 * root is kept privately as a ConstraintLayout. A single dirty-flag word marks a pending rebind,
 * the view-model setter only stores the reference, and executeBindings clears the flags.
 */
package com.mitanix.jjxq.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mitanix.jjxq.R;
import com.mitanix.jjxq.view.personalcenter.WithdrawAddFragmentFragmentViewModel;

public class FragmentWithdrawAddBindingImpl extends FragmentWithdrawAddBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow the order listed here and are read back by index in the private
        // constructor, so renumbering an entry means changing the matching bindings index there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_used_amount, 1);
        sViewsWithIds.put(R.id.tv_usable_amount_value, 2);
        sViewsWithIds.put(R.id.tv_line1, 3);
        sViewsWithIds.put(R.id.tv_add_card_when_user_have_no_card, 4);
        sViewsWithIds.put(R.id.cl_card_info, 5);
        sViewsWithIds.put(R.id.tv_red_start, 6);
        sViewsWithIds.put(R.id.tv_apply_text, 7);
        sViewsWithIds.put(R.id.et_apply_amount, 8);
        sViewsWithIds.put(R.id.tv_bz, 9);
        sViewsWithIds.put(R.id.tv_line6, 10);
        sViewsWithIds.put(R.id.tv_remark, 11);
        sViewsWithIds.put(R.id.et_remark, 12);
        sViewsWithIds.put(R.id.tv_line2, 13);
        sViewsWithIds.put(R.id.tv_select_card, 14);
        sViewsWithIds.put(R.id.sp_choose_bankcard, 15);
        sViewsWithIds.put(R.id.tv_line7, 16);
        sViewsWithIds.put(R.id.tv_user_name, 17);
        sViewsWithIds.put(R.id.tv_user_name_value, 18);
        sViewsWithIds.put(R.id.tv_line3, 19);
        sViewsWithIds.put(R.id.tv_card_num_text, 20);
        sViewsWithIds.put(R.id.tv_card_num, 21);
        sViewsWithIds.put(R.id.tv_line4, 22);
        sViewsWithIds.put(R.id.tv_bank_name_text, 23);
        sViewsWithIds.put(R.id.tv_bank_name, 24);
        sViewsWithIds.put(R.id.tv_branch_bank_name_text, 25);
        sViewsWithIds.put(R.id.line, 26);
        sViewsWithIds.put(R.id.tv_branch_bank_name, 27);
        sViewsWithIds.put(R.id.tv_line5, 28);
        sViewsWithIds.put(R.id.bt_cancel, 29);
        sViewsWithIds.put(R.id.bt_save, 30);
        sViewsWithIds.put(R.id.tv_info, 31);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentWithdrawAddBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 is the 31 id-bearing views plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentWithdrawAddBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, the first
        // parameter, btCancel, takes slot 29 (R.id.bt_cancel), and the last, tvUserNameValue,
        // takes slot 18. Each cast must match the view type in the layout for that id, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (Button) bindings[29]
            , (Button) bindings[30]
            , (ConstraintLayout) bindings[5]
            , (EditText) bindings[8]
            , (EditText) bindings[12]
            , (View) bindings[26]
            , (Spinner) bindings[15]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (EditText) bindings[24]
            , (TextView) bindings[23]
            , (EditText) bindings[27]
            , (TextView) bindings[25]
            , (TextView) bindings[9]
            , (EditText) bindings[21]
            , (TextView) bindings[20]
            , (TextView) bindings[31]
            , (TextView) bindings[3]
            , (TextView) bindings[13]
            , (TextView) bindings[19]
            , (TextView) bindings[22]
            , (TextView) bindings[28]
            , (TextView) bindings[10]
            , (TextView) bindings[16]
            , (TextView) bindings[6]
            , (TextView) bindings[11]
            , (TextView) bindings[14]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[17]
            , (EditText) bindings[18]
            );
        // Slot 0 holds the layout root; its tag is cleared, and setRootTag then records this
        // binding on the root view.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The mDirtyFlags initializer ran after super returned and set every bit; invalidateAll
        // replaces that with 0x2 and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // hasPendingBindings treats any nonzero value as pending, so setting this single bit is
        // enough to mark the binding for a rebind.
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
        // Only this variable id is recognized; any other id returns false and leaves the stored
        // model unchanged, and an object of the wrong type passed with this id throws at the cast.
        if (81 == variableId) {
            setWithdrawAddFragmentFragmentViewModel((WithdrawAddFragmentFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWithdrawAddFragmentFragmentViewModel(@Nullable WithdrawAddFragmentFragmentViewModel WithdrawAddFragmentFragmentViewModel) {
        // Stores the reference only; no rebind is requested here, so the call by itself changes
        // nothing on screen.
        this.mWithdrawAddFragmentFragmentViewModel = WithdrawAddFragmentFragmentViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resets the flags to zero, which makes hasPendingBindings return false until
        // invalidateAll sets a bit again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
