/*
 * Keeps the check-phone-number layout and its view model in step. A Boolean LiveData sets the next
 * button's enabled state, and a String LiveData fills the code EditText; an inverse listener
 * writes what the user types back into that String LiveData. Field observers, a new model and
 * invalidateAll only set bits in mDirtyFlags and request a rebind. executeBindings takes and
 * clears the bits under the lock and refreshes only the views those bits cover.
 */
package com.mitanix.jjxq.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mitanix.jjxq.R;

public class FragmentCheckPhoneNumberBindingImpl extends FragmentCheckPhoneNumberBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null, so mapBindings has no included layouts to resolve.
        sIncludes = null;
        // Slots 3 to 8 are views reached only by id; slots 0 to 2 are the root, etCode and
        // tvNextBtn, whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_logo, 3);
        sViewsWithIds.put(R.id.tv_phone, 4);
        sViewsWithIds.put(R.id.tv_phone_text, 5);
        sViewsWithIds.put(R.id.tv_verification_code, 6);
        sViewsWithIds.put(R.id.view_code2, 7);
        sViewsWithIds.put(R.id.tv_code, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;

    public FragmentCheckPhoneNumberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, one more than the highest index 8 (tv_code).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentCheckPhoneNumberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, ids 0 and 1 in onFieldChange; the casts
        // follow the superclass constructor's parameter order.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[1]
            , (com.mitanix.jjxq.custormview.CircleImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.view.View) bindings[7]
            );
        this.etCode.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNextBtn.setTag(null);
        // Lets a later bind lookup on the root view find this binding.
        setRootTag(root);
        // Must come last so the first pass sees the full-rebind bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is left set, and it is part of every mask checked in executeBindings
                // (0xd, 0xe, 0x8).
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the initial -1 before invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is this view model's variable id; other ids return false and change nothing.
        if (11 == variableId) {
            setCheckPhoneNumberFragmentViewModel((com.mitanix.jjxq.view.personalcenter.CheckPhoneNumberFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCheckPhoneNumberFragmentViewModel(@Nullable com.mitanix.jjxq.view.personalcenter.CheckPhoneNumberFragmentViewModel CheckPhoneNumberFragmentViewModel) {
        this.mCheckPhoneNumberFragmentViewModel = CheckPhoneNumberFragmentViewModel;
        synchronized(this) {
            // 0x4 is in both 0xd and 0xe, so a new model re-reads and re-registers both LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        // The rebind is scheduled, not run here.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is nextBtn and slot 1 is checkOriginPhoneCode, matching the
        // updateLiveDataRegistration calls; other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeCheckPhoneNumberFragmentViewModelNextBtn((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeCheckPhoneNumberFragmentViewModelCheckOriginPhoneCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCheckPhoneNumberFragmentViewModelNextBtn(androidx.lifecycle.MutableLiveData<java.lang.Boolean> CheckPhoneNumberFragmentViewModelNextBtn, int fieldId) {
        // Only a whole-value change marks the slot; returning true asks the base class for a
        // rebind.
        if (fieldId == com.mitanix.jjxq.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCheckPhoneNumberFragmentViewModelCheckOriginPhoneCode(androidx.lifecycle.MutableLiveData<java.lang.String> CheckPhoneNumberFragmentViewModelCheckOriginPhoneCode, int fieldId) {
        // Marks 0x2, which only the 0xe mask contains.
        if (fieldId == com.mitanix.jjxq.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits together means changes that arrive during the pass cause
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean checkPhoneNumberFragmentViewModelNextBtnGet = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> checkPhoneNumberFragmentViewModelNextBtn = null;
        java.lang.String checkPhoneNumberFragmentViewModelCheckOriginPhoneCodeGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> checkPhoneNumberFragmentViewModelCheckOriginPhoneCode = null;
        com.mitanix.jjxq.view.personalcenter.CheckPhoneNumberFragmentViewModel checkPhoneNumberFragmentViewModel = mCheckPhoneNumberFragmentViewModel;

        // 0xf is all four bits; with none set no values are read.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is nextBtn (0x1), model (0x4) and full rebind (0x8); a change to the code alone
            // gives 0x2 & 0xd = 0, so this block is skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (checkPhoneNumberFragmentViewModel != null) {
                        // read checkPhoneNumberFragmentViewModel.nextBtn
                        checkPhoneNumberFragmentViewModelNextBtn = checkPhoneNumberFragmentViewModel.getNextBtn();
                    }
                    // Runs even with a null LiveData, which drops the observer held in slot 0.
                    updateLiveDataRegistration(0, checkPhoneNumberFragmentViewModelNextBtn);


                    if (checkPhoneNumberFragmentViewModelNextBtn != null) {
                        // read checkPhoneNumberFragmentViewModel.nextBtn.getValue()
                        checkPhoneNumberFragmentViewModelNextBtnGet = ViewDataBinding.safeUnbox(checkPhoneNumberFragmentViewModelNextBtn.getValue());
                    }
                }
            // 0xe is checkOriginPhoneCode (0x2), model (0x4) and full rebind (0x8).
            if ((dirtyFlags & 0xeL) != 0) {


                    if (checkPhoneNumberFragmentViewModel != null) {
                        // read checkPhoneNumberFragmentViewModel.checkOriginPhoneCode
                        checkPhoneNumberFragmentViewModelCheckOriginPhoneCode = checkPhoneNumberFragmentViewModel.getCheckOriginPhoneCode();
                    }
                    updateLiveDataRegistration(1, checkPhoneNumberFragmentViewModelCheckOriginPhoneCode);


                    if (checkPhoneNumberFragmentViewModelCheckOriginPhoneCode != null) {
                        // read checkPhoneNumberFragmentViewModel.checkOriginPhoneCode.getValue()
                        checkPhoneNumberFragmentViewModelCheckOriginPhoneCodeGet = checkPhoneNumberFragmentViewModelCheckOriginPhoneCode.getValue();
                    }
                }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            // Null clears the field when the model or LiveData is missing; matching text leaves
            // the field untouched, so the write-back does not loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, checkPhoneNumberFragmentViewModelCheckOriginPhoneCodeGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The watcher is attached only on a full rebind, not on every data change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCodeandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The enabled state uses the same 0xd mask as the nextBtn read.
            this.tvNextBtn.setEnabled(checkPhoneNumberFragmentViewModelNextBtnGet);
        }
    }
    // Listener Stub Implementations
    private androidx.databinding.InverseBindingListener etCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies etCode's text into checkOriginPhoneCode on the UI thread; it does nothing when
        // the model or its LiveData is null. The write sets bit 0x2 through the observer, and the
        // resulting rebind finds the text unchanged.
        @Override
        public void onChange() {
            // Inverse of checkPhoneNumberFragmentViewModel.checkOriginPhoneCode.getValue()
            //         is checkPhoneNumberFragmentViewModel.checkOriginPhoneCode.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCode);
            // localize variables for thread safety
            // checkPhoneNumberFragmentViewModel
            com.mitanix.jjxq.view.personalcenter.CheckPhoneNumberFragmentViewModel checkPhoneNumberFragmentViewModel = mCheckPhoneNumberFragmentViewModel;
            // checkPhoneNumberFragmentViewModel.checkOriginPhoneCode
            androidx.lifecycle.MutableLiveData<java.lang.String> checkPhoneNumberFragmentViewModelCheckOriginPhoneCode = null;
            // checkPhoneNumberFragmentViewModel != null
            boolean checkPhoneNumberFragmentViewModelJavaLangObjectNull = false;



            checkPhoneNumberFragmentViewModelJavaLangObjectNull = (checkPhoneNumberFragmentViewModel) != (null);
            if (checkPhoneNumberFragmentViewModelJavaLangObjectNull) {




                checkPhoneNumberFragmentViewModelCheckOriginPhoneCode = checkPhoneNumberFragmentViewModel.getCheckOriginPhoneCode();

                checkPhoneNumberFragmentViewModelJavaLangObjectNull = (checkPhoneNumberFragmentViewModelCheckOriginPhoneCode) != (null);
                if (checkPhoneNumberFragmentViewModelJavaLangObjectNull) {




                    checkPhoneNumberFragmentViewModelCheckOriginPhoneCode.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): checkPhoneNumberFragmentViewModel.nextBtn
        flag 1 (0x2L): checkPhoneNumberFragmentViewModel.checkOriginPhoneCode
        flag 2 (0x4L): checkPhoneNumberFragmentViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
