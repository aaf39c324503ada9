/*
 * Holds typed references to the fragment_account_safe layout's row containers and text views, plus
 * a bindable AccountSafeFragmentViewModel field. Static inflate and bind overloads create or
 * attach the binding for that layout id, and the versions without a component delegate through
 * DataBindingUtil's default component. The view model is stored through the abstract setter and
 * read back through the getter.
 */
package com.mitanix.jjxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitanix.jjxq.R;
import com.mitanix.jjxq.view.personalcenter.AccountSafeFragmentViewModel;

public abstract class FragmentAccountSafeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clChangePasswordBox;

  @NonNull
  public final ConstraintLayout clChangeTelephone;

  @NonNull
  public final ConstraintLayout clLogout;

  @NonNull
  public final ConstraintLayout clUserProfile;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tvChangePasswordSplitLine;

  /**
   * Null until the setter runs. The account safe subclass only stores it, and none of its binding
   * code reads it.
   */
  @Bindable
  protected AccountSafeFragmentViewModel mAccountSafeFragmentViewModel;

  /**
   * Assigns views in parameter order, which a subclass must match when casting its mapped array.
   * Because all ten views share two types, a misordered argument would still compile.
   */
  protected FragmentAccountSafeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clChangePasswordBox, ConstraintLayout clChangeTelephone,
      ConstraintLayout clLogout, ConstraintLayout clUserProfile, TextView tv1, TextView tv2,
      TextView tv3, TextView tv4, TextView tv5, TextView tvChangePasswordSplitLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clChangePasswordBox = clChangePasswordBox;
    this.clChangeTelephone = clChangeTelephone;
    this.clLogout = clLogout;
    this.clUserProfile = clUserProfile;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tvChangePasswordSplitLine = tvChangePasswordSplitLine;
  }

  /**
   * Implementations decide whether setting the view model marks anything dirty; the account safe
   * subclass only stores it.
   */
  public abstract void setAccountSafeFragmentViewModel(
      @Nullable AccountSafeFragmentViewModel accountSafeFragmentViewModel);

  @Nullable
  public AccountSafeFragmentViewModel getAccountSafeFragmentViewModel() {
    return mAccountSafeFragmentViewModel;
  }

  @NonNull
  public static FragmentAccountSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument to inflateInternal assumes the binding created for fragment_account_safe
    // is of this type.
    return ViewDataBinding.<FragmentAccountSafeBinding>inflateInternal(inflater, R.layout.fragment_account_safe, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccountSafeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving placement to the caller.
    return ViewDataBinding.<FragmentAccountSafeBinding>inflateInternal(inflater, R.layout.fragment_account_safe, null, false, component);
  }

  public static FragmentAccountSafeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountSafeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_account_safe; the cast relies on the layout id
    // resolving to this binding type.
    return (FragmentAccountSafeBinding)bind(component, view, R.layout.fragment_account_safe);
  }
}
