/*
 * Holds typed references to the seven id'd views of fragment_estimated_income, which are one
 * SmartRefreshLayout and six TextViews, together with an EstimatedIncomeFragmentViewModel slot.
 * The static inflate and bind methods are the entry points: inflate builds the layout tree, and
 * bind wraps a root inflated elsewhere. Both pass R.layout.fragment_estimated_income to
 * ViewDataBinding, using DataBindingUtil's default component when none is given.
 * FragmentEstimatedIncomeBindingImpl looks up the views by id, passes them to this constructor,
 * and implements the setter, which only stores the view model.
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

import com.mitanix.jjxq.R;
import com.mitanix.jjxq.view.personalcenter.EstimatedIncomeFragmentViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Base binding for fragment_estimated_income. It exposes the 7 views that have ids and holds the
 * EstimatedIncomeFragmentViewModel variable.
 */
public abstract class FragmentEstimatedIncomeBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvBalanceExplain;

  @NonNull
  public final TextView tvCountDataInfo;

  @NonNull
  public final TextView tvEstimateExplain;

  @NonNull
  public final TextView tvIncomeAmount;

  @NonNull
  public final TextView tvIncomeCurrentMonth;

  @NonNull
  public final TextView tvIncomeCurrentMonthCould;

  /**
   * The subclass's setVariable maps variable id 15 here, so setting the variable by id or through
   * the typed setter stores into this field.
   */
  @Bindable
  protected EstimatedIncomeFragmentViewModel mEstimatedIncomeViewModel;

  /**
   * FragmentEstimatedIncomeBindingImpl passes 0 for _localFieldCount because its layout observes
   * no fields. It hands over the views from slots 1 to 7 in this parameter order.
   */
  protected FragmentEstimatedIncomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout smartRefreshLayout, TextView tvBalanceExplain,
      TextView tvCountDataInfo, TextView tvEstimateExplain, TextView tvIncomeAmount,
      TextView tvIncomeCurrentMonth, TextView tvIncomeCurrentMonthCould) {
    super(_bindingComponent, _root, _localFieldCount);
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvBalanceExplain = tvBalanceExplain;
    this.tvCountDataInfo = tvCountDataInfo;
    this.tvEstimateExplain = tvEstimateExplain;
    this.tvIncomeAmount = tvIncomeAmount;
    this.tvIncomeCurrentMonth = tvIncomeCurrentMonth;
    this.tvIncomeCurrentMonthCould = tvIncomeCurrentMonthCould;
  }

  public abstract void setEstimatedIncomeViewModel(@Nullable EstimatedIncomeFragmentViewModel estimatedIncomeViewModel);

  /**
   * Returns null until a view model is set, since nothing initializes the field.
   */
  @Nullable
  public EstimatedIncomeFragmentViewModel getEstimatedIncomeViewModel() {
    return mEstimatedIncomeViewModel;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root is used only for
   * layout parameters.
   */
  @NonNull
  public static FragmentEstimatedIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEstimatedIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEstimatedIncomeBinding>inflateInternal(inflater, R.layout.fragment_estimated_income, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root view is detached and the
   * caller must place it.
   */
  @NonNull
  public static FragmentEstimatedIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEstimatedIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEstimatedIncomeBinding>inflateInternal(inflater, R.layout.fragment_estimated_income, null, false, component);
  }

  public static FragmentEstimatedIncomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEstimatedIncomeBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_estimated_income layout.
    return (FragmentEstimatedIncomeBinding)bind(component, view, R.layout.fragment_estimated_income);
  }
}
