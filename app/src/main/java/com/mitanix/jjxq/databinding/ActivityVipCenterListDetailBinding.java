/*
 * Gives typed access to fifteen views of the activity_vip_center_list_detail layout, among them
 * two RecyclerViews and several LinearLayoutCompat sections, plus one bindable
 * VipCenterListDetailVM reference. A concrete subclass finds the views and passes them through the
 * protected constructor into public final fields. Instances come from the static inflate and bind
 * factories, which all route the layout resource to ViewDataBinding, and the view model is stored
 * by the abstract setter and read by the getter.
 */
package com.mitanix.jjxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mitanix.jjxq.R;
import com.mitanix.jjxq.view.personalcenter.VipCenterListDetailVM;

public abstract class ActivityVipCenterListDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHome;

  @NonNull
  public final AppCompatTextView comingSoon;

  @NonNull
  public final TextView fragmentTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LinearLayoutCompat llComingSoon;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final LinearLayoutCompat llRightsCondition;

  @NonNull
  public final LinearLayoutCompat llRightsDetail;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final RelativeLayout rlSnajiao;

  @NonNull
  public final RecyclerView rvTextNormal;

  @NonNull
  public final AppCompatTextView tvTextBold;

  @NonNull
  public final AppCompatTextView tvTextCondition;

  /**
   * Null until setVipCenterListDetailVM runs in the subclass; getVipCenterListDetailVM returns it
   * as stored.
   */
  @Bindable
  protected VipCenterListDetailVM mVipCenterListDetailVM;

  /**
   * The subclass relies on this parameter order when casting its bindings array, so reordering
   * parameters here requires matching changes there; each argument is kept as passed.
   */
  protected ActivityVipCenterListDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clHome, AppCompatTextView comingSoon,
      TextView fragmentTitle, ImageView ivBack, ImageView ivBg,
      LinearLayoutCompat llComingSoon, LinearLayout llHead,
      LinearLayoutCompat llRightsCondition, LinearLayoutCompat llRightsDetail,
      RecyclerView recyclerView, RelativeLayout rlHead, RelativeLayout rlSnajiao,
      RecyclerView rvTextNormal, AppCompatTextView tvTextBold,
      AppCompatTextView tvTextCondition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHome = clHome;
    this.comingSoon = comingSoon;
    this.fragmentTitle = fragmentTitle;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.llComingSoon = llComingSoon;
    this.llHead = llHead;
    this.llRightsCondition = llRightsCondition;
    this.llRightsDetail = llRightsDetail;
    this.recyclerView = recyclerView;
    this.rlHead = rlHead;
    this.rlSnajiao = rlSnajiao;
    this.rvTextNormal = rvTextNormal;
    this.tvTextBold = tvTextBold;
    this.tvTextCondition = tvTextCondition;
  }

  /**
   * Passing null is allowed and simply replaces the stored reference.
   */
  public abstract void setVipCenterListDetailVM(
      @Nullable VipCenterListDetailVM vipCenterListDetailVM);

  @Nullable
  public VipCenterListDetailVM getVipCenterListDetailVM() {
    return mVipCenterListDetailVM;
  }

  /**
   * Delegates to the four-argument overload with DataBindingUtil's default component; root and
   * attachToRoot decide where the inflated tree is placed.
   */
  @NonNull
  public static ActivityVipCenterListDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipCenterListDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_vip_center_list_detail and returns the binding already
    // holding every view.
    return ViewDataBinding.<ActivityVipCenterListDetailBinding>inflateInternal(inflater, R.layout.activity_vip_center_list_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVipCenterListDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false for attaching, so the returned root is detached until the
   * caller adds it.
   */
  @NonNull
  @Deprecated
  public static ActivityVipCenterListDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVipCenterListDetailBinding>inflateInternal(inflater, R.layout.activity_vip_center_list_detail, null, false, component);
  }

  /**
   * Uses the default component to wrap a view already inflated from
   * activity_vip_center_list_detail.
   */
  public static ActivityVipCenterListDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVipCenterListDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the layout id passed here decides which binding class is created.
    return (ActivityVipCenterListDetailBinding)bind(component, view, R.layout.activity_vip_center_list_detail);
  }
}
