/*
 * Declares the view references and the bindable LogoutAccountViewModel field for the
 * activity_logout_account layout, plus static factories. The factories either inflate that layout
 * or attach to an already inflated view. Each factory without a component argument passes
 * DataBindingUtil's default component to its deprecated counterpart. That counterpart hands the
 * layout id to the base class, which builds the concrete binding.
 */
package com.mitanix.jjxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitanix.jjxq.R;
import com.mitanix.jjxq.view.personalcenter.LogoutAccountViewModel;

public abstract class ActivityLogoutAccountBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbGou;

  @NonNull
  public final TextView fragmentTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final TextView tvApplyLogout;

  @NonNull
  public final TextView tvKnow;

  /**
   * Read by the getter and written only through the abstract setter that the concrete class
   * implements.
   */
  @Bindable
  protected LogoutAccountViewModel mLogoutAccountViewModel;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks. The six view references
   * are stored as given, in this parameter order.
   */
  protected ActivityLogoutAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbGou, TextView fragmentTitle, ImageView ivBack, RelativeLayout rlHead,
      TextView tvApplyLogout, TextView tvKnow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbGou = cbGou;
    this.fragmentTitle = fragmentTitle;
    this.ivBack = ivBack;
    this.rlHead = rlHead;
    this.tvApplyLogout = tvApplyLogout;
    this.tvKnow = tvKnow;
  }

  public abstract void setLogoutAccountViewModel(@Nullable LogoutAccountViewModel logoutAccountViewModel);

  @Nullable
  public LogoutAccountViewModel getLogoutAccountViewModel() {
    return mLogoutAccountViewModel;
  }

  @NonNull
  public static ActivityLogoutAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. attachToRoot decides whether the inflated layout is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogoutAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLogoutAccountBinding>inflateInternal(inflater, R.layout.activity_logout_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLogoutAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogoutAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attach, so layout parameters from a parent are not applied.
    return ViewDataBinding.<ActivityLogoutAccountBinding>inflateInternal(inflater, R.layout.activity_logout_account, null, false, component);
  }

  public static ActivityLogoutAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLogoutAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is given this layout id, and its result is cast to this type.
    return (ActivityLogoutAccountBinding)bind(component, view, R.layout.activity_logout_account);
  }
}
