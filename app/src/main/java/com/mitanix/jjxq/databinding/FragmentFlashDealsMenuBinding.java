/*
 * Exposes the six id'd views of fragment_flash_deals_menu, along with a FlashDealsMenuViewModel
 * slot. The views are a countdown LinearLayout, a RecyclerView, a SmartRefreshLayout and three
 * TextViews. Callers obtain a binding through inflate, which builds the layout, or through bind,
 * which wraps an existing root. Every path reaches ViewDataBinding with
 * R.layout.fragment_flash_deals_menu, using DataBindingUtil's default component when none is
 * given. FragmentFlashDealsMenuBindingImpl looks up the views by id, passes them to the
 * constructor, and implements the setter that stores the view model the getter returns.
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
import com.mitanix.jjxq.view.other.FlashDealsMenuViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Base binding for fragment_flash_deals_menu. It exposes the 6 views that have ids and holds the
 * FlashDealsMenuViewModel variable.
 */
public abstract class FragmentFlashDealsMenuBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llTimeCountdown;

  @NonNull
  public final RecyclerView rvFlashDealsList;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvTextTimeTo;

  @NonNull
  public final TextView tvTimeNowHaveNoActivity;

  /**
   * In the subclass's setVariable, variable id 16 resolves to this field. Any other id leaves the
   * field unchanged and makes setVariable return false.
   */
  @Bindable
  protected FlashDealsMenuViewModel mFlashDealsMenuViewModel;

  /**
   * The subclass passes 0 observable fields and hands over the views from id slots 1 to 6, so the
   * order of these parameters must match that slot order.
   */
  protected FragmentFlashDealsMenuBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llTimeCountdown, RecyclerView rvFlashDealsList,
      SmartRefreshLayout smartRefreshLayout, TextView tvCountdown, TextView tvTextTimeTo,
      TextView tvTimeNowHaveNoActivity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTimeCountdown = llTimeCountdown;
    this.rvFlashDealsList = rvFlashDealsList;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvCountdown = tvCountdown;
    this.tvTextTimeTo = tvTextTimeTo;
    this.tvTimeNowHaveNoActivity = tvTimeNowHaveNoActivity;
  }

  public abstract void setFlashDealsMenuViewModel(@Nullable FlashDealsMenuViewModel flashDealsMenuViewModel);

  /**
   * Returns null until a view model is set, since the field has no initializer.
   */
  @Nullable
  public FlashDealsMenuViewModel getFlashDealsMenuViewModel() {
    return mFlashDealsMenuViewModel;
  }

  /**
   * With attachToRoot true the root view is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentFlashDealsMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFlashDealsMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFlashDealsMenuBinding>inflateInternal(inflater, R.layout.fragment_flash_deals_menu, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must attach the returned root
   * view itself.
   */
  @NonNull
  public static FragmentFlashDealsMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFlashDealsMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFlashDealsMenuBinding>inflateInternal(inflater, R.layout.fragment_flash_deals_menu, null, false, component);
  }

  public static FragmentFlashDealsMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFlashDealsMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_flash_deals_menu layout.
    return (FragmentFlashDealsMenuBinding)bind(component, view, R.layout.fragment_flash_deals_menu);
  }
}
