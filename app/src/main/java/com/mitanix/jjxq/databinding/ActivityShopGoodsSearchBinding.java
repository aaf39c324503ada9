/*
 * Declares typed access to the activity_shop_goods_search layout. The static inflate overloads
 * pass that layout id to ViewDataBinding.inflateInternal, the bind overloads pass it to
 * ViewDataBinding.bind, and each casts the result to this type. Overloads without a component
 * argument supply DataBindingUtil's default component and forward to the overload that takes one.
 * A subclass provides the views through the protected constructor and implements the abstract
 * setter for the ShopGoodsSearchViewModel.
 */
package com.mitanix.jjxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mitanix.jjxq.R;
import com.mitanix.jjxq.view.mainshop.ShopGoodsSearchViewModel;

/**
 * Base binding for activity_shop_goods_search. It exposes the 5 views that have ids and holds the
 * ShopGoodsSearchViewModel variable.
 */
public abstract class ActivityShopGoodsSearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText etKeyword;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvHotSearch;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvSearch;

  @Bindable
  protected ShopGoodsSearchViewModel mShopGoodsSearchViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields by it. Each
   * view is stored once in a final field.
   */
  protected ActivityShopGoodsSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etKeyword, ImageView ivBack, RecyclerView rvHotSearch,
      View topView, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etKeyword = etKeyword;
    this.ivBack = ivBack;
    this.rvHotSearch = rvHotSearch;
    this.topView = topView;
    this.tvSearch = tvSearch;
  }

  /**
   * Left abstract, so how the value is stored and whether a rebind follows is decided by the
   * subclass.
   */
  public abstract void setShopGoodsSearchViewModel(@Nullable ShopGoodsSearchViewModel shopGoodsSearchViewModel);

  @Nullable
  public ShopGoodsSearchViewModel getShopGoodsSearchViewModel() {
    // Returns the stored reference, or null if no setter has run yet.
    return mShopGoodsSearchViewModel;
  }

  /**
   * Supplies DataBindingUtil's default component, and otherwise behaves like the four-argument
   * overload.
   */
  @NonNull
  public static ActivityShopGoodsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopGoodsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShopGoodsSearchBinding>inflateInternal(inflater, R.layout.activity_shop_goods_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShopGoodsSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopGoodsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller adds the root view to a
    // container itself.
    return ViewDataBinding.<ActivityShopGoodsSearchBinding>inflateInternal(inflater, R.layout.activity_shop_goods_search, null, false, component);
  }

  /**
   * Binds an existing view with the default component and creates no new views.
   */
  public static ActivityShopGoodsSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShopGoodsSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_shop_goods_search layout.
    return (ActivityShopGoodsSearchBinding)bind(component, view, R.layout.activity_shop_goods_search);
  }
}
