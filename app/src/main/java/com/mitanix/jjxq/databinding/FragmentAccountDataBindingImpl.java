/*
 * Keeps the account data form in sync with its view model in both directions. The nickname edit
 * text and the birthday text view show the view model's two string LiveData values, and edits to
 * either view are written back into them. A bit mask of dirty flags, guarded by the object lock,
 * records what changed: setters and LiveData callbacks set bits and request a rebind, and
 * executeBindings later reads and clears the mask and updates only the affected views. The
 * constructor maps the layout into 21 slots, passes them to the base class and forces a full first
 * pass through invalidateAll.
 */
package com.mitanix.jjxq.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mitanix.jjxq.R;

public class FragmentAccountDataBindingImpl extends FragmentAccountDataBinding  {

    /**
     * There are no included layouts, so mapBindings has nothing to resolve through this table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to fixed slots in the bindings array. Slots 0 to 2 are not listed because
        // the root, etNickname and tvBirthday are found by their tags instead, and the constructor
        // clears those tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_logo, 3);
        sViewsWithIds.put(R.id.ll_user_head_img_box, 4);
        sViewsWithIds.put(R.id.iv_user_head_img, 5);
        sViewsWithIds.put(R.id.tv_account_text, 6);
        sViewsWithIds.put(R.id.tv_account, 7);
        sViewsWithIds.put(R.id.tv_telephone, 8);
        sViewsWithIds.put(R.id.ev_telephone_number, 9);
        sViewsWithIds.put(R.id.ll_validate_box, 10);
        sViewsWithIds.put(R.id.tv_validate_code, 11);
        sViewsWithIds.put(R.id.et_validate_code, 12);
        sViewsWithIds.put(R.id.tv_code, 13);
        sViewsWithIds.put(R.id.validate_line, 14);
        sViewsWithIds.put(R.id.tv_nickname1, 15);
        sViewsWithIds.put(R.id.tv_sex1, 16);
        sViewsWithIds.put(R.id.id_radio_group, 17);
        sViewsWithIds.put(R.id.rb_set_m, 18);
        sViewsWithIds.put(R.id.rb_set_f, 19);
        sViewsWithIds.put(R.id.tv_confirm_edit, 20);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    /**
     * mapBindings walks the root's view tree once and fills a 21-slot array, so the highest index
     * in sViewsWithIds (20) must stay below that size.
     */
    public FragmentAccountDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentAccountDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observed-field slots, one for each LiveData registered in
        // executeBindings. Each cast must match both the slot table and the parent constructor's
        // parameter order; for example, slot 12 becomes etValidateCode and slot 9 becomes
        // evTelephoneNumber.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[12]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (android.widget.RadioGroup) bindings[17]
            , (com.mitanix.jjxq.custormview.CircleImageView) bindings[3]
            , (com.mitanix.jjxq.custormview.CircleImageView) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.RadioButton) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.view.View) bindings[14]
            );
        // Clears the tags that identified the three views carrying binding expressions, now that
        // fields hold those views.
        this.etNickname.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBirthday.setTag(null);
        // Tags the root with this binding so DataBindingUtil can find the binding from the root
        // view.
        setRootTag(root);
        // Sets flag 0x8 so the first executeBindings fills both texts and installs the text
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the mask. 0x8 alone is enough because every test in
                // executeBindings (0xf, 0xd, 0x8, 0xe) includes that bit, so a full invalidation
                // reruns every binding.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including the all-ones starting value.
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
        // Only variable id 2 is handled, the same id the setter passes to notifyPropertyChanged.
        // For any other id the value is ignored, and false tells the caller it was not accepted.
        if (2 == variableId) {
            setAccountDataFragmentViewModel((com.mitanix.jjxq.view.personalcenter.AccountDataFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAccountDataFragmentViewModel(@Nullable com.mitanix.jjxq.view.personalcenter.AccountDataFragmentViewModel AccountDataFragmentViewModel) {
        this.mAccountDataFragmentViewModel = AccountDataFragmentViewModel;
        synchronized(this) {
            // Bit 0x4 is part of both 0xd and 0xe, so a new view model refreshes both texts and
            // moves both LiveData observers to the new object's LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        // Only schedules the pass; the views change when executeBindings runs, not inside this
        // call.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for the nickname
        // LiveData and 1 for the birthday LiveData. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeAccountDataFragmentViewModelNickNameLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeAccountDataFragmentViewModelBirthdayLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAccountDataFragmentViewModelNickNameLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> AccountDataFragmentViewModelNickNameLiveData, int fieldId) {
        // fieldId 0 signals a change of the whole value. Setting 0x1 and returning true leads to a
        // rebind that touches only etNickname, because 0x1 is in 0xd but not in 0xe.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAccountDataFragmentViewModelBirthdayLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> AccountDataFragmentViewModelBirthdayLiveData, int fieldId) {
        // Works like the nickname handler, but bit 0x2 falls only inside 0xe, so only tvBirthday
        // is refreshed.
        if (fieldId == 0) {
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
        // Copying and zeroing the mask under the lock means a change that arrives during this pass
        // sets fresh bits and triggers another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidXDatabindingExpressionLanguageStringNicknameLiveDataGetValue = null;
        // Read once into a local so the whole pass works against a single view model even if the
        // setter runs meanwhile.
        com.mitanix.jjxq.view.personalcenter.AccountDataFragmentViewModel accountDataFragmentViewModel = mAccountDataFragmentViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> accountDataFragmentViewModelNickNameLiveData = null;
        java.lang.String androidXDatabindingExpressionLanguageStringBirthdayLiveDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> accountDataFragmentViewModelBirthdayLiveData = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Example: after a nickname LiveData change the mask is 0x1. Since 0x1 & 0xd is
            // nonzero this branch runs, while 0x1 & 0xe is zero, so the birthday branch is
            // skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (accountDataFragmentViewModel != null) {
                        // read accountDataFragmentViewModel.nickNameLiveData
                        accountDataFragmentViewModelNickNameLiveData = accountDataFragmentViewModel.getNickNameLiveData();
                    }
                    // Re-registering on every pass makes the observer follow the current view
                    // model. A null view model passes null here, which drops the observer for slot
                    // 0 and leaves the nickname text null.
                    updateLiveDataRegistration(0, accountDataFragmentViewModelNickNameLiveData);


                    if (accountDataFragmentViewModelNickNameLiveData != null) {
                        // read accountDataFragmentViewModel.nickNameLiveData.getValue()
                        androidXDatabindingExpressionLanguageStringNicknameLiveDataGetValue = accountDataFragmentViewModelNickNameLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (accountDataFragmentViewModel != null) {
                        // read accountDataFragmentViewModel.birthdayLiveData
                        accountDataFragmentViewModelBirthdayLiveData = accountDataFragmentViewModel.getBirthdayLiveData();
                    }
                    // Slot 1 follows the birthday LiveData the same way, including the null case.
                    updateLiveDataRegistration(1, accountDataFragmentViewModelBirthdayLiveData);


                    if (accountDataFragmentViewModelBirthdayLiveData != null) {
                        // read accountDataFragmentViewModel.birthdayLiveData.getValue()
                        androidXDatabindingExpressionLanguageStringBirthdayLiveDataGetValue = accountDataFragmentViewModelBirthdayLiveData.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // TextViewBindingAdapter.setText leaves the view untouched when the text is unchanged,
            // which stops the watcher from echoing the value straight back into the LiveData.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNickname, androidXDatabindingExpressionLanguageStringNicknameLiveDataGetValue);
        }
        // Watchers are attached only on a pass that includes bit 0x8, which comes from
        // invalidateAll, so ordinary value changes do not reinstall them.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNickname, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNicknameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvBirthday, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvBirthdayandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBirthday, androidXDatabindingExpressionLanguageStringBirthdayLiveDataGetValue);
        }
    }
    /**
     * Two-way half of the nickname binding: on each text change it writes the current text to the
     * view model's nickname LiveData with setValue, so it must run on the main thread, where text
     * watchers are called. When the view model or its LiveData is null, the edit stays only in the
     * view.
     */
    private androidx.databinding.InverseBindingListener etNicknameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of accountDataFragmentViewModel.nickNameLiveData.getValue()
            //         is accountDataFragmentViewModel.nickNameLiveData.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etNickname);
            // localize variables for thread safety
            // accountDataFragmentViewModel != null
            boolean accountDataFragmentViewModelJavaLangObjectNull = false;
            // accountDataFragmentViewModel
            com.mitanix.jjxq.view.personalcenter.AccountDataFragmentViewModel accountDataFragmentViewModel = mAccountDataFragmentViewModel;
            // accountDataFragmentViewModel.nickNameLiveData
            androidx.lifecycle.MutableLiveData<java.lang.String> accountDataFragmentViewModelNickNameLiveData = null;
            // accountDataFragmentViewModel.nickNameLiveData != null
            boolean accountDataFragmentViewModelNickNameLiveDataJavaLangObjectNull = false;



            accountDataFragmentViewModelJavaLangObjectNull = (accountDataFragmentViewModel) != (null);
            if (accountDataFragmentViewModelJavaLangObjectNull) {


                accountDataFragmentViewModelNickNameLiveData = accountDataFragmentViewModel.getNickNameLiveData();

                accountDataFragmentViewModelNickNameLiveDataJavaLangObjectNull = (accountDataFragmentViewModelNickNameLiveData) != (null);
                if (accountDataFragmentViewModelNickNameLiveDataJavaLangObjectNull) {




                    // This setValue notifies slot 0, sets flag 0x1 and schedules a rebind. That
                    // rebind finds the text already equal and leaves the view alone.
                    accountDataFragmentViewModelNickNameLiveData.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirrors the nickname listener for tvBirthday and the birthday LiveData, reading the text
     * view's current string on each change.
     */
    private androidx.databinding.InverseBindingListener tvBirthdayandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of accountDataFragmentViewModel.birthdayLiveData.getValue()
            //         is accountDataFragmentViewModel.birthdayLiveData.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvBirthday);
            // localize variables for thread safety
            // accountDataFragmentViewModel != null
            boolean accountDataFragmentViewModelJavaLangObjectNull = false;
            // accountDataFragmentViewModel.birthdayLiveData
            androidx.lifecycle.MutableLiveData<java.lang.String> accountDataFragmentViewModelBirthdayLiveData = null;
            // accountDataFragmentViewModel
            com.mitanix.jjxq.view.personalcenter.AccountDataFragmentViewModel accountDataFragmentViewModel = mAccountDataFragmentViewModel;
            // accountDataFragmentViewModel.birthdayLiveData != null
            boolean accountDataFragmentViewModelBirthdayLiveDataJavaLangObjectNull = false;



            accountDataFragmentViewModelJavaLangObjectNull = (accountDataFragmentViewModel) != (null);
            if (accountDataFragmentViewModelJavaLangObjectNull) {


                accountDataFragmentViewModelBirthdayLiveData = accountDataFragmentViewModel.getBirthdayLiveData();

                accountDataFragmentViewModelBirthdayLiveDataJavaLangObjectNull = (accountDataFragmentViewModelBirthdayLiveData) != (null);
                if (accountDataFragmentViewModelBirthdayLiveDataJavaLangObjectNull) {




                    // If the view model or its birthday LiveData is null, the new text is not
                    // saved anywhere, as in the nickname listener.
                    accountDataFragmentViewModelBirthdayLiveData.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): accountDataFragmentViewModel.nickNameLiveData
        flag 1 (0x2L): accountDataFragmentViewModel.birthdayLiveData
        flag 2 (0x4L): accountDataFragmentViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
