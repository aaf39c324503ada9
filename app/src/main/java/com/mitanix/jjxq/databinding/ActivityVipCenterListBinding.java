/*
 * Gives typed access to the seven named views of the activity_vip_center_list layout plus one
 * bindable view model reference. Callers get an instance from the static inflate or bind
 * factories, which pass the layout resource to ViewDataBinding, and a concrete subclass supplies
 * the views through the protected constructor. The view model is written only through the abstract
 * setter and read through the getter.
 */
package com.mitanix.jjxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mitanix.jjxq.R;
import com.mitanix.jjxq.view.personalcenter.VipCenterListViewModel;

public abstract class ActivityVipCenterListBinding extends ViewDataBinding {
  @NonNull
  public final TextView fragmentTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final RecyclerView rvVipRightsList;

  @NonNull
  public final View topView;

  @NonNull
  public final AppCompatTextView tvVipAllRights;

  @NonNull
  public final AppCompatTextView tvVipRightsNum;

  /**
   * Null until the subclass setter runs; the getter returns the last stored value, null included.
   */
  @Bindable
  protected VipCenterListViewModel mVipCenterListViewModel;

  /**
   * Each view arrives already located by the subclass and is stored unchanged; the local field
   * count goes straight to ViewDataBinding.
   */
  protected ActivityVipCenterListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView fragmentTitle, ImageView ivBack, RelativeLayout rlHead,
      RecyclerView rvVipRightsList, View topView, AppCompatTextView tvVipAllRights,
      AppCompatTextView tvVipRightsNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentTitle = fragmentTitle;
    this.ivBack = ivBack;
    this.rlHead = rlHead;
    this.rvVipRightsList = rvVipRightsList;
    this.topView = topView;
    this.tvVipAllRights = tvVipAllRights;
    this.tvVipRightsNum = tvVipRightsNum;
  }

  public abstract void setVipCenterListViewModel(@Nullable VipCenterListViewModel vipCenterListViewModel);

  @Nullable
  public VipCenterListViewModel getVipCenterListViewModel() {
    return mVipCenterListViewModel;
  }

  /**
   * Same as the four-argument overload with DataBindingUtil's default component; when attachToRoot
   * is true the inflated layout is added to root.
   */
  @NonNull
  public static ActivityVipCenterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipCenterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVipCenterListBinding>inflateInternal(inflater, R.layout.activity_vip_center_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVipCenterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attaching, so the caller must place the returned root view into
   * a hierarchy itself.
   */
  @NonNull
  @Deprecated
  public static ActivityVipCenterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVipCenterListBinding>inflateInternal(inflater, R.layout.activity_vip_center_list, null, false, component);
  }

  /**
   * Wraps an existing view, which is expected to be the root of activity_vip_center_list since
   * that layout id selects this binding type.
   */
  public static ActivityVipCenterListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVipCenterListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVipCenterListBinding)bind(component, view, R.layout.activity_vip_center_list);
  }
}
