/*
 * Gives typed access to the tab indicator and pager of fragment_personal_my_collect and holds one
 * view-model variable. The inflate and bind overloads both reach the data binding library with
 * R.layout.fragment_personal_my_collect, and the library creates the concrete subclass. That
 * subclass finds the two views by id and passes them here, where they become final fields. The
 * view model is set only through the abstract setter and read back through the getter, both backed
 * by one protected field.
 */
package com.mitanix.jjxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.mitanix.jjxq.R;
import com.mitanix.jjxq.view.personalcenter.PersonalMyCollectFragmentViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Base binding for fragment_personal_my_collect. It exposes the 2 views that have ids and holds the
 * PersonalMyCollectFragmentViewModel variable.
 */
public abstract class FragmentPersonalMyCollectBinding extends ViewDataBinding {
  /**
   * Held as a MagicIndicator; the binding only exposes it and does not connect it to viewPager.
   */
  @NonNull
  public final MagicIndicator navigationProduct;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Null until the subclass setter stores a value; no layout expression observes it.
   */
  @Bindable
  protected PersonalMyCollectFragmentViewModel mPersonalMyCollectFragmentViewModel;

  /**
   * _localFieldCount is forwarded to ViewDataBinding before the two views are stored; the subclass
   * passes 0.
   */
  protected FragmentPersonalMyCollectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MagicIndicator navigationProduct, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navigationProduct = navigationProduct;
    this.viewPager = viewPager;
  }

  /**
   * The subclass accepts null and simply keeps the latest reference.
   */
  public abstract void setPersonalMyCollectFragmentViewModel(@Nullable PersonalMyCollectFragmentViewModel personalMyCollectFragmentViewModel);

  @Nullable
  public PersonalMyCollectFragmentViewModel getPersonalMyCollectFragmentViewModel() {
    return mPersonalMyCollectFragmentViewModel;
  }

  @NonNull
  public static FragmentPersonalMyCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the component through DataBindingUtil, which returns null if no default component
    // was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonalMyCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The boolean controls whether the inflated tree joins root; the binding is built over the
    // inflated layout in both cases.
    return ViewDataBinding.<FragmentPersonalMyCollectBinding>inflateInternal(inflater, R.layout.fragment_personal_my_collect, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPersonalMyCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonalMyCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so root layout parameters from a parent are not applied and the caller
    // places the view.
    return ViewDataBinding.<FragmentPersonalMyCollectBinding>inflateInternal(inflater, R.layout.fragment_personal_my_collect, null, false, component);
  }

  public static FragmentPersonalMyCollectBinding bind(@NonNull View view) {
    // Uses the same default component lookup as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPersonalMyCollectBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_personal_my_collect layout.
    return (FragmentPersonalMyCollectBinding)bind(component, view, R.layout.fragment_personal_my_collect);
  }
}
