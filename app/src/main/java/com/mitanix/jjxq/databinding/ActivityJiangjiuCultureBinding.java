/*
 * Provides typed fields for the three id'd views of activity_jiangjiu_culture, plus static
 * factories that build the binding from a LayoutInflater or an existing view. All inflate paths
 * end in ViewDataBinding.inflateInternal with R.layout.activity_jiangjiu_culture, and the bind
 * paths end in the base bind with that id. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). ActivityJiangjiuCultureBindingImpl supplies the views and
 * implements setJiangjiuCultureVM.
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
import androidx.viewpager.widget.ViewPager;

import com.mitanix.jjxq.R;
import com.mitanix.jjxq.view.other.JiangjiuCultureVM;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Base binding for activity_jiangjiu_culture. It exposes the 3 views that have ids and holds the
 * JiangjiuCultureVM variable.
 */
public abstract class ActivityJiangjiuCultureBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as MagicIndicator and mapped from R.id.navigation_flash_deals.
   */
  @NonNull
  public final MagicIndicator navigationFlashDeals;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Filled through setJiangjiuCultureVM, which ActivityJiangjiuCultureBindingImpl.setVariable
   * reaches for variable id 23.
   */
  @Bindable
  protected JiangjiuCultureVM mJiangjiuCultureVM;

  /**
   * ActivityJiangjiuCultureBindingImpl passes 0 local fields and passes the views from slots 1 to
   * 3 of its mapped array in this order.
   */
  protected ActivityJiangjiuCultureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, MagicIndicator navigationFlashDeals,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.navigationFlashDeals = navigationFlashDeals;
    this.viewPager = viewPager;
  }

  public abstract void setJiangjiuCultureVM(@Nullable JiangjiuCultureVM jiangjiuCultureVM);

  /**
   * Returns null until a view model is set.
   */
  @Nullable
  public JiangjiuCultureVM getJiangjiuCultureVM() {
    return mJiangjiuCultureVM;
  }

  /**
   * With attachToRoot false, root only provides layout parameters and may be null.
   */
  @NonNull
  public static ActivityJiangjiuCultureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJiangjiuCultureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityJiangjiuCultureBinding>inflateInternal(inflater, R.layout.activity_jiangjiu_culture, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching.
   */
  @NonNull
  public static ActivityJiangjiuCultureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJiangjiuCultureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityJiangjiuCultureBinding>inflateInternal(inflater, R.layout.activity_jiangjiu_culture, null, false, component);
  }

  public static ActivityJiangjiuCultureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the base bind returns the binding made for
   * R.layout.activity_jiangjiu_culture.
   */
  @Deprecated
  public static ActivityJiangjiuCultureBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_jiangjiu_culture layout.
    return (ActivityJiangjiuCultureBinding)bind(component, view, R.layout.activity_jiangjiu_culture);
  }
}
