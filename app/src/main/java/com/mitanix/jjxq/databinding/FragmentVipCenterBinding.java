/*
 * Gives typed access to the fragment_vip_center layout: twelve views, namely a CircleImageView, an
 * ImageView, four RecyclerViews, a SmartRefreshLayout and five TextViews, plus one bindable
 * VipCenterFragmentViewModel reference. An instance is obtained either by inflating through a
 * static inflate overload or by calling bind on an existing root. ViewDataBinding creates the
 * concrete subclass, which passes the located views to the protected constructor. The view model
 * is handed in through the abstract setter, and the subclass decides what happens then. The
 * accessor names follow the variable name vipCenterListDetailVM, not the type name.
 */
package com.mitanix.jjxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mitanix.jjxq.R;
import com.mitanix.jjxq.custormview.CircleImageView;
import com.mitanix.jjxq.view.personalcenter.VipCenterFragmentViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Base binding for fragment_vip_center. It exposes the 12 views that have ids and holds the
 * VipCenterFragmentViewModel variable.
 */
public abstract class FragmentVipCenterBinding extends ViewDataBinding {
  /**
   * View fields are final and set once in the constructor, so they cannot be swapped after
   * binding.
   */
  @NonNull
  public final CircleImageView ivUserHeaderImg;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final RecyclerView rvMyRights;

  @NonNull
  public final RecyclerView rvProductCategory;

  @NonNull
  public final RecyclerView rvRedPacket;

  @NonNull
  public final RecyclerView rvVipProduct;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvAllRightsBtn;

  @NonNull
  public final TextView tvTextHaveNoData;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserRightsNum;

  @Bindable
  protected VipCenterFragmentViewModel mVipCenterListDetailVM;

  /**
   * The subclass must pass views in exactly this parameter order. Four parameters are
   * RecyclerViews and three are TextViews, so a misordered argument within the same type compiles
   * but puts the wrong view in a field.
   */
  protected FragmentVipCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivUserHeaderImg, ImageView ivVip, RecyclerView rvMyRights,
      RecyclerView rvProductCategory, RecyclerView rvRedPacket, RecyclerView rvVipProduct,
      SmartRefreshLayout smartRefreshLayout, TextView tvAllRightsBtn, TextView tvTextHaveNoData,
      TextView tvTips, TextView tvUserName, TextView tvUserRightsNum) {
    // _localFieldCount is forwarded to ViewDataBinding as the number of observable fields the
    // subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUserHeaderImg = ivUserHeaderImg;
    this.ivVip = ivVip;
    this.rvMyRights = rvMyRights;
    this.rvProductCategory = rvProductCategory;
    this.rvRedPacket = rvRedPacket;
    this.rvVipProduct = rvVipProduct;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvAllRightsBtn = tvAllRightsBtn;
    this.tvTextHaveNoData = tvTextHaveNoData;
    this.tvTips = tvTips;
    this.tvUserName = tvUserName;
    this.tvUserRightsNum = tvUserRightsNum;
  }

  /**
   * Abstract: storing the value and any rebind are left to the subclass. Null is accepted.
   */
  public abstract void setVipCenterListDetailVM(@Nullable VipCenterFragmentViewModel vipCenterListDetailVM);

  @Nullable
  public VipCenterFragmentViewModel getVipCenterListDetailVM() {
    // Returns the protected field as it stands, or null before any assignment.
    return mVipCenterListDetailVM;
  }

  @NonNull
  public static FragmentVipCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. With attachToRoot false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVipCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_vip_center and creates the binding for its root.
    return ViewDataBinding.<FragmentVipCenterBinding>inflateInternal(inflater, R.layout.fragment_vip_center, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVipCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVipCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVipCenterBinding>inflateInternal(inflater, R.layout.fragment_vip_center, null, false, component);
  }

  public static FragmentVipCenterBinding bind(@NonNull View view) {
    // Wraps an already inflated root of this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVipCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_vip_center layout.
    return (FragmentVipCenterBinding)bind(component, view, R.layout.fragment_vip_center);
  }
}
