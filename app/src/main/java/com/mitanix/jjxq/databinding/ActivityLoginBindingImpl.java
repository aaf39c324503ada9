/*
 * Keeps the login screen's four text fields and its login button in step with a LoginViewModel, in
 * both directions. Changes come in through setLoginViewModel or through the five observed LiveData
 * values. Each one ORs a single bit into mDirtyFlags and asks for a rebind. executeBindings then
 * takes and clears those bits and refreshes only the views that the set bits cover. Text the user
 * types goes the other way through four InverseBindingListener instances, which write it back into
 * the matching MutableLiveData. Every read and write of mDirtyFlags happens while holding the lock
 * on this binding.
 */
package com.mitanix.jjxq.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.mitanix.jjxq.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    /**
     * Null because this layout pulls in no included layouts; mapBindings receives it unchanged.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Fixes the array slot that mapBindings fills for each view id, using slots 6 to 24. Slot
        // 0 is read as the root, and slots 1 to 5 are read by the constructor for the views whose
        // tags it later clears, so none of these appear in this map.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_logo, 6);
        sViewsWithIds.put(R.id.cl_login_box, 7);
        sViewsWithIds.put(R.id.tv_login_use_telephone, 8);
        sViewsWithIds.put(R.id.tv_phone, 9);
        sViewsWithIds.put(R.id.tv_verification_code, 10);
        sViewsWithIds.put(R.id.tv_code, 11);
        sViewsWithIds.put(R.id.tv_login_use_account, 12);
        sViewsWithIds.put(R.id.tv_account, 13);
        sViewsWithIds.put(R.id.tv_password, 14);
        sViewsWithIds.put(R.id.iv_password_visibility_hide, 15);
        sViewsWithIds.put(R.id.iv_password_visibility_show, 16);
        sViewsWithIds.put(R.id.tv_register, 17);
        sViewsWithIds.put(R.id.ll_agree, 18);
        sViewsWithIds.put(R.id.cb_agree, 19);
        sViewsWithIds.put(R.id.tv_register_protocol, 20);
        sViewsWithIds.put(R.id.tv_privacy_policy, 21);
        sViewsWithIds.put(R.id.ll_wechat_login, 22);
        sViewsWithIds.put(R.id.ll_account_login, 23);
        sViewsWithIds.put(R.id.ll_telephone_login, 24);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener etAccountandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mLoginViewModel.mAccount.getValue()
            String mLoginViewModelMAccountGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAccount);
            // mLoginViewModel.mAccount
            androidx.lifecycle.MutableLiveData<java.lang.String> mLoginViewModelMAccount = null;
            // mLoginViewModel != null
            boolean mLoginViewModelJavaLangObjectNull1 = false;
            // mLoginViewModel
            com.mitanix.jjxq.view.login.LoginViewModel mLoginViewModel = ActivityLoginBindingImpl.this.mLoginViewModel;
            // mLoginViewModel.mAccount != null
            boolean mLoginViewModelMAccountJavaLangObjectNull = false;

            // Both null checks are needed because the view model can be unset and its getter can
            // return null. In either case the change is dropped without an error.
            mLoginViewModelJavaLangObjectNull1 = (mLoginViewModel) != (null);
            if (mLoginViewModelJavaLangObjectNull1) {

                mLoginViewModelMAccount = mLoginViewModel.getMAccount();

                mLoginViewModelMAccountJavaLangObjectNull = (mLoginViewModelMAccount) != (null);
                if (mLoginViewModelMAccountJavaLangObjectNull) {

                    mLoginViewModelMAccount.setValue(((java.lang.String) (mLoginViewModelMAccountGetValue)));
                }
            }
        }
    };
    /**
     * Same pattern as the account listener, for the verification code field and mVerificationCode,
     * whose echo sets bit 0x2.
     */
    private InverseBindingListener etCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mLoginViewModel.mVerificationCode.getValue()
            String mLoginViewModelMVerificationCodeGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCode);
            // mLoginViewModel != null
            boolean mLoginViewModelJavaLangObjectNull1 = false;
            // mLoginViewModel
            com.mitanix.jjxq.view.login.LoginViewModel mLoginViewModel = ActivityLoginBindingImpl.this.mLoginViewModel;
            // mLoginViewModel.mVerificationCode != null
            boolean mLoginViewModelMVerificationCodeJavaLangObjectNull = false;
            // mLoginViewModel.mVerificationCode
            androidx.lifecycle.MutableLiveData<java.lang.String> mLoginViewModelMVerificationCode = null;

            mLoginViewModelJavaLangObjectNull1 = (mLoginViewModel) != (null);
            if (mLoginViewModelJavaLangObjectNull1) {

                mLoginViewModelMVerificationCode = mLoginViewModel.getMVerificationCode();

                mLoginViewModelMVerificationCodeJavaLangObjectNull = (mLoginViewModelMVerificationCode) != (null);
                if (mLoginViewModelMVerificationCodeJavaLangObjectNull) {

                    mLoginViewModelMVerificationCode.setValue(((java.lang.String) (mLoginViewModelMVerificationCodeGetValue)));
                }
            }
        }
    };
    /**
     * Same pattern as the account listener, for the password field and mPassword, whose echo sets
     * bit 0x4.
     */
    private InverseBindingListener etPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mLoginViewModel.mPassword.getValue()
            String mLoginViewModelMPasswordGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword);
            // mLoginViewModel != null
            boolean mLoginViewModelJavaLangObjectNull1 = false;
            // mLoginViewModel
            com.mitanix.jjxq.view.login.LoginViewModel mLoginViewModel = ActivityLoginBindingImpl.this.mLoginViewModel;
            // mLoginViewModel.mPassword != null
            boolean mLoginViewModelMPasswordJavaLangObjectNull = false;
            // mLoginViewModel.mPassword
            androidx.lifecycle.MutableLiveData<java.lang.String> mLoginViewModelMPassword = null;

            mLoginViewModelJavaLangObjectNull1 = (mLoginViewModel) != (null);
            if (mLoginViewModelJavaLangObjectNull1) {

                mLoginViewModelMPassword = mLoginViewModel.getMPassword();

                mLoginViewModelMPasswordJavaLangObjectNull = (mLoginViewModelMPassword) != (null);
                if (mLoginViewModelMPasswordJavaLangObjectNull) {

                    mLoginViewModelMPassword.setValue(((java.lang.String) (mLoginViewModelMPasswordGetValue)));
                }
            }
        }
    };
    /**
     * Same pattern as the account listener, for the phone field and mPhoneNumber, whose echo sets
     * bit 0x8.
     */
    private InverseBindingListener etPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mLoginViewModel.mPhoneNumber.getValue()
            String mLoginViewModelMPhoneNumberGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            // mLoginViewModel != null
            boolean mLoginViewModelJavaLangObjectNull1 = false;
            // mLoginViewModel
            com.mitanix.jjxq.view.login.LoginViewModel mLoginViewModel = ActivityLoginBindingImpl.this.mLoginViewModel;
            // mLoginViewModel.mPhoneNumber != null
            boolean mLoginViewModelMPhoneNumberJavaLangObjectNull = false;
            // mLoginViewModel.mPhoneNumber
            androidx.lifecycle.MutableLiveData<java.lang.String> mLoginViewModelMPhoneNumber = null;

            mLoginViewModelJavaLangObjectNull1 = (mLoginViewModel) != (null);
            if (mLoginViewModelJavaLangObjectNull1) {

                mLoginViewModelMPhoneNumber = mLoginViewModel.getMPhoneNumber();

                mLoginViewModelMPhoneNumberJavaLangObjectNull = (mLoginViewModelMPhoneNumber) != (null);
                if (mLoginViewModelMPhoneNumberJavaLangObjectNull) {

                    mLoginViewModelMPhoneNumber.setValue(((java.lang.String) (mLoginViewModelMPhoneNumberGetValue)));
                }
            }
        }
    };
    /**
     * Pending-work bits: 0x1 mAccount, 0x2 mVerificationCode, 0x4 mPassword, 0x8 mPhoneNumber,
     * 0x10 mConfirmEnable, 0x20 the view model variable, 0x40 full invalidation. The initial -1
     * marks everything dirty until the constructor's invalidateAll overwrites it with 0x40.
     */
    private long mDirtyFlags = -1L;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the slot count, slot 0 for the root through slot 24, and it must match the highest
        // slot index plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed local fields, matching localFieldId 0 to 4 in onFieldChange
        // and the slots passed to updateLiveDataRegistration.
        super(bindingComponent, root, 5

                , ((androidx.appcompat.widget.AppCompatCheckBox) bindings[19])
                , ((androidx.constraintlayout.widget.ConstraintLayout) bindings[7])
                , ((androidx.appcompat.widget.AppCompatEditText) bindings[3])
                , ((androidx.appcompat.widget.AppCompatEditText) bindings[2])
                , ((androidx.appcompat.widget.AppCompatEditText) bindings[4])
                , ((androidx.appcompat.widget.AppCompatEditText) bindings[1])
                , ((com.mitanix.jjxq.custormview.RoundCornerImageView) bindings[6])
                , ((androidx.appcompat.widget.AppCompatImageView) bindings[15])
                , ((androidx.appcompat.widget.AppCompatImageView) bindings[16])
                , ((androidx.appcompat.widget.LinearLayoutCompat) bindings[23])
                , ((androidx.appcompat.widget.LinearLayoutCompat) bindings[18])
                , ((androidx.appcompat.widget.LinearLayoutCompat) bindings[24])
                , ((androidx.appcompat.widget.LinearLayoutCompat) bindings[22])
                , ((androidx.appcompat.widget.AppCompatTextView) bindings[13])
                , ((androidx.appcompat.widget.AppCompatTextView) bindings[11])
                , ((androidx.appcompat.widget.AppCompatTextView) bindings[5])
                , ((androidx.constraintlayout.widget.ConstraintLayout) bindings[12])
                , ((androidx.constraintlayout.widget.ConstraintLayout) bindings[8])
                , ((androidx.appcompat.widget.AppCompatTextView) bindings[14])
                , ((androidx.appcompat.widget.AppCompatTextView) bindings[9])
                , ((androidx.appcompat.widget.AppCompatTextView) bindings[21])
                , ((androidx.appcompat.widget.AppCompatTextView) bindings[17])
                , ((androidx.appcompat.widget.AppCompatTextView) bindings[20])
                , ((androidx.appcompat.widget.AppCompatTextView) bindings[10])
        );
        // Once these views are mapped, the layout tags used to locate them are cleared, so the
        // views no longer carry them.
        this.etAccount.setTag(null);
        this.etCode.setTag(null);
        this.etPassword.setTag(null);
        this.etPhone.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLogin.setTag(null);
        setRootTag(root);
        // Schedules the first full bind. The 0x40 bit it sets is the only path that installs the
        // four text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. That is enough because 0x40 is part of every mask in
            // executeBindings, so a full pass covers any bits that were replaced.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit counts as pending. There are no included bindings to ask as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 24: loginViewModel
        if (24 == variableId) {
            setLoginViewModel((com.mitanix.jjxq.view.login.LoginViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLoginViewModel(@Nullable com.mitanix.jjxq.view.login.LoginViewModel LoginViewModel) {
        // The field is written before the bit is set. Bit 0x20 is part of all five refresh masks,
        // so the next pass re-reads and re-registers every LiveData from the new model.
        this.mLoginViewModel = LoginViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        // Notifies listeners registered on this binding for the loginViewModel property id, before
        // the rebind is queued.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used in updateLiveDataRegistration: 0 account, 1 code, 2
        // password, 3 phone, 4 confirmEnable. Unknown ids return false, so no rebind follows.
        switch (localFieldId) {
            case 0:
                return onChangeLoginViewModelMAccount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1:
                return onChangeLoginViewModelMVerificationCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2:
                return onChangeLoginViewModelMPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3:
                return onChangeLoginViewModelMPhoneNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4:
                return onChangeLoginViewModelMConfirmEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLoginViewModelMAccount(androidx.lifecycle.MutableLiveData<java.lang.String> LoginViewModelMAccount, int fieldId) {
        // LiveData changes arrive with fieldId 0, meaning the whole value changed. Returning true
        // tells the base class to schedule a rebind, while any other fieldId is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoginViewModelMVerificationCode(androidx.lifecycle.MutableLiveData<java.lang.String> LoginViewModelMVerificationCode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoginViewModelMPassword(androidx.lifecycle.MutableLiveData<java.lang.String> LoginViewModelMPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoginViewModelMPhoneNumber(androidx.lifecycle.MutableLiveData<java.lang.String> LoginViewModelMPhoneNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 feeds only the enabled state of tvLogin.
     */
    private boolean onChangeLoginViewModelMConfirmEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LoginViewModelMConfirmEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits are copied and cleared under the lock. A change that arrives mid-pass sets a fresh
        // bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field names
        java.lang.String mLoginViewModelMAccountGetValue = null;
        java.lang.String mLoginViewModelMVerificationCodeGetValue = null;
        java.lang.String mLoginViewModelMPasswordGetValue = null;
        java.lang.String mLoginViewModelMPhoneNumberGetValue = null;
        boolean mLoginViewModelMConfirmEnableJavaLangObjectNull = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> mLoginViewModelMAccount = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mLoginViewModelMConfirmEnable = null;
        boolean mLoginViewModelMAccountJavaLangObjectNull = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> mLoginViewModelMVerificationCode = null;
        boolean mLoginViewModelMVerificationCodeJavaLangObjectNull = false;
        // The view model is read once into a local, so a single pass works against one instance
        // even if setLoginViewModel runs meanwhile.
        com.mitanix.jjxq.view.login.LoginViewModel mLoginViewModel = this.mLoginViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> mLoginViewModelMPhoneNumber = null;
        boolean mLoginViewModelMConfirmEnableJavaLangObjectGetValue = false;
        boolean mLoginViewModelMPasswordJavaLangObjectNull = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> mLoginViewModelMPassword = null;
        boolean mLoginViewModelMPhoneNumberJavaLangObjectNull = false;
        java.lang.Boolean mLoginViewModelMConfirmEnableGetValue = null;

        // 0x7f covers all seven bits, so any pending bit enters the read phase.
        if ((dirtyFlags & 0x7fL) != 0) {

            // Example: a change to mAccount alone leaves dirty at 0x1. 0x1 & 0x61 is nonzero, so
            // this block runs, but 0x1 & 0x62, 0x64, 0x68, 0x70 and 0x40 are all zero. Only
            // etAccount is rewritten.
            if ((dirtyFlags & 0x61L) != 0) {
                if (mLoginViewModel != null) {
                    // read mLoginViewModel.mAccount
                    mLoginViewModelMAccount = mLoginViewModel.getMAccount();
                }
                // Registration happens before the value is read. It points slot 0's observer at
                // the current LiveData, or drops it when that is null, so a replaced model or
                // LiveData stops driving the view.
                updateLiveDataRegistration(0, mLoginViewModelMAccount);

                mLoginViewModelMAccountJavaLangObjectNull = (mLoginViewModelMAccount) != (null);
                if (mLoginViewModelMAccountJavaLangObjectNull) {
                    // If the model, the LiveData or its value is null, this stays null and setText
                    // leaves the field empty.
                    mLoginViewModelMAccountGetValue = mLoginViewModelMAccount.getValue();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (mLoginViewModel != null) {
                    // read mLoginViewModel.mVerificationCode
                    mLoginViewModelMVerificationCode = mLoginViewModel.getMVerificationCode();
                }
                updateLiveDataRegistration(1, mLoginViewModelMVerificationCode);

                mLoginViewModelMVerificationCodeJavaLangObjectNull = (mLoginViewModelMVerificationCode) != (null);
                if (mLoginViewModelMVerificationCodeJavaLangObjectNull) {
                    mLoginViewModelMVerificationCodeGetValue = mLoginViewModelMVerificationCode.getValue();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (mLoginViewModel != null) {
                    // read mLoginViewModel.mPassword
                    mLoginViewModelMPassword = mLoginViewModel.getMPassword();
                }
                updateLiveDataRegistration(2, mLoginViewModelMPassword);

                mLoginViewModelMPasswordJavaLangObjectNull = (mLoginViewModelMPassword) != (null);
                if (mLoginViewModelMPasswordJavaLangObjectNull) {
                    mLoginViewModelMPasswordGetValue = mLoginViewModelMPassword.getValue();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                if (mLoginViewModel != null) {
                    // read mLoginViewModel.mPhoneNumber
                    mLoginViewModelMPhoneNumber = mLoginViewModel.getMPhoneNumber();
                }
                updateLiveDataRegistration(3, mLoginViewModelMPhoneNumber);

                mLoginViewModelMPhoneNumberJavaLangObjectNull = (mLoginViewModelMPhoneNumber) != (null);
                if (mLoginViewModelMPhoneNumberJavaLangObjectNull) {
                    mLoginViewModelMPhoneNumberGetValue = mLoginViewModelMPhoneNumber.getValue();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                if (mLoginViewModel != null) {
                    // read mLoginViewModel.mConfirmEnable
                    mLoginViewModelMConfirmEnable = mLoginViewModel.getMConfirmEnable();
                }
                updateLiveDataRegistration(4, mLoginViewModelMConfirmEnable);

                mLoginViewModelMConfirmEnableJavaLangObjectNull = (mLoginViewModelMConfirmEnable) != (null);
                if (mLoginViewModelMConfirmEnableJavaLangObjectNull) {
                    mLoginViewModelMConfirmEnableGetValue = mLoginViewModelMConfirmEnable.getValue();
                }
                // Unboxing maps a null Boolean to false. The login button is therefore disabled
                // until mConfirmEnable holds true.
                mLoginViewModelMConfirmEnableJavaLangObjectGetValue = androidx.databinding.ViewDataBinding.safeUnbox(mLoginViewModelMConfirmEnableGetValue);
            }
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // Runs before the watchers are installed on the first pass, so the account text set
            // here does not reach its inverse listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAccount, mLoginViewModelMAccountGetValue);
        }
        // Runs only on a full invalidation. Each call attaches the inverse listener as the
        // after-change hook and replaces the watcher this adapter set on that view before.
        if ((dirtyFlags & 0x40L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAccount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, etAccountandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, etCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, etPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, etPhoneandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, mLoginViewModelMVerificationCodeGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, mLoginViewModelMPasswordGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, mLoginViewModelMPhoneNumberGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // Like the text updates, this runs only when bit 0x10 or one of the model-level bits
            // 0x20 or 0x40 is set.
            this.tvLogin.setEnabled(mLoginViewModelMConfirmEnableJavaLangObjectGetValue);
        }
    }
}
