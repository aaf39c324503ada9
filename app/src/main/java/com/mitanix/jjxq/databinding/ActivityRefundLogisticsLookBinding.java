/*
 * Exposes typed references to the ten views of the refund logistics display layout, plus one
 * nullable view model. Those views include an image list and several text fields. Callers get an
 * instance by inflating the layout or binding an existing view through the static methods, each of
 * which names the same layout resource. The view references are final and set once by the
 * constructor, so only the view model changes after creation.
 */
package com.mitanix.jjxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mitanix.jjxq.R;
import com.mitanix.jjxq.view.myorder.RefundLogisticsLookVM;

public abstract class ActivityRefundLogisticsLookBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerViewImg;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final RelativeLayout rlRemark;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvExplainTips;

  @NonNull
  public final TextView tvLogisticsCompany;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvRemark;

  /**
   * Written only by the subclass's setter; null until that runs.
   */
  @Bindable
  protected RefundLogisticsLookVM mRefundLogisticsLookVM;

  /**
   * Views come in alphabetical order of field name; the subclass matches each one to its array
   * slot.
   */
  protected ActivityRefundLogisticsLookBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, RecyclerView recyclerViewImg, RelativeLayout rlHead,
      RelativeLayout rlRemark, TextView tvCopy, TextView tvExplainTips, TextView tvLogisticsCompany,
      TextView tvLook, TextView tvNumber, TextView tvRemark) {
    // The field count sizes the superclass's table of observable fields; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.recyclerViewImg = recyclerViewImg;
    this.rlHead = rlHead;
    this.rlRemark = rlRemark;
    this.tvCopy = tvCopy;
    this.tvExplainTips = tvExplainTips;
    this.tvLogisticsCompany = tvLogisticsCompany;
    this.tvLook = tvLook;
    this.tvNumber = tvNumber;
    this.tvRemark = tvRemark;
  }

  public abstract void setRefundLogisticsLookVM(
      @Nullable RefundLogisticsLookVM RefundLogisticsLookVM);

  @Nullable
  public RefundLogisticsLookVM getRefundLogisticsLookVM() {
    return mRefundLogisticsLookVM;
  }

  @NonNull
  public static ActivityRefundLogisticsLookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRefundLogisticsLookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated view is added to root; with false,
    // root only supplies layout params.
    return ViewDataBinding.<ActivityRefundLogisticsLookBinding>inflateInternal(inflater, R.layout.activity_refund_logistics_look, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRefundLogisticsLookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRefundLogisticsLookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the returned root is detached and carries no parent layout params.
    return ViewDataBinding.<ActivityRefundLogisticsLookBinding>inflateInternal(inflater, R.layout.activity_refund_logistics_look, null, false, component);
  }

  public static ActivityRefundLogisticsLookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRefundLogisticsLookBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding class to build; the cast narrows the general
    // return type.
    return (ActivityRefundLogisticsLookBinding)bind(component, view, R.layout.activity_refund_logistics_look);
  }
}
