/*
 * Declares the typed binding for the activity_refund_progress_detail layout. It has two final view
 * fields, a bindable RefundProgressDetailVM slot, and factories that inflate or bind this layout
 * through ViewDataBinding. The subclass supplies the views and implements the setter.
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
import androidx.recyclerview.widget.RecyclerView;

import com.mitanix.jjxq.R;
import com.mitanix.jjxq.view.myorder.RefundProgressDetailVM;

/**
 * Base binding for activity_refund_progress_detail. It exposes the 2 views that have ids and holds the
 * RefundProgressDetailVM variable.
 */
public abstract class ActivityRefundProgressDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected RefundProgressDetailVM mRefundProgressDetailVM;

  protected ActivityRefundProgressDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, RecyclerView recyclerView) {
    // _localFieldCount is the number of observables the subclass tracks. The subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
  }

  public abstract void setRefundProgressDetailVM(@Nullable RefundProgressDetailVM refundProgressDetailVM);

  @Nullable
  public RefundProgressDetailVM getRefundProgressDetailVM() {
    // Null until the setter has stored a value.
    return mRefundProgressDetailVM;
  }

  @NonNull
  public static ActivityRefundProgressDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRefundProgressDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_refund_progress_detail. When attachToRoot is false, root only
    // lends its layout parameters, and the caller adds the returned view.
    return ViewDataBinding.<ActivityRefundProgressDetailBinding>inflateInternal(inflater, R.layout.activity_refund_progress_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRefundProgressDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRefundProgressDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's layout_ attributes are not applied until the view is placed
    // in a parent.
    return ViewDataBinding.<ActivityRefundProgressDetailBinding>inflateInternal(inflater, R.layout.activity_refund_progress_detail, null, false, component);
  }

  public static ActivityRefundProgressDetailBinding bind(@NonNull View view) {
    // Binds an already inflated view, using the process-wide default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRefundProgressDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_refund_progress_detail layout.
    return (ActivityRefundProgressDetailBinding)bind(component, view, R.layout.activity_refund_progress_detail);
  }
}
