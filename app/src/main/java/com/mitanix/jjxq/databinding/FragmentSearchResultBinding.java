/*
 * Gives typed access to the fragment_search_result layout, a FrameLayout and a MagicIndicator, and
 * to one bindable SearchResultViewModel reference. Instances come from the static inflate
 * overloads or from bind on an existing root, and ViewDataBinding creates
 * FragmentSearchResultBindingImpl in both cases. That subclass maps the two ids to slots 1 and 2
 * and passes them to the protected constructor in that order. Setting the view model, via
 * setVariable id 58, only stores the reference, and executeBindings just clears the dirty flags.
 */
package com.mitanix.jjxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitanix.jjxq.R;
import com.mitanix.jjxq.view.search.SearchResultViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Base binding for fragment_search_result. It exposes the 2 views that have ids and holds the
 * SearchResultViewModel variable.
 */
public abstract class FragmentSearchResultBinding extends ViewDataBinding {
  /**
   * Final, assigned once in the constructor and never rebound.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * Null until setSearchResultViewModel runs; no binding expression reads it.
   */
  @Bindable
  protected SearchResultViewModel mSearchResultViewModel;

  /**
   * Slot 1 must be the FrameLayout and slot 2 the MagicIndicator, matching the casts in the
   * subclass.
   */
  protected FragmentSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, MagicIndicator magicIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.magicIndicator = magicIndicator;
  }

  public abstract void setSearchResultViewModel(@Nullable SearchResultViewModel searchResultViewModel);

  @Nullable
  public SearchResultViewModel getSearchResultViewModel() {
    // Returns the last stored reference, or null before any setter call.
    return mSearchResultViewModel;
  }

  @NonNull
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. With attachToRoot true, the tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and builds the concrete binding.
    return ViewDataBinding.<FragmentSearchResultBinding>inflateInternal(inflater, R.layout.fragment_search_result, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchResultBinding>inflateInternal(inflater, R.layout.fragment_search_result, null, false, component);
  }

  public static FragmentSearchResultBinding bind(@NonNull View view) {
    // The view must already be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchResultBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_search_result layout.
    return (FragmentSearchResultBinding)bind(component, view, R.layout.fragment_search_result);
  }
}
