/*
 * Holds typed references to the views of the fragment_account_data layout, together with the
 * AccountDataFragmentViewModel that the layout displays. Static factories inflate that layout or
 * bind an existing view of it. The overloads without a component pass DataBindingUtil's default
 * component to ViewDataBinding, which creates the concrete binding for the layout id and hands the
 * found views to the protected constructor. Callers supply the view model through the abstract
 * setter, and the subclass decides how its changes reach the views.
 */
package com.mitanix.jjxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitanix.jjxq.R;
import com.mitanix.jjxq.custormview.CircleImageView;
import com.mitanix.jjxq.view.personalcenter.AccountDataFragmentViewModel;

public abstract class FragmentAccountDataBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etNickname;

  @NonNull
  public final AppCompatEditText etValidateCode;

  @NonNull
  public final AppCompatEditText evTelephoneNumber;

  @NonNull
  public final RadioGroup idRadioGroup;

  @NonNull
  public final CircleImageView ivLogo;

  @NonNull
  public final CircleImageView ivUserHeadImg;

  @NonNull
  public final LinearLayoutCompat llUserHeadImgBox;

  @NonNull
  public final LinearLayoutCompat llValidateBox;

  @NonNull
  public final RadioButton rbSetF;

  @NonNull
  public final RadioButton rbSetM;

  @NonNull
  public final AppCompatTextView tvAccount;

  @NonNull
  public final AppCompatTextView tvAccountText;

  @NonNull
  public final AppCompatTextView tvBirthday;

  @NonNull
  public final AppCompatTextView tvCode;

  @NonNull
  public final AppCompatTextView tvConfirmEdit;

  @NonNull
  public final AppCompatTextView tvNickname1;

  @NonNull
  public final AppCompatTextView tvSex1;

  @NonNull
  public final AppCompatTextView tvTelephone;

  @NonNull
  public final AppCompatTextView tvValidateCode;

  @NonNull
  public final View validateLine;

  /**
   * Null until a view model is set; the subclass setter writes it, and the getter and the
   * subclass's binding pass read it.
   */
  @Bindable
  protected AccountDataFragmentViewModel mAccountDataFragmentViewModel;

  /**
   * Stores each view exactly as passed, so a subclass must cast its mapped views in this parameter
   * order; swapping two views of the same type would still compile but point the fields at the
   * wrong widgets. _localFieldCount sizes the base class's table of observed fields.
   */
  protected FragmentAccountDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etNickname, AppCompatEditText etValidateCode,
      AppCompatEditText evTelephoneNumber, RadioGroup idRadioGroup, CircleImageView ivLogo,
      CircleImageView ivUserHeadImg, LinearLayoutCompat llUserHeadImgBox,
      LinearLayoutCompat llValidateBox, RadioButton rbSetF, RadioButton rbSetM,
      AppCompatTextView tvAccount, AppCompatTextView tvAccountText, AppCompatTextView tvBirthday,
      AppCompatTextView tvCode, AppCompatTextView tvConfirmEdit, AppCompatTextView tvNickname1,
      AppCompatTextView tvSex1, AppCompatTextView tvTelephone, AppCompatTextView tvValidateCode,
      View validateLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etNickname = etNickname;
    this.etValidateCode = etValidateCode;
    this.evTelephoneNumber = evTelephoneNumber;
    this.idRadioGroup = idRadioGroup;
    this.ivLogo = ivLogo;
    this.ivUserHeadImg = ivUserHeadImg;
    this.llUserHeadImgBox = llUserHeadImgBox;
    this.llValidateBox = llValidateBox;
    this.rbSetF = rbSetF;
    this.rbSetM = rbSetM;
    this.tvAccount = tvAccount;
    this.tvAccountText = tvAccountText;
    this.tvBirthday = tvBirthday;
    this.tvCode = tvCode;
    this.tvConfirmEdit = tvConfirmEdit;
    this.tvNickname1 = tvNickname1;
    this.tvSex1 = tvSex1;
    this.tvTelephone = tvTelephone;
    this.tvValidateCode = tvValidateCode;
    this.validateLine = validateLine;
  }

  /**
   * The account data subclass stores the value, marks it dirty and schedules a rebind, so the
   * views change on the next binding pass.
   */
  public abstract void setAccountDataFragmentViewModel(
      @Nullable AccountDataFragmentViewModel accountDataFragmentViewModel);

  @Nullable
  public AccountDataFragmentViewModel getAccountDataFragmentViewModel() {
    // Returns null until the setter has run.
    return mAccountDataFragmentViewModel;
  }

  @NonNull
  public static FragmentAccountDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so a custom binding component can only be passed
    // through the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and, when attachToRoot is true, becomes the parent of the
    // inflated view.
    return ViewDataBinding.<FragmentAccountDataBinding>inflateInternal(inflater, R.layout.fragment_account_data, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccountDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentAccountDataBinding>inflateInternal(inflater, R.layout.fragment_account_data, null, false, component);
  }

  public static FragmentAccountDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountDataBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_account_data; the cast assumes the binding
    // looked up for that layout id is of this type.
    return (FragmentAccountDataBinding)bind(component, view, R.layout.fragment_account_data);
  }
}
