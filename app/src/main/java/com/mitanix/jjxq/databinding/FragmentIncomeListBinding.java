/*
 * Abstract data binding for the fragment_income_list layout, holding final references to its list,
 * its pull-to-refresh container and its empty-state text, plus one bindable view model field. The
 * static inflate overloads inflate that layout through ViewDataBinding.inflateInternal, and the
 * bind overloads wrap a view that is already inflated. The overloads without a component argument
 * forward DataBindingUtil.getDefaultComponent(). A concrete subclass built by the binding mapper
 * fills the view fields through the protected constructor and implements the view model setter.
 */
package com.mitanix.jjxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mitanix.jjxq.R;
import com.mitanix.jjxq.view.personalcenter.IncomeListFragmentViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for the fragment_income_list layout.
 */
public abstract class FragmentIncomeListBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final SmartRefreshLayout slSmartRefreshLayout;

  public final TextView tvEmpty;

  @Bindable
  protected IncomeListFragmentViewModel mIncomeListFragmentViewModel;

  /**
   * Subclasses pass in each view already looked up from the inflated layout, and _localFieldCount
   * tells the base class how many observable fields it may need to watch.
   */
  protected FragmentIncomeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout slSmartRefreshLayout, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.slSmartRefreshLayout = slSmartRefreshLayout;
    this.tvEmpty = tvEmpty;
  }

  /**
   * Sets the view model bound to the fragment_income_list layout.
   */
  public abstract void setIncomeListFragmentViewModel(@Nullable IncomeListFragmentViewModel incomeListFragmentViewModel);

  /**
   * Returns whatever the setter last stored, or null if nothing has been set.
   */
  public IncomeListFragmentViewModel getIncomeListFragmentViewModel() {
    return mIncomeListFragmentViewModel;
  }

  @NonNull
  public static FragmentIncomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This is the entry point without a component; DataBindingUtil supplies its default component,
    // which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentIncomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentIncomeListBinding>inflateInternal(inflater, R.layout.fragment_income_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIncomeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentIncomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the layout is inflated detached, so layout attributes that need a parent are
    // not turned into layout params here.
    return ViewDataBinding.<FragmentIncomeListBinding>inflateInternal(inflater, R.layout.fragment_income_list, null, false, component);
  }

  @NonNull
  public static FragmentIncomeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentIncomeListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding pick the binding class for the view, and the result is
    // cast to this type.
    return (FragmentIncomeListBinding)bind(component, view, R.layout.fragment_income_list);
  }
}
