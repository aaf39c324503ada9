/*
 * Gives typed access to the five views in activity_shop_main that have ids, and holds the
 * ShopMainViewModel reference. Callers get an instance from an inflate or bind method, and each
 * one routes through ViewDataBinding. ActivityShopMainBindingImpl sets the final view fields once,
 * in constructor order, and the view model can be swapped later through the abstract setter.
 */
package com.mitanix.jjxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitanix.jjxq.R;
import com.mitanix.jjxq.custormview.BottomNavigationViewEx;
import com.mitanix.jjxq.custormview.NoSwipeViewPager;
import com.mitanix.jjxq.view.mainshop.ShopMainViewModel;

/**
 * Base binding for activity_shop_main. It exposes the 5 views that have ids and holds the
 * ShopMainViewModel variable.
 */
public abstract class ActivityShopMainBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationViewEx bntv;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final View topView;

  @NonNull
  public final NoSwipeViewPager vpMain;

  /**
   * Null until setShopMainViewModel is called. getShopMainViewModel just returns the current
   * reference.
   */
  @Bindable
  protected ShopMainViewModel mShopMainViewModel;

  /**
   * ivBack and ivShare are both ImageView. Swapping their order here or in the subclass call would
   * still compile, but each field would then hold the other view.
   */
  protected ActivityShopMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationViewEx bntv, ImageView ivBack, ImageView ivShare, View topView,
      NoSwipeViewPager vpMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bntv = bntv;
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.topView = topView;
    this.vpMain = vpMain;
  }

  public abstract void setShopMainViewModel(@Nullable ShopMainViewModel shopMainViewModel);

  @Nullable
  public ShopMainViewModel getShopMainViewModel() {
    return mShopMainViewModel;
  }

  /**
   * Delegates to the four-argument overload, using DataBindingUtil's default component.
   */
  @NonNull
  public static ActivityShopMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_shop_main and adds it to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityShopMainBinding>inflateInternal(inflater, R.layout.activity_shop_main, root, attachToRoot, component);
  }

  /**
   * Shorthand for inflating with no parent and no attachment.
   */
  @NonNull
  public static ActivityShopMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityShopMainBinding>inflateInternal(inflater, R.layout.activity_shop_main, null, false, component);
  }

  /**
   * Wraps an existing activity_shop_main root view, using the default component.
   */
  public static ActivityShopMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShopMainBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_shop_main layout.
    return (ActivityShopMainBinding)bind(component, view, R.layout.activity_shop_main);
  }
}
