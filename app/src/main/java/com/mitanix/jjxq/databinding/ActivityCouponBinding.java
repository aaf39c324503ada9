/*
 * Gives code typed access to the views of the activity_coupon layout and the static ways to obtain
 * such a binding. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_coupon, and both bind overloads end in the base bind call with the same layout
 * id. Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 * ActivityCouponBindingImpl supplies the views through the protected constructor and implements
 * the setter whose value getCouponViewModel reads back.
 */
package com.mitanix.jjxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitanix.jjxq.R;
import com.mitanix.jjxq.view.coupon.CouponViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Base binding for activity_coupon. It exposes the 4 views that have ids and holds the
 * CouponViewModel variable.
 */
public abstract class ActivityCouponBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor, so it names the same view for
   * the binding's whole lifetime.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView tvTitle;

  /**
   * setVariable in ActivityCouponBindingImpl routes variable id 13 to the setter that fills this
   * field.
   */
  @Bindable
  protected CouponViewModel mCouponViewModel;

  /**
   * The view arguments must come in this order. ActivityCouponBindingImpl casts them from slots 1
   * to 4 of its mapped array and passes 0 as _localFieldCount.
   */
  protected ActivityCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, ImageView ivBack, MagicIndicator magicIndicator, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivBack = ivBack;
    this.magicIndicator = magicIndicator;
    this.tvTitle = tvTitle;
  }

  public abstract void setCouponViewModel(@Nullable CouponViewModel couponViewModel);

  /**
   * Returns null until setCouponViewModel has been called with a value.
   */
  @Nullable
  public CouponViewModel getCouponViewModel() {
    return mCouponViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the tree is not added to it;
   * root may be null.
   */
  @NonNull
  public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCouponBinding>inflateInternal(inflater, R.layout.activity_coupon, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller places the root view itself.
   */
  @NonNull
  public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCouponBinding>inflateInternal(inflater, R.layout.activity_coupon, null, false, component);
  }

  public static ActivityCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_coupon layout.
    return (ActivityCouponBinding)bind(component, view, R.layout.activity_coupon);
  }
}
