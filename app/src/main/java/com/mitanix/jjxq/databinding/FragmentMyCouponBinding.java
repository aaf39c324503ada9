/*
 * Abstract data binding for the fragment_my_coupon layout, holding final references to a
 * MagicIndicator, a coupon RecyclerView, a SmartRefreshLayout and a no-data text, plus one
 * bindable view model field. The static inflate overloads inflate fragment_my_coupon through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap an existing view. The overloads
 * without a component forward DataBindingUtil.getDefaultComponent(). A mapper-built subclass
 * supplies the views through the protected constructor and implements the setter.
 */
package com.mitanix.jjxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mitanix.jjxq.R;
import com.mitanix.jjxq.view.coupon.MyCouponViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding for the fragment_my_coupon layout.
 */
public abstract class FragmentMyCouponBinding extends ViewDataBinding {
  public final MagicIndicator magicIndicator;

  public final RecyclerView rvUserCoupon;

  public final SmartRefreshLayout smartRefreshLayout;

  public final AppCompatTextView tvTextHaveNoData;

  @Bindable
  protected MyCouponViewModel mMyCouponViewModel;

  /**
   * The four views come in alphabetical field order, and the subclass must pass them in that
   * order.
   */
  protected FragmentMyCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator magicIndicator, RecyclerView rvUserCoupon,
      SmartRefreshLayout smartRefreshLayout, AppCompatTextView tvTextHaveNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator = magicIndicator;
    this.rvUserCoupon = rvUserCoupon;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvTextHaveNoData = tvTextHaveNoData;
  }

  /**
   * Sets the view model bound to the fragment_my_coupon layout.
   */
  public abstract void setMyCouponViewModel(@Nullable MyCouponViewModel myCouponViewModel);

  /**
   * Null until a view model has been set.
   */
  public MyCouponViewModel getMyCouponViewModel() {
    return mMyCouponViewModel;
  }

  @NonNull
  public static FragmentMyCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil holds, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects both the resource to inflate and the binding class the mapper returns
    // for it.
    return ViewDataBinding.<FragmentMyCouponBinding>inflateInternal(inflater, R.layout.fragment_my_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as passing a null root with attachToRoot set to false.
    return ViewDataBinding.<FragmentMyCouponBinding>inflateInternal(inflater, R.layout.fragment_my_coupon, null, false, component);
  }

  @NonNull
  public static FragmentMyCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding built for the view from the fragment_my_coupon layout id.
    return (FragmentMyCouponBinding)bind(component, view, R.layout.fragment_my_coupon);
  }
}
