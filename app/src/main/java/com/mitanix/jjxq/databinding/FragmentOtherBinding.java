/*
 * Gives typed access to five views of fragment_other and holds one view-model variable. These
 * views are a custom scrolling container, a header, a goods list, a refresh layout and a no-data
 * text. Inflating or binding both go through the data binding library with
 * R.layout.fragment_other, which builds the concrete subclass. That subclass locates the views by
 * id and hands them to the constructor here. The view model lives in a protected field, written
 * only by the subclass setter and returned unchanged by the getter.
 */
package com.mitanix.jjxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mitanix.jjxq.R;
import com.mitanix.jjxq.custormview.AnimationNestedScrollView;
import com.mitanix.jjxq.view.home.OtherFragmentViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Base binding for fragment_other. It exposes the 5 views that have ids and holds the
 * OtherFragmentViewModel variable.
 */
public abstract class FragmentOtherBinding extends ViewDataBinding {
  /**
   * Typed as the app's AnimationNestedScrollView, so the subclass cast fails if the layout puts a
   * different view type under this id.
   */
  @NonNull
  public final AnimationNestedScrollView ansView;

  @NonNull
  public final ConstraintLayout clHead;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvTextHaveNoData;

  /**
   * Stays null until setOtherViewModel runs; nothing in the binding reads it besides the getter.
   */
  @Bindable
  protected OtherFragmentViewModel mOtherViewModel;

  /**
   * The three arguments before the views go straight to ViewDataBinding; the views are then copied
   * into the final fields in declaration order.
   */
  protected FragmentOtherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AnimationNestedScrollView ansView, ConstraintLayout clHead, RecyclerView rvGoods,
      SmartRefreshLayout smartRefreshLayout, TextView tvTextHaveNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ansView = ansView;
    this.clHead = clHead;
    this.rvGoods = rvGoods;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvTextHaveNoData = tvTextHaveNoData;
  }

  /**
   * Implemented by the subclass, which accepts null and stores whatever it is given.
   */
  public abstract void setOtherViewModel(@Nullable OtherFragmentViewModel otherViewModel);

  @Nullable
  public OtherFragmentViewModel getOtherViewModel() {
    return mOtherViewModel;
  }

  @NonNull
  public static FragmentOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one was set for the
    // process.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is added to root. Either way the returned binding
    // wraps the inflated layout, not the parent.
    return ViewDataBinding.<FragmentOtherBinding>inflateInternal(inflater, R.layout.fragment_other, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing no parent means the root's layout parameters come from whoever later adds the view.
    return ViewDataBinding.<FragmentOtherBinding>inflateInternal(inflater, R.layout.fragment_other, null, false, component);
  }

  public static FragmentOtherBinding bind(@NonNull View view) {
    // Pairs the view with the default component before handing it to the library.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOtherBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_other layout.
    return (FragmentOtherBinding)bind(component, view, R.layout.fragment_other);
  }
}
