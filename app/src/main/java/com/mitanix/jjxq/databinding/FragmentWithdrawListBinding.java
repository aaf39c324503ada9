/*
 * Gives typed access to a MagicIndicator and a ViewPager from fragment_withdraw_list and holds the
 * WithdrawListFragmentViewModel reference, while FragmentWithdrawListBindingImpl fills in the
 * views and implements the setter. The three-argument inflate, the one-argument inflate and the
 * one-argument bind each pass DataBindingUtil.getDefaultComponent() to a deprecated overload.
 * Those deprecated overloads are the only ones that reach inflateInternal or bind with
 * R.layout.fragment_withdraw_list.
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
import com.mitanix.jjxq.view.personalcenter.WithdrawListFragmentViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Base binding for fragment_withdraw_list. It exposes the 2 views that have ids and holds the
 * WithdrawListFragmentViewModel variable.
 */
public abstract class FragmentWithdrawListBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator navigationRedPacket;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected WithdrawListFragmentViewModel mWithdrawListFragmentViewModel;

  /**
   * Both views arrive already cast from the Impl's bindings array, slot 1 for the indicator and
   * slot 2 for the pager, and the local field count is 0 because nothing is observed.
   */
  protected FragmentWithdrawListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator navigationRedPacket, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navigationRedPacket = navigationRedPacket;
    this.viewPager = viewPager;
  }

  /**
   * The Impl implements this setter, and setVariable with variable id 82 lands here as well.
   */
  public abstract void setWithdrawListFragmentViewModel(@Nullable WithdrawListFragmentViewModel withdrawListFragmentViewModel);

  @Nullable
  public WithdrawListFragmentViewModel getWithdrawListFragmentViewModel() {
    // Stays null until setWithdrawListFragmentViewModel stores a value.
    return mWithdrawListFragmentViewModel;
  }

  @NonNull
  public static FragmentWithdrawListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWithdrawListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component is typed Object here and is handed unchanged to inflateInternal, while the
    // non-deprecated overloads pass the default component.
    return ViewDataBinding.<FragmentWithdrawListBinding>inflateInternal(inflater, R.layout.fragment_withdraw_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWithdrawListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWithdrawListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWithdrawListBinding>inflateInternal(inflater, R.layout.fragment_withdraw_list, null, false, component);
  }

  public static FragmentWithdrawListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWithdrawListBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_withdraw_list layout.
    return (FragmentWithdrawListBinding)bind(component, view, R.layout.fragment_withdraw_list);
  }
}
