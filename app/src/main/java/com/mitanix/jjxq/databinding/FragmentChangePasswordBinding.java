/*
 * Gives code typed handles to the seven id'd views of the fragment_change_password layout, plus a
 * slot for its ChangePasswordFragmentViewModel. Instances come from inflate, which builds the
 * layout, or from bind, which wraps a root that was already inflated. Every overload ends in
 * ViewDataBinding with R.layout.fragment_change_password, and the overloads without a component
 * pass DataBindingUtil's default component. FragmentChangePasswordBindingImpl runs the constructor
 * to fill each view field once, and it writes the view model field that the getter reads.
 */
package com.mitanix.jjxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitanix.jjxq.R;
import com.mitanix.jjxq.view.personalcenter.ChangePasswordFragmentViewModel;

/**
 * Base binding for fragment_change_password. It exposes the 7 views that have ids and holds the
 * ChangePasswordFragmentViewModel variable.
 */
public abstract class FragmentChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final ToggleButton btnNewPassword;

  @NonNull
  public final ToggleButton btnOldPassword;

  @NonNull
  public final ToggleButton btnRepeatPassword;

  @NonNull
  public final EditText etNewPassword;

  @NonNull
  public final EditText etOldPassword;

  @NonNull
  public final EditText etRepeatPassword;

  @NonNull
  public final TextView tvConfirmChange;

  @Bindable
  protected ChangePasswordFragmentViewModel mChangePasswordViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and
   * FragmentChangePasswordBindingImpl passes 0. Each view argument comes from a numbered slot, so
   * the order of these parameters must match the subclass's slot table.
   */
  protected FragmentChangePasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ToggleButton btnNewPassword, ToggleButton btnOldPassword,
      ToggleButton btnRepeatPassword, EditText etNewPassword, EditText etOldPassword,
      EditText etRepeatPassword, TextView tvConfirmChange) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNewPassword = btnNewPassword;
    this.btnOldPassword = btnOldPassword;
    this.btnRepeatPassword = btnRepeatPassword;
    this.etNewPassword = etNewPassword;
    this.etOldPassword = etOldPassword;
    this.etRepeatPassword = etRepeatPassword;
    this.tvConfirmChange = tvConfirmChange;
  }

  public abstract void setChangePasswordViewModel(@Nullable ChangePasswordFragmentViewModel changePasswordViewModel);

  /**
   * No initializer sets the field, so this returns null until a view model has been set.
   */
  @Nullable
  public ChangePasswordFragmentViewModel getChangePasswordViewModel() {
    return mChangePasswordViewModel;
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged. With true the inflated tree is added to
    // root; with false root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChangePasswordBinding>inflateInternal(inflater, R.layout.fragment_change_password, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must attach the returned root
   * view itself.
   */
  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChangePasswordBinding>inflateInternal(inflater, R.layout.fragment_change_password, null, false, component);
  }

  public static FragmentChangePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_change_password layout.
    return (FragmentChangePasswordBinding)bind(component, view, R.layout.fragment_change_password);
  }
}
