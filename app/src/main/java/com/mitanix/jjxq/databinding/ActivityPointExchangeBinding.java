/*
 * Gives typed access to the views of the point exchange layout and to one nullable view model.
 * Those views include a refresh container, a product list, a web view and several text views.
 * Instances come only from the static factories, which inflate the layout or wrap an existing
 * view. The binding library chooses the concrete subclass for that layout resource. The fourteen
 * view references are fixed in the constructor, and the view model is the only mutable state,
 * written through the abstract setter.
 */
package com.mitanix.jjxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mitanix.jjxq.R;
import com.mitanix.jjxq.view.other.PointExchangeViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityPointExchangeBinding extends ViewDataBinding {
  /**
   * The title and back button are AppCompat widgets, which extend TextView and ImageView, so
   * either type can be used to hold them.
   */
  @NonNull
  public final AppCompatTextView fragmentTitle;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final RelativeLayout rlExplain;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final RecyclerView rvPointProductList;

  /**
   * Held as SmartRefreshLayout rather than a plain ViewGroup, so its own API is reachable without
   * a cast.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvIntegralGoods;

  @NonNull
  public final TextView tvPointNum;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWorthPrice;

  @NonNull
  public final TextView tvWorthTip;

  @NonNull
  public final WebView webDetail;

  /**
   * Null until setPointExchangeViewModel runs; the getter returns whatever was last stored.
   */
  @Bindable
  protected PointExchangeViewModel mPointExchangeViewModel;

  /**
   * Parameters arrive in alphabetical field order, not layout order; the subclass maps each array
   * slot to the right parameter.
   */
  protected ActivityPointExchangeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView fragmentTitle, AppCompatImageView ivBack,
      ImageView ivBg, RelativeLayout rlExplain, RelativeLayout rlHead, RecyclerView rvPointProductList,
      SmartRefreshLayout smartRefreshLayout, TextView tvIntegralGoods, TextView tvPointNum,
      TextView tvTips, TextView tvTitle, TextView tvWorthPrice, TextView tvWorthTip, WebView webDetail) {
    // The field count sizes the superclass's table of observed fields; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentTitle = fragmentTitle;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.rlExplain = rlExplain;
    this.rlHead = rlHead;
    this.rvPointProductList = rvPointProductList;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvIntegralGoods = tvIntegralGoods;
    this.tvPointNum = tvPointNum;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.tvWorthPrice = tvWorthPrice;
    this.tvWorthTip = tvWorthTip;
    this.webDetail = webDetail;
  }

  public abstract void setPointExchangeViewModel(@Nullable PointExchangeViewModel PointExchangeViewModel);

  @Nullable
  public PointExchangeViewModel getPointExchangeViewModel() {
    return mPointExchangeViewModel;
  }

  @NonNull
  public static ActivityPointExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which stays null unless the app has set one through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPointExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root when attachToRoot is true; otherwise it only
    // borrows root's layout params, then binds the result.
    return ViewDataBinding.<ActivityPointExchangeBinding>inflateInternal(inflater, R.layout.activity_point_exchange, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPointExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPointExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false returns the view detached and without parent layout params,
    // so the caller must add it.
    return ViewDataBinding.<ActivityPointExchangeBinding>inflateInternal(inflater, R.layout.activity_point_exchange, null, false, component);
  }

  public static ActivityPointExchangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPointExchangeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class for the given view; the cast narrows the library's
    // general return type.
    return (ActivityPointExchangeBinding)bind(component, view, R.layout.activity_point_exchange);
  }
}
