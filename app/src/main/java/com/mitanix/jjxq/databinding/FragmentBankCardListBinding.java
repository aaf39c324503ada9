/*
 * Gives typed access to the four views in fragment_bank_card_list that have ids, and holds a
 * BankcardListFragmentViewModel under the bankcardListViewModel name. The static inflate methods
 * create the layout through ViewDataBinding.inflateInternal, and the bind methods attach to a view
 * that is already inflated. Both paths use the default binding component unless a component is
 * passed to a deprecated overload. The constructor sets the view fields once, so a subclass must
 * hand them over there. The view model can be replaced later through the abstract setter.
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
import com.mitanix.jjxq.view.personalcenter.BankcardListFragmentViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Base binding for fragment_bank_card_list. It exposes the 4 views that have ids and holds the
 * BankcardListFragmentViewModel variable.
 */
public abstract class FragmentBankCardListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAddBankcard;

  @NonNull
  public final RecyclerView rvBankcardList;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvUserHaveNoBankcard;

  /**
   * Returned by getBankcardListViewModel. It holds whatever the subclass setter last stored, and
   * it is null before any call.
   */
  @Bindable
  protected BankcardListFragmentViewModel mBankcardListViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields this binding tracks. The
   * four views follow it in a fixed order.
   */
  protected FragmentBankCardListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAddBankcard, RecyclerView rvBankcardList,
      SmartRefreshLayout smartRefreshLayout, TextView tvUserHaveNoBankcard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAddBankcard = clAddBankcard;
    this.rvBankcardList = rvBankcardList;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvUserHaveNoBankcard = tvUserHaveNoBankcard;
  }

  public abstract void setBankcardListViewModel(@Nullable BankcardListFragmentViewModel bankcardListViewModel);

  @Nullable
  public BankcardListFragmentViewModel getBankcardListViewModel() {
    return mBankcardListViewModel;
  }

  /**
   * Takes its component from DataBindingUtil.getDefaultComponent, so a default
   * DataBindingComponent, if one is set, applies here.
   */
  @NonNull
  public static FragmentBankCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBankCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Creates a new binding on each call; nothing here caches it.
    return ViewDataBinding.<FragmentBankCardListBinding>inflateInternal(inflater, R.layout.fragment_bank_card_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBankCardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBankCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the view is inflated with no parent and is not attached.
    return ViewDataBinding.<FragmentBankCardListBinding>inflateInternal(inflater, R.layout.fragment_bank_card_list, null, false, component);
  }

  public static FragmentBankCardListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the binding found for view is a FragmentBankCardListBinding.
   */
  @Deprecated
  public static FragmentBankCardListBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_bank_card_list layout.
    return (FragmentBankCardListBinding)bind(component, view, R.layout.fragment_bank_card_list);
  }
}
