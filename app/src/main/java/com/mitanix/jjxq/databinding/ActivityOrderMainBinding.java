/*
 * Holds typed references to the order main screen's views and one bindable view-model slot. The
 * views are the back button, header, top view, sliding tab strip and view pager. A caller gets an
 * instance in one of two ways: an inflate overload that inflates R.layout.activity_order_main, or
 * bind on a view already built from that layout. In both cases the concrete subclass looks up the
 * view references and implements the view-model setter.
 */
package com.mitanix.jjxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.mitanix.jjxq.R;
import com.mitanix.jjxq.view.myorder.OrderMainViewModel;
import com.flyco.tablayout.SlidingTabLayout;

public abstract class ActivityOrderMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final SlidingTabLayout tablayout;

  @NonNull
  public final View topView;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Written by the subclass setter and read back by getOrderMainViewModel; it stays null until a
   * view model is set.
   */
  @Bindable
  protected OrderMainViewModel mOrderMainViewModel;

  /**
   * The subclass passes in views it has already looked up; _localFieldCount tells the base class
   * how many observable fields it must track.
   */
  protected ActivityOrderMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, RelativeLayout rlHead, SlidingTabLayout tablayout, View topView,
      ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rlHead = rlHead;
    this.tablayout = tablayout;
    this.topView = topView;
    this.viewpager = viewpager;
  }

  public abstract void setOrderMainViewModel(@Nullable OrderMainViewModel orderMainViewModel);

  @Nullable
  public OrderMainViewModel getOrderMainViewModel() {
    return mOrderMainViewModel;
  }

  @NonNull
  public static ActivityOrderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Falls back to the default component held by DataBindingUtil, which is null unless one was
    // registered.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates activity_order_main and returns the binding built for it; with attachToParent
    // false, the parent only supplies layout params.
    return ViewDataBinding.<ActivityOrderMainBinding>inflateInternal(inflater, R.layout.activity_order_main, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityOrderMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the inflated root stays detached and gets no layout params
    // from a container.
    return ViewDataBinding.<ActivityOrderMainBinding>inflateInternal(inflater, R.layout.activity_order_main, null, false, component);
  }

  public static ActivityOrderMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_order_main, because the lookup is keyed
    // by that layout id.
    return (ActivityOrderMainBinding)bind(component, view, R.layout.activity_order_main);
  }
}
