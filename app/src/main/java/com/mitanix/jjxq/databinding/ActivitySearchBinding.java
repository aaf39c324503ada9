/*
 * Binds the activity_search layout to typed fields. inflate and bind resolve the layout id through
 * ViewDataBinding and cast the result. ActivitySearchBindingImpl looks up the views by id and
 * hands them to the protected constructor. Overloads without a component take DataBindingUtil's
 * default component and delegate. A SearchViewModel can be attached through the typed setter or
 * through setVariable with id 59, and it is read back with the getter.
 */
package com.mitanix.jjxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitanix.jjxq.R;
import com.mitanix.jjxq.view.search.SearchViewModel;

/**
 * Base binding for activity_search. It exposes the 5 views that have ids and holds the
 * SearchViewModel variable.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final View fakeTopView;

  @NonNull
  public final FrameLayout frameDataShow;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvSearch;

  /**
   * Null until a setter runs. The Impl setter keeps only the reference, so replacing it leaves
   * every view as it was.
   */
  @Bindable
  protected SearchViewModel mSearchViewModel;

  /**
   * The Impl casts each view from its mapped slot before calling this constructor. If a view in
   * the layout has a different type, the cast in the subclass fails with a ClassCastException
   * before these assignments run.
   */
  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, View fakeTopView, FrameLayout frameDataShow, ImageView ivBack,
      TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.fakeTopView = fakeTopView;
    this.frameDataShow = frameDataShow;
    this.ivBack = ivBack;
    this.tvSearch = tvSearch;
  }

  public abstract void setSearchViewModel(@Nullable SearchViewModel searchViewModel);

  /**
   * Returns the last stored reference, or null if neither setSearchViewModel nor setVariable has
   * been called.
   */
  @Nullable
  public SearchViewModel getSearchViewModel() {
    return mSearchViewModel;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Has no parent to attach to, so attachToRoot is fixed to false and the caller adds the
    // returned root view itself.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }

  public static ActivitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_search layout.
    return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
  }
}
