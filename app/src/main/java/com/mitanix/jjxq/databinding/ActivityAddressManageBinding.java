/*
 * Holds typed, final references to the views of activity_address_manage, along with a view model
 * slot. The views are a back ImageView, two LinearLayouts, a NestedScrollView and a RecyclerView.
 * Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_address_manage, and the concrete subclass that results fills these fields
 * through the constructor. Overloads without a component supply DataBindingUtil's default
 * component to the deprecated ones that take it. The abstract setter, implemented by a subclass,
 * stores the model that the getter returns.
 */
package com.mitanix.jjxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mitanix.jjxq.R;
import com.mitanix.jjxq.view.personalcenter.AddressManageViewModel;

/**
 * Base binding for activity_address_manage. It exposes the 5 views that have ids and holds the
 * AddressManageViewModel variable.
 */
public abstract class ActivityAddressManageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llAddAddress;

  @NonNull
  public final LinearLayout llEmptyData;

  @NonNull
  public final NestedScrollView nScrollView;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected AddressManageViewModel mAddressManageViewModel;

  /**
   * Arguments are stored by position. llAddAddress and llEmptyData are both LinearLayouts, so the
   * compiler would not notice if the two were swapped.
   */
  protected ActivityAddressManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, LinearLayout llAddAddress, LinearLayout llEmptyData,
      NestedScrollView nScrollView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.llAddAddress = llAddAddress;
    this.llEmptyData = llEmptyData;
    this.nScrollView = nScrollView;
    this.recyclerView = recyclerView;
  }

  public abstract void setAddressManageViewModel(@Nullable AddressManageViewModel addressManageViewModel);

  @Nullable
  public AddressManageViewModel getAddressManageViewModel() {
    // Null until the setter has been called with a model.
    return mAddressManageViewModel;
  }

  @NonNull
  public static ActivityAddressManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false only shapes the layout parameters, while true also
    // adds the tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddressManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddressManageBinding>inflateInternal(inflater, R.layout.activity_address_manage, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddressManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddressManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddressManageBinding>inflateInternal(inflater, R.layout.activity_address_manage, null, false, component);
  }

  public static ActivityAddressManageBinding bind(@NonNull View view) {
    // Wraps views that already exist, so nothing new is inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddressManageBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_address_manage layout.
    return (ActivityAddressManageBinding)bind(component, view, R.layout.activity_address_manage);
  }
}
