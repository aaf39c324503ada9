/*
 * Holds typed references to the pending-evaluation order list screen: back button, list, header
 * and top view, plus one bindable view-model slot. The inflate overloads create the views from
 * R.layout.activity_order_wait_evaluate_list, and bind wraps a tree already built from that
 * layout. The concrete subclass passes the looked-up views to the protected constructor and
 * implements the view-model setter.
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
import androidx.recyclerview.widget.RecyclerView;

import com.mitanix.jjxq.R;
import com.mitanix.jjxq.view.myorder.OrderWaitEvaluateListVM;

public abstract class ActivityOrderWaitEvaluateListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final View topView;

  /**
   * Written by the subclass setter and returned by getOrderWaitEvaluateListVM; it stays null until
   * a view model is set.
   */
  @Bindable
  protected OrderWaitEvaluateListVM mOrderWaitEvaluateListVM;

  /**
   * The views are passed in alphabetical order of field name, and _localFieldCount sets how many
   * observable fields the base class watches.
   */
  protected ActivityOrderWaitEvaluateListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, RecyclerView recyclerView, RelativeLayout rlHead,
      View topView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.rlHead = rlHead;
    this.topView = topView;
  }

  /**
   * Abstract so the subclass decides what setting the view model does; null clears it.
   */
  public abstract void setOrderWaitEvaluateListVM(
      @Nullable OrderWaitEvaluateListVM orderWaitEvaluateListVM);

  @Nullable
  public OrderWaitEvaluateListVM getOrderWaitEvaluateListVM() {
    return mOrderWaitEvaluateListVM;
  }

  @NonNull
  public static ActivityOrderWaitEvaluateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses DataBindingUtil's default component, which is null if none was registered.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderWaitEvaluateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, the parent only supplies layout params and the returned root is
    // not added to it.
    return ViewDataBinding.<ActivityOrderWaitEvaluateListBinding>inflateInternal(inflater, R.layout.activity_order_wait_evaluate_list, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityOrderWaitEvaluateListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderWaitEvaluateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root stays detached and gets no container layout params.
    return ViewDataBinding.<ActivityOrderWaitEvaluateListBinding>inflateInternal(inflater, R.layout.activity_order_wait_evaluate_list, null, false, component);
  }

  public static ActivityOrderWaitEvaluateListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderWaitEvaluateListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_order_wait_evaluate_list,
    // since the lookup is keyed by that layout id.
    return (ActivityOrderWaitEvaluateListBinding)bind(component, view, R.layout.activity_order_wait_evaluate_list);
  }
}
