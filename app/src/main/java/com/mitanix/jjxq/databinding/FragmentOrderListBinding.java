/*
 * Gives typed access to the list, refresh layout and empty-state container of fragment_order_list,
 * plus one view-model variable. The inflate overloads go through inflateInternal with
 * R.layout.fragment_order_list, and the bind overloads wrap an existing root. In both cases the
 * library builds the concrete subclass, which passes the found views to the constructor here. The
 * view model is kept only in a protected field that the subclass setter writes and the getter
 * reads.
 */
package com.mitanix.jjxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mitanix.jjxq.R;
import com.mitanix.jjxq.view.myorder.MyOrderListViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Base binding for fragment_order_list. It exposes the 3 views that have ids and holds the
 * MyOrderListViewModel variable.
 */
public abstract class FragmentOrderListBinding extends ViewDataBinding {
  /**
   * Final like the other view fields: set once by the constructor and never replaced, even if the
   * view is later removed from the tree.
   */
  @NonNull
  public final LinearLayout llEmptyNoproduct;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Null until setMyOrderListViewModel stores a value; a null argument clears it again.
   */
  @Bindable
  protected MyOrderListViewModel mMyOrderListViewModel;

  /**
   * Only stores the three views after the base constructor has registered the root and field
   * count; the subclass supplies 0 for the count.
   */
  protected FragmentOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llEmptyNoproduct, RecyclerView recyclerView,
      SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEmptyNoproduct = llEmptyNoproduct;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  /**
   * The subclass implementation stores the reference without scheduling a rebind.
   */
  public abstract void setMyOrderListViewModel(@Nullable MyOrderListViewModel myOrderListViewModel);

  @Nullable
  public MyOrderListViewModel getMyOrderListViewModel() {
    return mMyOrderListViewModel;
  }

  @NonNull
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the library's default component, which may be null when none has been installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentOrderListBinding>inflateInternal(inflater, R.layout.fragment_order_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Neither a parent nor attaching is used here, so the caller adds the returned root view
    // itself.
    return ViewDataBinding.<FragmentOrderListBinding>inflateInternal(inflater, R.layout.fragment_order_list, null, false, component);
  }

  public static FragmentOrderListBinding bind(@NonNull View view) {
    // Looks up the default component the same way the parameterless inflate does.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderListBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_order_list layout.
    return (FragmentOrderListBinding)bind(component, view, R.layout.fragment_order_list);
  }
}
