/*
 * Gives typed access to the views of the personal main screen layout and to one nullable view
 * model. It creates instances by inflating that layout or by wrapping a view already inflated from
 * it. Every factory ends in inflateInternal or bind with the same layout resource, and the binding
 * library picks the concrete subclass for that resource. The view fields are set once in the
 * constructor and never change. The view model field is written only through the abstract setter.
 */
package com.mitanix.jjxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitanix.jjxq.R;
import com.mitanix.jjxq.view.personalcenter.PersonalMainActivityViewModel;

public abstract class ActivityPersonalMainBinding extends ViewDataBinding {
  @NonNull
  public final TextView fragmentTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FrameLayout replaceFragment;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvRightButton;

  /**
   * Kept here so the getter below can return it; a subclass writes it in setPersonalMainViewModel,
   * and it stays null until that runs.
   */
  @Bindable
  protected PersonalMainActivityViewModel mPersonalMainViewModel;

  /**
   * Views arrive in alphabetical order of field name, not layout order; the subclass matches each
   * array slot to its parameter.
   */
  protected ActivityPersonalMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView fragmentTitle, ImageView ivBack, FrameLayout replaceFragment, RelativeLayout rlHead,
      View topView, TextView tvRightButton) {
    // The local field count sizes the superclass's table of observed fields; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentTitle = fragmentTitle;
    this.ivBack = ivBack;
    this.replaceFragment = replaceFragment;
    this.rlHead = rlHead;
    this.topView = topView;
    this.tvRightButton = tvRightButton;
  }

  public abstract void setPersonalMainViewModel(
      @Nullable PersonalMainActivityViewModel PersonalMainViewModel);

  @Nullable
  public PersonalMainActivityViewModel getPersonalMainViewModel() {
    return mPersonalMainViewModel;
  }

  @NonNull
  public static ActivityPersonalMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default component, which stays null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated view is added to root; with false,
    // root only lends its layout params.
    return ViewDataBinding.<ActivityPersonalMainBinding>inflateInternal(inflater, R.layout.activity_personal_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPersonalMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the returned root is detached and has no parent layout params,
    // so the caller must add it.
    return ViewDataBinding.<ActivityPersonalMainBinding>inflateInternal(inflater, R.layout.activity_personal_main, null, false, component);
  }

  public static ActivityPersonalMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonalMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for the view; the cast narrows
    // the general return type.
    return (ActivityPersonalMainBinding)bind(component, view, R.layout.activity_personal_main);
  }
}
