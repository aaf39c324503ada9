/*
 * Gives typed access to the fragment_search_history layout: seven views (an ImageView, a
 * LinearLayout, two RecyclerViews and three TextViews) plus one bindable SearchHistoryViewModel
 * reference. Callers either inflate the layout through a static inflate overload or wrap an
 * existing root with bind. ViewDataBinding then creates FragmentSearchHistoryBindingImpl, which
 * maps the seven ids to slots 1 to 7 and passes those views to the protected constructor in the
 * same order. The view model is stored on setVariable id 57 and is never read by any binding
 * expression.
 */
package com.mitanix.jjxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mitanix.jjxq.R;
import com.mitanix.jjxq.view.search.SearchHistoryViewModel;

/**
 * Base binding for fragment_search_history. It exposes the 7 views that have ids and holds the
 * SearchHistoryViewModel variable.
 */
public abstract class FragmentSearchHistoryBinding extends ViewDataBinding {
  /**
   * Final fields, each set once from the view found under its id, so each reference stays valid
   * for the binding's life.
   */
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout llDeleteMode;

  @NonNull
  public final RecyclerView rvHotSearch;

  @NonNull
  public final RecyclerView rvSearchHistory;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvDeleteAll;

  @NonNull
  public final TextView tvSearchHistory;

  /**
   * Null until setSearchHistoryViewModel stores a value. The subclass does nothing else with it.
   */
  @Bindable
  protected SearchHistoryViewModel mSearchHistoryViewModel;

  /**
   * Arguments arrive in slot order 1 to 7. rvHotSearch and rvSearchHistory share a type, so
   * swapping slots 3 and 4 would still compile but would attach each list to the wrong field.
   */
  protected FragmentSearchHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDelete, LinearLayout llDeleteMode, RecyclerView rvHotSearch,
      RecyclerView rvSearchHistory, TextView tvComplete, TextView tvDeleteAll,
      TextView tvSearchHistory) {
    // _localFieldCount is 0 from the subclass: no observable fields are watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.llDeleteMode = llDeleteMode;
    this.rvHotSearch = rvHotSearch;
    this.rvSearchHistory = rvSearchHistory;
    this.tvComplete = tvComplete;
    this.tvDeleteAll = tvDeleteAll;
    this.tvSearchHistory = tvSearchHistory;
  }

  public abstract void setSearchHistoryViewModel(@Nullable SearchHistoryViewModel searchHistoryViewModel);

  @Nullable
  public SearchHistoryViewModel getSearchHistoryViewModel() {
    // Returns the stored reference, or null if none was set.
    return mSearchHistoryViewModel;
  }

  @NonNull
  public static FragmentSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. With attachToRoot false, root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_search_history and returns the binding created for its root.
    return ViewDataBinding.<FragmentSearchHistoryBinding>inflateInternal(inflater, R.layout.fragment_search_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchHistoryBinding>inflateInternal(inflater, R.layout.fragment_search_history, null, false, component);
  }

  public static FragmentSearchHistoryBinding bind(@NonNull View view) {
    // Wraps a root that was already inflated from this layout, without inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_search_history layout.
    return (FragmentSearchHistoryBinding)bind(component, view, R.layout.fragment_search_history);
  }
}
