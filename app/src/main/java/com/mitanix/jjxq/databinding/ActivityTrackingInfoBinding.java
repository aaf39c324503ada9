/*
 * Declares the tracking info screen's binding type. It holds public final references to thirteen
 * views from R.layout.activity_tracking_info, a bindable TrackingInfoVM slot, and static
 * factories. Subclasses supply the views through the protected constructor and implement
 * setTrackingInfoVM. Every factory ends in either ViewDataBinding.inflateInternal or bind with the
 * same layout resource, so the returned object is the binding created for that layout.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mitanix.jjxq.R;
import com.mitanix.jjxq.view.myorder.TrackingInfoVM;

public abstract class ActivityTrackingInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final RecyclerView rvDetailNode;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View textView8;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvGncyr;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final AppCompatTextView tvTextHaveNoRedPacket;

  @NonNull
  public final TextView tvTrackingNumber;

  @NonNull
  public final TextView tvTrackingNumberCopy;

  @NonNull
  public final TextView tvTrackingNumberInfo;

  /**
   * Null until setTrackingInfoVM stores a value; getTrackingInfoVM returns it unchanged.
   */
  @Bindable
  protected TrackingInfoVM mTrackingInfoVM;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields a subclass tracks. Each view
   * argument is assigned once to a final field, so references never change after construction.
   */
  protected ActivityTrackingInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, RecyclerView recyclerView, RelativeLayout rlHead, RecyclerView rvDetailNode,
      View textView8, TextView tvCompanyName, TextView tvGncyr, TextView tvOrder,
      TextView tvOrderNumber, AppCompatTextView tvTextHaveNoRedPacket, TextView tvTrackingNumber,
      TextView tvTrackingNumberCopy, TextView tvTrackingNumberInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.rlHead = rlHead;
    this.rvDetailNode = rvDetailNode;
    this.textView8 = textView8;
    this.tvCompanyName = tvCompanyName;
    this.tvGncyr = tvGncyr;
    this.tvOrder = tvOrder;
    this.tvOrderNumber = tvOrderNumber;
    this.tvTextHaveNoRedPacket = tvTextHaveNoRedPacket;
    this.tvTrackingNumber = tvTrackingNumber;
    this.tvTrackingNumberCopy = tvTrackingNumberCopy;
    this.tvTrackingNumberInfo = tvTrackingNumberInfo;
  }

  public TrackingInfoVM getTrackingInfoVM() {
    return mTrackingInfoVM;
  }

  public abstract void setTrackingInfoVM(@Nullable TrackingInfoVM vm);

  @NonNull
  public static ActivityTrackingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent held by DataBindingUtil, which is null unless one has
    // been set there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrackingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates R.layout.activity_tracking_info with root as the parent. When attachToRoot is true
    // the new tree is added to root; otherwise the caller must add it.
    return ViewDataBinding.<ActivityTrackingInfoBinding>inflateInternal(inflater, R.layout.activity_tracking_info, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityTrackingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrackingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and attachToRoot false. The caller must add the returned root view
    // itself, and the root's layout parameters are not resolved against any parent.
    return ViewDataBinding.<ActivityTrackingInfoBinding>inflateInternal(inflater, R.layout.activity_tracking_info, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityTrackingInfoBinding bind(@NonNull View view) {
    // The view must come from R.layout.activity_tracking_info, since that resource id is what the
    // lookup is made with.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrackingInfoBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Casts the general ViewDataBinding result to this layout's binding type.
    return (ActivityTrackingInfoBinding)bind(bindingComponent, view, R.layout.activity_tracking_info);
  }
}
