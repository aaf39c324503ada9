/*
 * Binds the fragment_withdraw_list_menu layout to three typed views, a RecyclerView, a
 * SmartRefreshLayout and a TextView, and keeps a WithdrawListMenuFragmentViewModel reference whose
 * setter FragmentWithdrawListMenuBindingImpl provides. Creation follows two paths: the inflate
 * overloads end in inflateInternal with R.layout.fragment_withdraw_list_menu, and the bind
 * overloads end in ViewDataBinding.bind with the same id. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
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
import com.mitanix.jjxq.view.personalcenter.WithdrawListMenuFragmentViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Base binding for fragment_withdraw_list_menu. It exposes the 3 views that have ids and holds the
 * WithdrawListMenuFragmentViewModel variable.
 */
public abstract class FragmentWithdrawListMenuBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvWithdraw;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvTextHaveNoData;

  @Bindable
  protected WithdrawListMenuFragmentViewModel mWithdrawListMenuFragmentViewModel;

  /**
   * Arguments arrive in the Impl's slot order 1 to 3 (rv_withdraw, smartRefreshLayout,
   * tv_text_have_no_data), and the local field count is 0 since no field is observed.
   */
  protected FragmentWithdrawListMenuBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvWithdraw, SmartRefreshLayout smartRefreshLayout,
      TextView tvTextHaveNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvWithdraw = rvWithdraw;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvTextHaveNoData = tvTextHaveNoData;
  }

  /**
   * Variable id 83 passed to setVariable reaches this setter in the Impl.
   */
  public abstract void setWithdrawListMenuFragmentViewModel(@Nullable WithdrawListMenuFragmentViewModel withdrawListMenuFragmentViewModel);

  @Nullable
  public WithdrawListMenuFragmentViewModel getWithdrawListMenuFragmentViewModel() {
    // Stays null until a view model is set.
    return mWithdrawListMenuFragmentViewModel;
  }

  @NonNull
  public static FragmentWithdrawListMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component. When attachToRoot is
    // false, root only supplies layout params for the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWithdrawListMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWithdrawListMenuBinding>inflateInternal(inflater, R.layout.fragment_withdraw_list_menu, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWithdrawListMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWithdrawListMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns an unattached root, because the parent is null and attachToRoot is false.
    return ViewDataBinding.<FragmentWithdrawListMenuBinding>inflateInternal(inflater, R.layout.fragment_withdraw_list_menu, null, false, component);
  }

  public static FragmentWithdrawListMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWithdrawListMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_withdraw_list_menu layout.
    return (FragmentWithdrawListMenuBinding)bind(component, view, R.layout.fragment_withdraw_list_menu);
  }
}
