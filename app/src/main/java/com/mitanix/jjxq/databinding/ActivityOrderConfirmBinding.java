/*
 * Declares the typed binding for the activity_order_confirm layout. It holds 29 view references
 * filled once by the constructor, a bindable OrderConfirmViewModel slot, and static inflate and
 * bind factories. Each factory routes to ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with this layout's id. The concrete subclass supplies the constructor arguments from the mapped
 * view tree and implements the setter. Callers then reach each view as a field instead of calling
 * findViewById.
 */
package com.mitanix.jjxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mitanix.jjxq.R;
import com.mitanix.jjxq.view.myorder.OrderConfirmViewModel;

/**
 * Base binding for activity_order_confirm. It exposes the 29 views that have ids and holds the
 * OrderConfirmViewModel variable.
 */
public abstract class ActivityOrderConfirmBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned once in the constructor, so each reference stays the
   * same for the life of the binding.
   */
  @NonNull
  public final ConstraintLayout clAddress;

  @NonNull
  public final ConstraintLayout clNoAddress;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llCouponAmount;

  @NonNull
  public final LinearLayout llRedPacketAmount;

  @NonNull
  public final RecyclerView recyclerViewGoods;

  @NonNull
  public final SwitchCompat switchIntegral;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvConsigneeName;

  @NonNull
  public final TextView tvConsigneePhone;

  @NonNull
  public final TextView tvCouponAmount;

  @NonNull
  public final TextView tvCouponTips;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tvDetailAddress;

  @NonNull
  public final TextView tvDisabledCoupon;

  @NonNull
  public final TextView tvDisabledRedPacket;

  @NonNull
  public final TextView tvFare;

  @NonNull
  public final TextView tvGoodsAmount;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvIntegralAmount;

  @NonNull
  public final TextView tvOrderTotal;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPayable;

  @NonNull
  public final TextView tvPreferential;

  @NonNull
  public final TextView tvPromptlyReduceMoney;

  @NonNull
  public final TextView tvRedPacketAmount;

  @NonNull
  public final TextView tvRedPacketTips;

  @NonNull
  public final TextView tvReduceIntegral;

  @NonNull
  public final TextView tvSubmitOrder;

  @Bindable
  protected OrderConfirmViewModel mOrderConfirmViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will track. The
   * view arguments must arrive in the same order in which the fields are assigned below.
   */
  protected ActivityOrderConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAddress, ConstraintLayout clNoAddress, ImageView ivBack,
      LinearLayout llCouponAmount, LinearLayout llRedPacketAmount, RecyclerView recyclerViewGoods,
      SwitchCompat switchIntegral, TextView tvAddress, TextView tvConsigneeName,
      TextView tvConsigneePhone, TextView tvCouponAmount, TextView tvCouponTips, TextView tvDefault,
      TextView tvDetailAddress, TextView tvDisabledCoupon, TextView tvDisabledRedPacket,
      TextView tvFare, TextView tvGoodsAmount, TextView tvIntegral, TextView tvIntegralAmount,
      TextView tvOrderTotal, TextView tvOriginalPrice, TextView tvPayable, TextView tvPreferential,
      TextView tvPromptlyReduceMoney, TextView tvRedPacketAmount, TextView tvRedPacketTips,
      TextView tvReduceIntegral, TextView tvSubmitOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAddress = clAddress;
    this.clNoAddress = clNoAddress;
    this.ivBack = ivBack;
    this.llCouponAmount = llCouponAmount;
    this.llRedPacketAmount = llRedPacketAmount;
    this.recyclerViewGoods = recyclerViewGoods;
    this.switchIntegral = switchIntegral;
    this.tvAddress = tvAddress;
    this.tvConsigneeName = tvConsigneeName;
    this.tvConsigneePhone = tvConsigneePhone;
    this.tvCouponAmount = tvCouponAmount;
    this.tvCouponTips = tvCouponTips;
    this.tvDefault = tvDefault;
    this.tvDetailAddress = tvDetailAddress;
    this.tvDisabledCoupon = tvDisabledCoupon;
    this.tvDisabledRedPacket = tvDisabledRedPacket;
    this.tvFare = tvFare;
    this.tvGoodsAmount = tvGoodsAmount;
    this.tvIntegral = tvIntegral;
    this.tvIntegralAmount = tvIntegralAmount;
    this.tvOrderTotal = tvOrderTotal;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPayable = tvPayable;
    this.tvPreferential = tvPreferential;
    this.tvPromptlyReduceMoney = tvPromptlyReduceMoney;
    this.tvRedPacketAmount = tvRedPacketAmount;
    this.tvRedPacketTips = tvRedPacketTips;
    this.tvReduceIntegral = tvReduceIntegral;
    this.tvSubmitOrder = tvSubmitOrder;
  }

  /**
   * Left to the subclass, which decides whether setting the view model also schedules a rebind.
   */
  public abstract void setOrderConfirmViewModel(@Nullable OrderConfirmViewModel orderConfirmViewModel);

  @Nullable
  public OrderConfirmViewModel getOrderConfirmViewModel() {
    // Returns the last value the setter stored, or null before one is set.
    return mOrderConfirmViewModel;
  }

  @NonNull
  public static ActivityOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default component, so a component set through
    // DataBindingUtil.setDefaultComponent also applies to this binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_order_confirm and returns its binding. With attachToRoot false,
    // root only supplies layout parameters, and the caller must add the returned root view itself.
    return ViewDataBinding.<ActivityOrderConfirmBinding>inflateInternal(inflater, R.layout.activity_order_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument overload below, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout_ attributes on the root element do not become layout parameters
    // until the view is added to a parent.
    return ViewDataBinding.<ActivityOrderConfirmBinding>inflateInternal(inflater, R.layout.activity_order_confirm, null, false, component);
  }

  public static ActivityOrderConfirmBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_order_confirm layout.
    return (ActivityOrderConfirmBinding)bind(component, view, R.layout.activity_order_confirm);
  }
}
