/*
 * Exposes typed references to the ten views of the refund logistics entry layout, together with
 * one nullable view model. Those views include two editable text fields, an image list and a
 * confirm text view. Static factories inflate that layout or bind an already-inflated view, always
 * through the same layout resource, and the binding library supplies the concrete subclass. Views
 * are fixed at construction, and the view model is the only state that changes later, through the
 * abstract setter.
 */
package com.mitanix.jjxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mitanix.jjxq.R;
import com.mitanix.jjxq.view.myorder.RefundLogisticsWriteVM;

public abstract class ActivityRefundLogisticsWriteBinding extends ViewDataBinding {
  @NonNull
  public final EditText etExplain;

  @NonNull
  public final EditText etNumber;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayoutCompat llLogisticsCpmpany;

  @NonNull
  public final RecyclerView recyclerViewImg;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final TextView tvExplainTips;

  @NonNull
  public final TextView tvLogisticsCompany;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until setRefundLogisticsWriteVM is called; the getter returns the last stored value.
   */
  @Bindable
  protected RefundLogisticsWriteVM mRefundLogisticsWriteVM;

  /**
   * Parameters arrive in alphabetical field order; the subclass casts each array slot to match.
   */
  protected ActivityRefundLogisticsWriteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etExplain, EditText etNumber, ImageView ivBack,
      LinearLayoutCompat llLogisticsCpmpany, RecyclerView recyclerViewImg, RelativeLayout rlHead,
      TextView tvExplainTips, TextView tvLogisticsCompany, TextView tvSure, TextView tvTitle) {
    // The field count sizes the superclass's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.etExplain = etExplain;
    this.etNumber = etNumber;
    this.ivBack = ivBack;
    this.llLogisticsCpmpany = llLogisticsCpmpany;
    this.recyclerViewImg = recyclerViewImg;
    this.rlHead = rlHead;
    this.tvExplainTips = tvExplainTips;
    this.tvLogisticsCompany = tvLogisticsCompany;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  public abstract void setRefundLogisticsWriteVM(
      @Nullable RefundLogisticsWriteVM RefundLogisticsWriteVM);

  @Nullable
  public RefundLogisticsWriteVM getRefundLogisticsWriteVM() {
    return mRefundLogisticsWriteVM;
  }

  @NonNull
  public static ActivityRefundLogisticsWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRefundLogisticsWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the view is added to root; with false, root only
    // lends its layout params.
    return ViewDataBinding.<ActivityRefundLogisticsWriteBinding>inflateInternal(inflater, R.layout.activity_refund_logistics_write, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRefundLogisticsWriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRefundLogisticsWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned view is detached and the caller must add it.
    return ViewDataBinding.<ActivityRefundLogisticsWriteBinding>inflateInternal(inflater, R.layout.activity_refund_logistics_write, null, false, component);
  }

  public static ActivityRefundLogisticsWriteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRefundLogisticsWriteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class for the view; the cast narrows the library's general
    // result.
    return (ActivityRefundLogisticsWriteBinding)bind(component, view, R.layout.activity_refund_logistics_write);
  }
}
