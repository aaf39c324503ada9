/*
 * Builds the bank-card form binding. A static table gives the 21 named views the slots 1–21. The
 * constructor collects them into a 22-slot array from the inflated tree, passes them to the parent
 * in its field order and schedules one bind pass. The view model is stored when set but never
 * read, so a bind pass only clears mDirtyFlags. After construction, mDirtyFlags is accessed only
 * under the instance lock.
 */
package com.mitanix.jjxq.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mitanix.jjxq.R;
import com.mitanix.jjxq.view.personalcenter.UpdateBankCardFragmentViewModel;

public class FragmentUpdateBankCardBindingImpl extends FragmentUpdateBankCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is left for the root ConstraintLayout, so the ids use slots 1 to 21.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_red_start1, 1);
        sViewsWithIds.put(R.id.tv_ckr, 2);
        sViewsWithIds.put(R.id.et_card_user_name, 3);
        sViewsWithIds.put(R.id.tv_red_start2, 4);
        sViewsWithIds.put(R.id.textView15, 5);
        sViewsWithIds.put(R.id.tv_select_address, 6);
        sViewsWithIds.put(R.id.tv_red_start3, 7);
        sViewsWithIds.put(R.id.tv_card_num, 8);
        sViewsWithIds.put(R.id.et_card_num, 9);
        sViewsWithIds.put(R.id.tv_red_start4, 10);
        sViewsWithIds.put(R.id.tv_account_bank_name, 11);
        sViewsWithIds.put(R.id.et_account_bank_name, 12);
        sViewsWithIds.put(R.id.tv_red_start5, 13);
        sViewsWithIds.put(R.id.tv_son_bank_name, 14);
        sViewsWithIds.put(R.id.et_son_bank_name, 15);
        sViewsWithIds.put(R.id.tv_red_start6, 16);
        sViewsWithIds.put(R.id.tv_telephone_number, 17);
        sViewsWithIds.put(R.id.et_telephone_number, 18);
        sViewsWithIds.put(R.id.switch_default, 19);
        sViewsWithIds.put(R.id.bt_cancel, 20);
        sViewsWithIds.put(R.id.bt_save, 21);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * -1 sets every bit, so the binding counts as dirty until the constructor's invalidateAll sets
     * it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentUpdateBankCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the slot count: the 21 mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private FragmentUpdateBankCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, so slots are taken out of order.
        // bt_cancel (slot 20) and bt_save (slot 21) come first, and tv_red_start1 through
        // tv_red_start6 are read from slots 1, 4, 7, 10, 13 and 16.
        super(bindingComponent, root, 0
                , (Button) bindings[20]
                , (Button) bindings[21]
                , (EditText) bindings[12]
                , (EditText) bindings[9]
                , (EditText) bindings[3]
                , (EditText) bindings[15]
                , (EditText) bindings[18]
                , (SwitchCompat) bindings[19]
                , (TextView) bindings[5]
                , (TextView) bindings[11]
                , (TextView) bindings[8]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[7]
                , (TextView) bindings[10]
                , (TextView) bindings[13]
                , (TextView) bindings[16]
                , (TextView) bindings[6]
                , (TextView) bindings[14]
                , (TextView) bindings[17]
        );
        // Slot 0 is the root. Its tag is cleared, and setRootTag then stores this binding on the
        // root view.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces one bind pass right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value here makes hasPendingBindings return true.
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
        // 74 selects the bank-card view-model variable. Any other id returns false and leaves the
        // binding unchanged.
        if (74 == variableId) {
            setUpdateBankCardFragmentViewModel((UpdateBankCardFragmentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUpdateBankCardFragmentViewModel(@Nullable UpdateBankCardFragmentViewModel UpdateBankCardFragmentViewModel) {
        // Stores the reference without requesting a rebind, because executeBindings does not read
        // it.
        this.mUpdateBankCardFragmentViewModel = UpdateBankCardFragmentViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so a field change never makes the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resetting the flags completes the bind pass; no view is touched.
            mDirtyFlags = 0;
        }
    }
}
