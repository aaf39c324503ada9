/*
 * Declares the binding type for the shopping cart layout. It holds one final reference per view of
 * interest and a nullable ShoppingCartFragmentViewModel. Its static factories inflate
 * R.layout.fragment_shoppingcart, or attach to an existing view of it, and return the result cast
 * to this type. The shorter factories pass DataBindingUtil.getDefaultComponent() to deprecated
 * overloads that take an explicit component. Setting the model is left abstract, and a subclass
 * supplies every view through the constructor.
 */
package com.mitanix.jjxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mitanix.jjxq.R;
import com.mitanix.jjxq.view.shoppingcart.ShoppingCartFragmentViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentShoppingcartBinding extends ViewDataBinding {
  /**
   * Every view field is final and marked non-null, so it is fixed once construction finishes.
   */
  @NonNull
  public final CheckBox cbCheckAll;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClearCart;

  @NonNull
  public final RelativeLayout llCheckout;

  @NonNull
  public final LinearLayout llEditMode;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final View llLine;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvShopCartList;

  @NonNull
  public final TextView tvCheckout;

  @NonNull
  public final TextView tvClearCart;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvGoHome;

  @NonNull
  public final TextView tvReduceDetail;

  @NonNull
  public final TextView tvShoppingCartCheckAll;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvTotalReducePrice;

  /**
   * Returned by getShoppingCartViewModel; it stays null until something assigns it.
   */
  @Bindable
  protected ShoppingCartFragmentViewModel mShoppingCartViewModel;

  /**
   * Views arrive by position and are stored as given. Many parameters share the TextView type, so
   * swapping two of them still compiles but wires the wrong view. _localFieldCount tells the base
   * class how many observer slots to reserve.
   */
  protected FragmentShoppingcartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbCheckAll, ImageView ivBg, ImageView ivClearCart, RelativeLayout llCheckout,
      LinearLayout llEditMode, LinearLayout llEmpty, LinearLayout llHead, View llLine,
      SmartRefreshLayout refresh, RecyclerView rvShopCartList, TextView tvCheckout,
      TextView tvClearCart, TextView tvDelete, TextView tvEdit, TextView tvGoHome,
      TextView tvReduceDetail, TextView tvShoppingCartCheckAll, TextView tvTitle,
      TextView tvTotalPrice, TextView tvTotalReducePrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbCheckAll = cbCheckAll;
    this.ivBg = ivBg;
    this.ivClearCart = ivClearCart;
    this.llCheckout = llCheckout;
    this.llEditMode = llEditMode;
    this.llEmpty = llEmpty;
    this.llHead = llHead;
    this.llLine = llLine;
    this.refresh = refresh;
    this.rvShopCartList = rvShopCartList;
    this.tvCheckout = tvCheckout;
    this.tvClearCart = tvClearCart;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.tvGoHome = tvGoHome;
    this.tvReduceDetail = tvReduceDetail;
    this.tvShoppingCartCheckAll = tvShoppingCartCheckAll;
    this.tvTitle = tvTitle;
    this.tvTotalPrice = tvTotalPrice;
    this.tvTotalReducePrice = tvTotalReducePrice;
  }

  /**
   * Abstract; the subclass decides how a new model is stored and whether the views refresh.
   */
  public abstract void setShoppingCartViewModel(
      @Nullable ShoppingCartFragmentViewModel shoppingCartViewModel);

  @Nullable
  public ShoppingCartFragmentViewModel getShoppingCartViewModel() {
    return mShoppingCartViewModel;
  }

  /**
   * When root is given it supplies the layout parameters for the inflated view, and attachToRoot
   * true also adds that view to root.
   */
  @NonNull
  public static FragmentShoppingcartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShoppingcartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShoppingcartBinding>inflateInternal(inflater, R.layout.fragment_shoppingcart, root, attachToRoot, component);
  }

  /**
   * Inflates with a null root and no attaching, so the view has no parent.
   */
  @NonNull
  public static FragmentShoppingcartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShoppingcartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentShoppingcartBinding>inflateInternal(inflater, R.layout.fragment_shoppingcart, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_shoppingcart, passing that layout id so the
   * library builds the binding for it.
   */
  @NonNull
  public static FragmentShoppingcartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShoppingcartBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentShoppingcartBinding)bind(component, view, R.layout.fragment_shoppingcart);
  }
}
