/*
 * Declares the check-phone-number layout's view fields and view-model slot, plus static factories
 * that inflate that layout or wrap an already inflated view and return the binding. The
 * constructor only stores the views it is handed; a subclass finds them, implements the view-model
 * setter and does the binding work.
 */
package com.mitanix.jjxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitanix.jjxq.R;
import com.mitanix.jjxq.custormview.CircleImageView;
import com.mitanix.jjxq.view.personalcenter.CheckPhoneNumberFragmentViewModel;

public abstract class FragmentCheckPhoneNumberBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCode;

  @NonNull
  public final CircleImageView ivLogo;

  @NonNull
  public final AppCompatTextView tvCode;

  @NonNull
  public final AppCompatTextView tvNextBtn;

  @NonNull
  public final AppCompatTextView tvPhone;

  @NonNull
  public final AppCompatTextView tvPhoneText;

  @NonNull
  public final AppCompatTextView tvVerificationCode;

  @NonNull
  public final View viewCode2;

  @Bindable
  protected CheckPhoneNumberFragmentViewModel mCheckPhoneNumberFragmentViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will track; the
   * implementation passes 2.
   */
  protected FragmentCheckPhoneNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCode, CircleImageView ivLogo, AppCompatTextView tvCode, AppCompatTextView tvNextBtn,
      AppCompatTextView tvPhone, AppCompatTextView tvPhoneText, AppCompatTextView tvVerificationCode,
      View viewCode2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.ivLogo = ivLogo;
    this.tvCode = tvCode;
    this.tvNextBtn = tvNextBtn;
    this.tvPhone = tvPhone;
    this.tvPhoneText = tvPhoneText;
    this.tvVerificationCode = tvVerificationCode;
    this.viewCode2 = viewCode2;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind.
   */
  public abstract void setCheckPhoneNumberFragmentViewModel(@Nullable CheckPhoneNumberFragmentViewModel checkPhoneNumberFragmentViewModel);

  @Nullable
  public CheckPhoneNumberFragmentViewModel getCheckPhoneNumberFragmentViewModel() {
    // Null until a model has been set.
    return mCheckPhoneNumberFragmentViewModel;
  }

  @NonNull
  public static FragmentCheckPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component for the deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCheckPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_check_phone_number under root, attaching only if
    // attachToRoot is true, and returns the binding for the new views.
    return ViewDataBinding.<FragmentCheckPhoneNumberBinding>inflateInternal(inflater, R.layout.fragment_check_phone_number, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCheckPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCheckPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentCheckPhoneNumberBinding>inflateInternal(inflater, R.layout.fragment_check_phone_number, null, false, component);
  }

  public static FragmentCheckPhoneNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCheckPhoneNumberBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout; the cast relies on the view coming from
    // fragment_check_phone_number.
    return (FragmentCheckPhoneNumberBinding)bind(component, view, R.layout.fragment_check_phone_number);
  }
}
