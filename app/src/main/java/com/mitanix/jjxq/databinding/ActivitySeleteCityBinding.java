/*
 * Exposes the activity_selete_city layout as typed fields. Every static entry point passes
 * R.layout.activity_selete_city to ViewDataBinding and casts the result.
 * ActivitySeleteCityBindingImpl supplies the views by reading slots 1 to 5 of its id-mapped array
 * and calling the protected constructor. The component-less overloads fill in DataBindingUtil's
 * default component and then delegate. The SeleteCityViewModel is held for code that reads it
 * through the getter, since the Impl binds nothing to it.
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
import androidx.recyclerview.widget.RecyclerView;

import com.mitanix.jjxq.R;
import com.mitanix.jjxq.view.home.SeleteCityViewModel;

/**
 * Base binding for activity_selete_city. It exposes the 5 views that have ids and holds the
 * SeleteCityViewModel variable.
 */
public abstract class ActivitySeleteCityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvAgainLocation;

  @NonNull
  public final TextView tvCity;

  /**
   * Written only by the subclass setter, which the Impl reaches directly or through setVariable
   * with id 60. The default is null.
   */
  @Bindable
  protected SeleteCityViewModel mSeleteCityViewModel;

  /**
   * The Impl passes 0 here because the layout observes no fields, so ViewDataBinding registers no
   * property listeners for this binding.
   */
  protected ActivitySeleteCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, RecyclerView recyclerView, View topView, TextView tvAgainLocation,
      TextView tvCity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.topView = topView;
    this.tvAgainLocation = tvAgainLocation;
    this.tvCity = tvCity;
  }

  public abstract void setSeleteCityViewModel(@Nullable SeleteCityViewModel seleteCityViewModel);

  @Nullable
  public SeleteCityViewModel getSeleteCityViewModel() {
    return mSeleteCityViewModel;
  }

  @NonNull
  public static ActivitySeleteCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form fetches DataBindingUtil's default component so callers need not pass
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySeleteCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySeleteCityBinding>inflateInternal(inflater, R.layout.activity_selete_city, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySeleteCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySeleteCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySeleteCityBinding>inflateInternal(inflater, R.layout.activity_selete_city, null, false, component);
  }

  /**
   * Binds an already inflated view tree instead of creating views, using the default component.
   */
  public static ActivitySeleteCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySeleteCityBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_selete_city layout.
    return (ActivitySeleteCityBinding)bind(component, view, R.layout.activity_selete_city);
  }
}
