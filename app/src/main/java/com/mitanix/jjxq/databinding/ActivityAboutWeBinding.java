/*
 * Gives an activity typed, final references to the views of activity_about_we, plus a slot for its
 * view model. Every inflate and bind factory hands R.layout.activity_about_we to ViewDataBinding,
 * which creates the concrete subclass and calls the constructor, where each view is stored once.
 * The overloads without a component pass DataBindingUtil's default component on to their
 * deprecated twins. The view model goes in through the abstract setter, which a subclass
 * implements, and comes back out through the getter.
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

import com.mitanix.jjxq.R;
import com.mitanix.jjxq.view.personalcenter.AboutWeViewModel;

/**
 * Base binding for activity_about_we. It exposes the 8 views that have ids and holds the
 * AboutWeViewModel variable.
 */
public abstract class ActivityAboutWeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlAuthorityExplain;

  @NonNull
  public final RelativeLayout rlCollectList;

  @NonNull
  public final RelativeLayout rlIntroduce;

  @NonNull
  public final RelativeLayout rlPrivacyPolicy;

  @NonNull
  public final RelativeLayout rlRegisterProtocol;

  @NonNull
  public final RelativeLayout rlShareList;

  @NonNull
  public final TextView tvVersionName;

  @Bindable
  protected AboutWeViewModel mAboutWeViewModel;

  /**
   * Views are stored by position, so they must arrive in parameter order. Swapping two of the
   * RelativeLayouts would still compile and would mix up the rows.
   */
  protected ActivityAboutWeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, RelativeLayout rlAuthorityExplain, RelativeLayout rlCollectList,
      RelativeLayout rlIntroduce, RelativeLayout rlPrivacyPolicy, RelativeLayout rlRegisterProtocol,
      RelativeLayout rlShareList, TextView tvVersionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rlAuthorityExplain = rlAuthorityExplain;
    this.rlCollectList = rlCollectList;
    this.rlIntroduce = rlIntroduce;
    this.rlPrivacyPolicy = rlPrivacyPolicy;
    this.rlRegisterProtocol = rlRegisterProtocol;
    this.rlShareList = rlShareList;
    this.tvVersionName = tvVersionName;
  }

  public abstract void setAboutWeViewModel(@Nullable AboutWeViewModel aboutWeViewModel);

  @Nullable
  public AboutWeViewModel getAboutWeViewModel() {
    // Returns null until setAboutWeViewModel has stored a model.
    return mAboutWeViewModel;
  }

  @NonNull
  public static ActivityAboutWeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, a non-null root only supplies layout parameters. When it is
    // true, the inflated tree is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutWeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutWeBinding>inflateInternal(inflater, R.layout.activity_about_we, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutWeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutWeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and the false flag leave the returned view unattached, so the caller must add
    // it.
    return ViewDataBinding.<ActivityAboutWeBinding>inflateInternal(inflater, R.layout.activity_about_we, null, false, component);
  }

  /**
   * Wraps a view tree that already exists instead of inflating a new one.
   */
  public static ActivityAboutWeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutWeBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_about_we layout.
    return (ActivityAboutWeBinding)bind(component, view, R.layout.activity_about_we);
  }
}
