/*
 * Abstract data binding for the collected-shop fragment layout. It holds final references to the
 * list, the refresh layout and the empty-data text view, plus a bindable view model slot. The
 * static inflate and bind factories all end in the data binding library with layout
 * fragment_personal_my_collect_shop, and the library builds the generated subclass. That subclass
 * supplies the view references through this constructor and implements the view model setter.
 */
package com.mitanix.jjxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mitanix.jjxq.R;
import com.mitanix.jjxq.view.personalcenter.PersonalMyCollectShopFragmentViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentPersonalMyCollectShopBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvCollectShop;
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTextHaveNoData;
  @Bindable
  protected PersonalMyCollectShopFragmentViewModel mPersonalMyCollectShopFragmentViewModel;

  /**
   * The view arguments arrive already cast from the subclass's bindings array and are stored once.
   * Because the fields are final, they point at the same views for the binding's whole life.
   */
  protected FragmentPersonalMyCollectShopBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvCollectShop, SmartRefreshLayout smartRefreshLayout,
      AppCompatTextView tvTextHaveNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCollectShop = rvCollectShop;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvTextHaveNoData = tvTextHaveNoData;
  }

  public abstract void setPersonalMyCollectShopFragmentViewModel(
      @Nullable PersonalMyCollectShopFragmentViewModel PersonalMyCollectShopFragmentViewModel);

  @Nullable
  public PersonalMyCollectShopFragmentViewModel getPersonalMyCollectShopFragmentViewModel() {
    return mPersonalMyCollectShopFragmentViewModel;
  }

  @NonNull
  public static FragmentPersonalMyCollectShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil; when attachToRoot is true, the inflated
    // tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings({"deprecation", "unchecked"})
  public static FragmentPersonalMyCollectShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPersonalMyCollectShopBinding>inflateInternal(inflater, R.layout.fragment_personal_my_collect_shop, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPersonalMyCollectShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings({"deprecation", "unchecked"})
  public static FragmentPersonalMyCollectShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout params from a parent are not applied and the inflated view is
    // not attached anywhere.
    return ViewDataBinding.<FragmentPersonalMyCollectShopBinding>inflateInternal(inflater, R.layout.fragment_personal_my_collect_shop, null, false, component);
  }

  public static FragmentPersonalMyCollectShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static FragmentPersonalMyCollectShopBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from this layout, since the library picks the
    // binding class by layout id.
    return (FragmentPersonalMyCollectShopBinding)bind(component, view, R.layout.fragment_personal_my_collect_shop);
  }
}
