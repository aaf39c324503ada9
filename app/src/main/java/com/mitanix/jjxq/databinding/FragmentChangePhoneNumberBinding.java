/*
 * Wraps the inflated fragment_change_phone_number layout so callers get its nine id'd views as
 * typed final fields. These are two EditText inputs, four AppCompatTextView labels, a
 * CircleImageView and two plain View fields. inflate builds the layout, and bind wraps a root that
 * was built elsewhere. Each one passes R.layout.fragment_change_phone_number to ViewDataBinding,
 * using DataBindingUtil's default component when none is given. A subclass supplies the view
 * fields through the constructor and implements the view model setter, and the getter returns the
 * value that setter stores.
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
import com.mitanix.jjxq.view.personalcenter.ChangePhoneNumberFragmentViewModel;

/**
 * Base binding for fragment_change_phone_number. It exposes the 9 views that have ids and holds the
 * ChangePhoneNumberFragmentViewModel variable.
 */
public abstract class FragmentChangePhoneNumberBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final CircleImageView ivLogo;

  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView tvCode;

  @NonNull
  public final AppCompatTextView tvNextBtn;

  @NonNull
  public final AppCompatTextView tvPhone;

  @NonNull
  public final AppCompatTextView tvVerificationCode;

  @NonNull
  public final View viewCode2;

  @Bindable
  protected ChangePhoneNumberFragmentViewModel mChangePhoneNumberFragmentViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass listens to. The
   * nine views must arrive in this parameter order, because each one is stored straight into the
   * field of the same name.
   */
  protected FragmentChangePhoneNumberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etCode, EditText etPhone, CircleImageView ivLogo, View line,
      AppCompatTextView tvCode, AppCompatTextView tvNextBtn, AppCompatTextView tvPhone,
      AppCompatTextView tvVerificationCode, View viewCode2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.ivLogo = ivLogo;
    this.line = line;
    this.tvCode = tvCode;
    this.tvNextBtn = tvNextBtn;
    this.tvPhone = tvPhone;
    this.tvVerificationCode = tvVerificationCode;
    this.viewCode2 = viewCode2;
  }

  public abstract void setChangePhoneNumberFragmentViewModel(@Nullable ChangePhoneNumberFragmentViewModel changePhoneNumberFragmentViewModel);

  /**
   * Returns null until the setter has run, since nothing initializes the field.
   */
  @Nullable
  public ChangePhoneNumberFragmentViewModel getChangePhoneNumberFragmentViewModel() {
    return mChangePhoneNumberFragmentViewModel;
  }

  /**
   * Keeps the caller's root and attachToRoot. When attachToRoot is false, root still supplies
   * layout parameters without receiving the inflated tree.
   */
  @NonNull
  public static FragmentChangePhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangePhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChangePhoneNumberBinding>inflateInternal(inflater, R.layout.fragment_change_phone_number, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChangePhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so no parent layout parameters are applied and
   * the caller must add the root itself.
   */
  @NonNull
  @Deprecated
  public static FragmentChangePhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChangePhoneNumberBinding>inflateInternal(inflater, R.layout.fragment_change_phone_number, null, false, component);
  }

  public static FragmentChangePhoneNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChangePhoneNumberBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_change_phone_number layout.
    return (FragmentChangePhoneNumberBinding)bind(component, view, R.layout.fragment_change_phone_number);
  }
}
