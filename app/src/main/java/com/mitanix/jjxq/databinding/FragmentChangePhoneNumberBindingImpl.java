/*
 * Keeps the change-phone-number layout and its view model in step in both directions. Three
 * MutableLiveData values (a submit flag, the new phone number and the verify code) set the next
 * button's enabled state and the text of the two EditTexts. Two inverse listeners write what the
 * user types back into the two String LiveData. Every change source only sets bits in mDirtyFlags
 * and requests a rebind: field observers, a new view model and invalidateAll. executeBindings then
 * takes and clears those bits under the lock, re-reads only the values they cover and pushes them
 * into the views.
 */
package com.mitanix.jjxq.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mitanix.jjxq.R;

public class FragmentChangePhoneNumberBindingImpl extends FragmentChangePhoneNumberBinding {

    /**
     * Null, so mapBindings has no included layouts to resolve for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array: slots 4 to 9 are views reached only by id,
        // while slots 0 to 3 are the root and the three views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_logo, 4);
        sViewsWithIds.put(R.id.tv_phone, 5);
        sViewsWithIds.put(R.id.line, 6);
        sViewsWithIds.put(R.id.tv_verification_code, 7);
        sViewsWithIds.put(R.id.view_code2, 8);
        sViewsWithIds.put(R.id.tv_code, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;

    public FragmentChangePhoneNumberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 10 must be one more than the highest slot index used, which is 9
        // (tv_code).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentChangePhoneNumberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching ids 0 to 2 used in onFieldChange
        // and updateLiveDataRegistration; the casts must stay in the superclass constructor's
        // parameter order.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (com.mitanix.jjxq.custormview.CircleImageView) bindings[4]
            , (android.view.View) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.view.View) bindings[8]
            );
        // The layout tags that let mapBindings find these views are cleared once the views sit in
        // their fields.
        this.etCode.setTag(null);
        this.etPhone.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNextBtn.setTag(null);
        // Stores this binding on the root view so a later bind lookup on that view finds it.
        setRootTag(root);
        // Must come last so the first executeBindings pass sees the full-rebind bit and fills
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, leaving only 0x10, which every mask in
                // executeBindings contains; for example 0x10 & 0x19 = 0x10, so the submit-button
                // path runs.
                mDirtyFlags = 0x10L;
        }
        // Schedules executeBindings instead of running it here, so several changes in a row share
        // one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still pending; the field starts at -1 (all bits set), so
            // this is true even before invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10 is the variable id of this view model; any other id leaves the binding unchanged and
        // returns false.
        if (10 == variableId) {
            setChangePhoneNumberFragmentViewModel((com.mitanix.jjxq.view.personalcenter.ChangePhoneNumberFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChangePhoneNumberFragmentViewModel(@Nullable com.mitanix.jjxq.view.personalcenter.ChangePhoneNumberFragmentViewModel ChangePhoneNumberFragmentViewModel) {
        // Bit 0x8 is part of the masks 0x19, 0x1a and 0x1c, so a new model causes all three
        // LiveData to be re-read and re-registered.
        this.mChangePhoneNumberFragmentViewModel = ChangePhoneNumberFragmentViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Tells listeners on this binding that variable 10 changed, before the rebind runs.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is submitBtn, 1 is
        // newPhoneNumber, 2 is verifyCode; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeChangePhoneNumberFragmentViewModelSubmitBtn((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeChangePhoneNumberFragmentViewModelNewPhoneNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeChangePhoneNumberFragmentViewModelVerifyCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChangePhoneNumberFragmentViewModelSubmitBtn(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ChangePhoneNumberFragmentViewModelSubmitBtn, int fieldId) {
        // Only a whole-value change (BR._all) marks the slot dirty; returning true tells the base
        // class a rebind is needed, while other field ids are ignored.
        if (fieldId == com.mitanix.jjxq.BR._all) {
            synchronized(this) {
                    // 0x1 feeds only the 0x19 mask, so just the button's enabled state is
                    // refreshed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChangePhoneNumberFragmentViewModelNewPhoneNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ChangePhoneNumberFragmentViewModelNewPhoneNumber, int fieldId) {
        if (fieldId == com.mitanix.jjxq.BR._all) {
            synchronized(this) {
                    // 0x2 feeds only the 0x1a mask, which refreshes the phone field.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChangePhoneNumberFragmentViewModelVerifyCode(androidx.lifecycle.MutableLiveData<java.lang.String> ChangePhoneNumberFragmentViewModelVerifyCode, int fieldId) {
        if (fieldId == com.mitanix.jjxq.BR._all) {
            synchronized(this) {
                    // 0x4 feeds only the 0x1c mask, which refreshes the code field.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are taken and cleared in one locked step, so a change that lands during this pass
        // sets fresh bits and causes a further pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String changePhoneNumberFragmentViewModelNewPhoneNumberGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> changePhoneNumberFragmentViewModelVerifyCode = null;
        boolean changePhoneNumberFragmentViewModelSubmitBtnGet = false;
        // The view model is read once into a local so the whole pass sees one model even if the
        // setter runs meanwhile.
        com.mitanix.jjxq.view.personalcenter.ChangePhoneNumberFragmentViewModel changePhoneNumberFragmentViewModel = mChangePhoneNumberFragmentViewModel;
        java.lang.String changePhoneNumberFragmentViewModelVerifyCodeGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> changePhoneNumberFragmentViewModelNewPhoneNumber = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> changePhoneNumberFragmentViewModelSubmitBtn = null;

        // 0x1f is all five bits; with none set there is nothing to read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is submitBtn (0x1), model (0x8) and full rebind (0x10); if only verifyCode
            // changed, 0x4 & 0x19 = 0 and this read is skipped.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (changePhoneNumberFragmentViewModel != null) {
                        // read changePhoneNumberFragmentViewModel.submitBtn
                        changePhoneNumberFragmentViewModelSubmitBtn = changePhoneNumberFragmentViewModel.getSubmitBtn();
                    }
                    // Called even when the LiveData is null, which drops the observer on the
                    // previous LiveData in slot 0; a new LiveData moves observation to it.
                    updateLiveDataRegistration(0, changePhoneNumberFragmentViewModelSubmitBtn);


                    if (changePhoneNumberFragmentViewModelSubmitBtn != null) {
                        // read changePhoneNumberFragmentViewModel.submitBtn.getValue()
                        changePhoneNumberFragmentViewModelSubmitBtnGet = ViewDataBinding.safeUnbox(changePhoneNumberFragmentViewModelSubmitBtn.getValue());
                    }
                }
            // 0x1a is newPhoneNumber (0x2), model (0x8) and full rebind (0x10).
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (changePhoneNumberFragmentViewModel != null) {
                        // read changePhoneNumberFragmentViewModel.newPhoneNumber
                        changePhoneNumberFragmentViewModelNewPhoneNumber = changePhoneNumberFragmentViewModel.getNewPhoneNumber();
                    }
                    // Slot 1 must match the case 1 branch in onFieldChange.
                    updateLiveDataRegistration(1, changePhoneNumberFragmentViewModelNewPhoneNumber);


                    if (changePhoneNumberFragmentViewModelNewPhoneNumber != null) {
                        // read changePhoneNumberFragmentViewModel.newPhoneNumber.getValue()
                        changePhoneNumberFragmentViewModelNewPhoneNumberGet = changePhoneNumberFragmentViewModelNewPhoneNumber.getValue();
                    }
                }
            // 0x1c is verifyCode (0x4), model (0x8) and full rebind (0x10).
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (changePhoneNumberFragmentViewModel != null) {
                        // read changePhoneNumberFragmentViewModel.verifyCode
                        changePhoneNumberFragmentViewModelVerifyCode = changePhoneNumberFragmentViewModel.getVerifyCode();
                    }
                    updateLiveDataRegistration(2, changePhoneNumberFragmentViewModelVerifyCode);


                    if (changePhoneNumberFragmentViewModelVerifyCode != null) {
                        // read changePhoneNumberFragmentViewModel.verifyCode.getValue()
                        changePhoneNumberFragmentViewModelVerifyCodeGet = changePhoneNumberFragmentViewModelVerifyCode.getValue();
                    }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x1cL) != 0) {

            // Passes null when the model or LiveData is missing; the adapter leaves the field
            // alone when the text already matches, which stops a write-back from the inverse
            // listener from looping.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, changePhoneNumberFragmentViewModelVerifyCodeGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Text watchers are attached only on the full-rebind bit, so they are set once per
            // invalidateAll rather than on every data change; each calls its inverse listener
            // after the text changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The phone field shows newPhoneNumber, using the same bit mask as its read above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, changePhoneNumberFragmentViewModelNewPhoneNumberGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The enabled state follows the unboxed submitBtn value, false when absent.
            this.tvNextBtn.setEnabled(changePhoneNumberFragmentViewModelSubmitBtnGet);
        }
    }
    // Listener Stub Implementations
    private androidx.databinding.InverseBindingListener etCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the code field's text into verifyCode; nothing is written when the model or its
        // LiveData is null. The write fires the slot 2 observer, which sets 0x4, and the rebind
        // that follows finds the text unchanged.
        @Override
        public void onChange() {
            // Inverse of changePhoneNumberFragmentViewModel.verifyCode.getValue()
            //         is changePhoneNumberFragmentViewModel.verifyCode.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCode);
            // localize variables for thread safety
            // changePhoneNumberFragmentViewModel
            com.mitanix.jjxq.view.personalcenter.ChangePhoneNumberFragmentViewModel changePhoneNumberFragmentViewModel = mChangePhoneNumberFragmentViewModel;
            // changePhoneNumberFragmentViewModel.verifyCode
            androidx.lifecycle.MutableLiveData<java.lang.String> changePhoneNumberFragmentViewModelVerifyCode = null;
            // changePhoneNumberFragmentViewModel != null
            boolean changePhoneNumberFragmentViewModelJavaLangObjectNull = false;



            changePhoneNumberFragmentViewModelJavaLangObjectNull = (changePhoneNumberFragmentViewModel) != (null);
            if (changePhoneNumberFragmentViewModelJavaLangObjectNull) {




                changePhoneNumberFragmentViewModelVerifyCode = changePhoneNumberFragmentViewModel.getVerifyCode();

                changePhoneNumberFragmentViewModelJavaLangObjectNull = (changePhoneNumberFragmentViewModelVerifyCode) != (null);
                if (changePhoneNumberFragmentViewModelJavaLangObjectNull) {




                    // LiveData.setValue needs the main thread; this runs from the EditText's text
                    // watcher on the UI thread.
                    changePhoneNumberFragmentViewModelVerifyCode.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back as the code field, but from etPhone into newPhoneNumber, whose observer
        // sets bit 0x2.
        @Override
        public void onChange() {
            // Inverse of changePhoneNumberFragmentViewModel.newPhoneNumber.getValue()
            //         is changePhoneNumberFragmentViewModel.newPhoneNumber.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            // localize variables for thread safety
            // changePhoneNumberFragmentViewModel
            com.mitanix.jjxq.view.personalcenter.ChangePhoneNumberFragmentViewModel changePhoneNumberFragmentViewModel = mChangePhoneNumberFragmentViewModel;
            // changePhoneNumberFragmentViewModel.newPhoneNumber
            androidx.lifecycle.MutableLiveData<java.lang.String> changePhoneNumberFragmentViewModelNewPhoneNumber = null;
            // changePhoneNumberFragmentViewModel != null
            boolean changePhoneNumberFragmentViewModelJavaLangObjectNull = false;



            changePhoneNumberFragmentViewModelJavaLangObjectNull = (changePhoneNumberFragmentViewModel) != (null);
            if (changePhoneNumberFragmentViewModelJavaLangObjectNull) {




                changePhoneNumberFragmentViewModelNewPhoneNumber = changePhoneNumberFragmentViewModel.getNewPhoneNumber();

                changePhoneNumberFragmentViewModelJavaLangObjectNull = (changePhoneNumberFragmentViewModelNewPhoneNumber) != (null);
                if (changePhoneNumberFragmentViewModelJavaLangObjectNull) {




                    changePhoneNumberFragmentViewModelNewPhoneNumber.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): changePhoneNumberFragmentViewModel.submitBtn
        flag 1 (0x2L): changePhoneNumberFragmentViewModel.newPhoneNumber
        flag 2 (0x4L): changePhoneNumberFragmentViewModel.verifyCode
        flag 3 (0x8L): changePhoneNumberFragmentViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
