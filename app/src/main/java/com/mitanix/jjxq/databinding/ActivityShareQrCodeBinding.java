/*
 * Wraps the activity_share_qr_code layout in typed fields. The static inflate and bind methods go
 * through ViewDataBinding with that layout id and cast the binding to this type.
 * ActivityShareQrCodeBindingImpl maps the views by id and passes them up through the protected
 * constructor. Overloads without a component use DataBindingUtil's default component and forward.
 * A ShareQrCodeVM can be stored and fetched, but the Impl uses it in no binding expression.
 */
package com.mitanix.jjxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitanix.jjxq.R;
import com.mitanix.jjxq.view.personalcenter.ShareQrCodeVM;

/**
 * Base binding for activity_share_qr_code. It exposes the 5 views that have ids and holds the
 * ShareQrCodeVM variable.
 */
public abstract class ActivityShareQrCodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvWechat;

  /**
   * Null until set through setShareQrCodeVM or setVariable with id 61. The Impl setter keeps the
   * reference without marking the binding dirty.
   */
  @Bindable
  protected ShareQrCodeVM mShareQrCodeVM;

  /**
   * The Impl passes 0 observed fields and casts the five views from mapped slots 1 to 5, in the
   * same order as these parameters.
   */
  protected ActivityShareQrCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivQrCode, View topView, TextView tvCode, TextView tvWechat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivQrCode = ivQrCode;
    this.topView = topView;
    this.tvCode = tvCode;
    this.tvWechat = tvWechat;
  }

  /**
   * Abstract so that the generated subclass decides how storing the value interacts with its dirty
   * flags. Here it only assigns the field.
   */
  public abstract void setShareQrCodeVM(@Nullable ShareQrCodeVM shareQrCodeVM);

  @Nullable
  public ShareQrCodeVM getShareQrCodeVM() {
    return mShareQrCodeVM;
  }

  @NonNull
  public static ActivityShareQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.activity_share_qr_code under root. When attachToRoot is false, root only
   * supplies layout params.
   */
  @NonNull
  @Deprecated
  public static ActivityShareQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShareQrCodeBinding>inflateInternal(inflater, R.layout.activity_share_qr_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShareQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityShareQrCodeBinding>inflateInternal(inflater, R.layout.activity_share_qr_code, null, false, component);
  }

  /**
   * Uses the default component and binds the given view rather than inflating a new tree.
   */
  public static ActivityShareQrCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShareQrCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_share_qr_code layout.
    return (ActivityShareQrCodeBinding)bind(component, view, R.layout.activity_share_qr_code);
  }
}
