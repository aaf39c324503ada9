/*
 * Holds typed references to the views of the fragment_all_new_search_goods layout, plus a bindable
 * AllAndNewViewModel. The views are a goods RecyclerView, a SmartRefreshLayout, a SortTabView, and
 * an empty-data container with its text. Static inflate and bind methods create the binding for
 * that layout id, and the shorter overloads pass DataBindingUtil's default component. The view
 * model is supplied through the abstract setter and read back by the getter.
 */
package com.mitanix.jjxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mitanix.jjxq.R;
import com.mitanix.jjxq.custormview.SortTabView;
import com.mitanix.jjxq.view.search.AllAndNewViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentAllNewSearchGoodsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llEmptyData;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final SortTabView sortTabView;

  @NonNull
  public final TextView tvNoData;

  /**
   * Null until a subclass's setAllAndNewViewModel stores a value; the getter returns it as is.
   */
  @Bindable
  protected AllAndNewViewModel mAllAndNewViewModel;

  /**
   * Each view is stored as passed, so a subclass must supply them in this parameter order,
   * matching each view to its field.
   */
  protected FragmentAllNewSearchGoodsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llEmptyData, RecyclerView rvGoods,
      SmartRefreshLayout smartRefreshLayout, SortTabView sortTabView, TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEmptyData = llEmptyData;
    this.rvGoods = rvGoods;
    this.smartRefreshLayout = smartRefreshLayout;
    this.sortTabView = sortTabView;
    this.tvNoData = tvNoData;
  }

  public abstract void setAllAndNewViewModel(@Nullable AllAndNewViewModel allAndNewViewModel);

  @Nullable
  public AllAndNewViewModel getAllAndNewViewModel() {
    return mAllAndNewViewModel;
  }

  @NonNull
  public static FragmentAllNewSearchGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAllNewSearchGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and, when attachToRoot is true, receives the inflated view
    // as a child.
    return ViewDataBinding.<FragmentAllNewSearchGoodsBinding>inflateInternal(inflater, R.layout.fragment_all_new_search_goods, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAllNewSearchGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAllNewSearchGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root view.
    return ViewDataBinding.<FragmentAllNewSearchGoodsBinding>inflateInternal(inflater, R.layout.fragment_all_new_search_goods, null, false, component);
  }

  public static FragmentAllNewSearchGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAllNewSearchGoodsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from fragment_all_new_search_goods; the cast assumes the
    // binding for that layout id is of this type.
    return (FragmentAllNewSearchGoodsBinding)bind(component, view, R.layout.fragment_all_new_search_goods);
  }
}
