/*
 * Gives typed access to the fragment_personal_my_collect_product layout: a RecyclerView, a
 * SmartRefreshLayout and an AppCompatTextView, plus one bindable view model reference. A caller
 * gets an instance in one of two ways: inflate the layout through a static inflate overload, or
 * wrap an already inflated root with bind. Both routes end in ViewDataBinding, which builds the
 * concrete subclass and hands the located views to the protected constructor. The view model is
 * supplied afterwards through the abstract setter and read back through the getter.
 */
package com.mitanix.jjxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mitanix.jjxq.R;
import com.mitanix.jjxq.view.personalcenter.PersonalMyCollectProductFragmentViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Base binding for fragment_personal_my_collect_product. It exposes the 3 views that have ids and holds the
 * PersonalMyCollectProductFragmentViewModel variable.
 */
public abstract class FragmentPersonalMyCollectProductBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor, so it stays the same object for the
   * life of the binding.
   */
  @NonNull
  public final RecyclerView rvCollectProduct;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final AppCompatTextView tvTextHaveNoData;

  @Bindable
  protected PersonalMyCollectProductFragmentViewModel mPersonalMyCollectProductFragmentViewModel;

  /**
   * Only a concrete subclass calls this, after it has found the three views by id.
   * _localFieldCount goes straight to ViewDataBinding as the number of observable fields the
   * subclass watches.
   */
  protected FragmentPersonalMyCollectProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvCollectProduct, SmartRefreshLayout smartRefreshLayout,
      AppCompatTextView tvTextHaveNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCollectProduct = rvCollectProduct;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvTextHaveNoData = tvTextHaveNoData;
  }

  /**
   * Abstract, so the subclass decides what a new value does, whether it only stores it or also
   * schedules a rebind. Null is accepted.
   */
  public abstract void setPersonalMyCollectProductFragmentViewModel(@Nullable PersonalMyCollectProductFragmentViewModel personalMyCollectProductFragmentViewModel);

  @Nullable
  public PersonalMyCollectProductFragmentViewModel getPersonalMyCollectProductFragmentViewModel() {
    // Returns whatever was last stored in the protected field, or null if nothing was stored.
    return mPersonalMyCollectProductFragmentViewModel;
  }

  @NonNull
  public static FragmentPersonalMyCollectProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. With attachToRoot true the inflated tree is added to
    // root; with false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonalMyCollectProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal both inflates the layout resource and creates the concrete binding for its
    // root.
    return ViewDataBinding.<FragmentPersonalMyCollectProductBinding>inflateInternal(inflater, R.layout.fragment_personal_my_collect_product, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPersonalMyCollectProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonalMyCollectProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPersonalMyCollectProductBinding>inflateInternal(inflater, R.layout.fragment_personal_my_collect_product, null, false, component);
  }

  public static FragmentPersonalMyCollectProductBinding bind(@NonNull View view) {
    // Returns the binding for an existing root instead of inflating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPersonalMyCollectProductBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_personal_my_collect_product layout.
    return (FragmentPersonalMyCollectProductBinding)bind(component, view, R.layout.fragment_personal_my_collect_product);
  }
}
