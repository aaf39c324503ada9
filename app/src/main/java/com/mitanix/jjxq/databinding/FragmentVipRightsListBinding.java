/*
 * Gives typed access to the two id'd views of the fragment_vip_rights_list layout and holds its
 * view model reference, while FragmentVipRightsListBindingImpl fills in the views and implements
 * the setter. Every inflate and bind overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() on to its deprecated twin. Only those deprecated twins
 * call inflateInternal or bind with the layout id, so all creation goes through one of those two
 * calls.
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
import com.mitanix.jjxq.view.personalcenter.VipRightsListFragmentViewModel;

/**
 * Base binding for fragment_vip_rights_list. It exposes the 2 views that have ids and holds the
 * VipRightsListFragmentViewModel variable.
 */
public abstract class FragmentVipRightsListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvVipRightsList;

  @NonNull
  public final TextView tvVipRightsNum;

  @Bindable
  protected VipRightsListFragmentViewModel mVipIntegralViewModel;

  /**
   * The Impl passes 0 for _localFieldCount, because no expression in the layout observes a field,
   * and supplies the views from slots 1 and 2 of its bindings array.
   */
  protected FragmentVipRightsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvVipRightsList, TextView tvVipRightsNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvVipRightsList = rvVipRightsList;
    this.tvVipRightsNum = tvVipRightsNum;
  }

  /**
   * setVariable with variable id 79 also routes here in the Impl.
   */
  public abstract void setVipIntegralViewModel(@Nullable VipRightsListFragmentViewModel vipIntegralViewModel);

  @Nullable
  public VipRightsListFragmentViewModel getVipIntegralViewModel() {
    // Returns null until the setter has run.
    return mVipIntegralViewModel;
  }

  @NonNull
  public static FragmentVipRightsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVipRightsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVipRightsListBinding>inflateInternal(inflater, R.layout.fragment_vip_rights_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVipRightsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVipRightsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is not attached and takes no layout
    // params from a parent.
    return ViewDataBinding.<FragmentVipRightsListBinding>inflateInternal(inflater, R.layout.fragment_vip_rights_list, null, false, component);
  }

  public static FragmentVipRightsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVipRightsListBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_vip_rights_list layout.
    return (FragmentVipRightsListBinding)bind(component, view, R.layout.fragment_vip_rights_list);
  }
}
