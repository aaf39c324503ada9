/*
 * Holds typed references to the five id'd views of activity_coupon_product_search and offers
 * static factories for the binding. The inflate overloads call ViewDataBinding.inflateInternal
 * with R.layout.activity_coupon_product_search, and the bind overloads call the base bind with
 * that id. Overloads without a component use DataBindingUtil.getDefaultComponent().
 * ActivityCouponProductSearchBindingImpl builds instances through the protected constructor and
 * implements the setter paired with getCouponProductSearchViewModel.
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
import com.mitanix.jjxq.view.coupon.CouponProductSearchViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Base binding for activity_coupon_product_search. It exposes the 5 views that have ids and holds the
 * CouponProductSearchViewModel variable.
 */
public abstract class ActivityCouponProductSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * tvCouponText and tvRouteShoppingCart share the TextView type, so only their position in the
   * constructor keeps them apart.
   */
  @NonNull
  public final TextView tvCouponText;

  @NonNull
  public final TextView tvRouteShoppingCart;

  /**
   * setVariable in ActivityCouponProductSearchBindingImpl maps variable id 12 to the setter that
   * writes this field.
   */
  @Bindable
  protected CouponProductSearchViewModel mCouponProductSearchViewModel;

  /**
   * ActivityCouponProductSearchBindingImpl passes 0 for _localFieldCount and passes the five views
   * cast from slots 1 to 5 of its mapped array, in this parameter order.
   */
  protected ActivityCouponProductSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, RecyclerView rvProduct,
      SmartRefreshLayout smartRefreshLayout, TextView tvCouponText, TextView tvRouteShoppingCart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rvProduct = rvProduct;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvCouponText = tvCouponText;
    this.tvRouteShoppingCart = tvRouteShoppingCart;
  }

  /**
   * The implementation stores the value without marking any binding dirty, so setting it schedules
   * no rebind.
   */
  public abstract void setCouponProductSearchViewModel(@Nullable CouponProductSearchViewModel couponProductSearchViewModel);

  /**
   * Null until a view model has been set.
   */
  @Nullable
  public CouponProductSearchViewModel getCouponProductSearchViewModel() {
    return mCouponProductSearchViewModel;
  }

  /**
   * attachToRoot true adds the inflated tree to root. With false, root is used only for layout
   * parameters and may be null.
   */
  @NonNull
  public static ActivityCouponProductSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCouponProductSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCouponProductSearchBinding>inflateInternal(inflater, R.layout.activity_coupon_product_search, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the root view gets no layout parameters from a
   * parent.
   */
  @NonNull
  public static ActivityCouponProductSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCouponProductSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCouponProductSearchBinding>inflateInternal(inflater, R.layout.activity_coupon_product_search, null, false, component);
  }

  /**
   * Use this for a view tree that was already inflated; the default component is passed along.
   */
  public static ActivityCouponProductSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the base bind returning the binding created for
   * R.layout.activity_coupon_product_search.
   */
  @Deprecated
  public static ActivityCouponProductSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_coupon_product_search layout.
    return (ActivityCouponProductSearchBinding)bind(component, view, R.layout.activity_coupon_product_search);
  }
}
