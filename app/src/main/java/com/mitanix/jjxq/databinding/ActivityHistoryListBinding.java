/*
 * Base binding for the history list layout. It exposes that layout's views as final fields and
 * holds the bound HistoryListViewModel; storing a new model is left to the abstract setter.
 * Instances come either from the inflate overloads, which build a new view tree from
 * R.layout.activity_history_list, or from bind, which wraps a view already inflated from that
 * layout.
 */
package com.mitanix.jjxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mitanix.jjxq.R;
import com.mitanix.jjxq.view.personalcenter.HistoryListViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityHistoryListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clGoods;

  @NonNull
  public final TextView fragmentTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final SmartRefreshLayout slSmartRefreshLayout;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvGong;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvShang;

  @Bindable
  protected HistoryListViewModel mHistoryListViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the concrete binding tracks.
   * The views arrive already looked up, in this parameter order.
   */
  protected ActivityHistoryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clGoods, TextView fragmentTitle, ImageView ivBack, RecyclerView recyclerView,
      RelativeLayout rlHead, SmartRefreshLayout slSmartRefreshLayout, View topView,
      TextView tvEmpty, TextView tvGong, TextView tvNum, TextView tvShang) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clGoods = clGoods;
    this.fragmentTitle = fragmentTitle;
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.rlHead = rlHead;
    this.slSmartRefreshLayout = slSmartRefreshLayout;
    this.topView = topView;
    this.tvEmpty = tvEmpty;
    this.tvGong = tvGong;
    this.tvNum = tvNum;
    this.tvShang = tvShang;
  }

  /**
   * Subclasses implement this to store the model and apply it to the views.
   */
  public abstract void setHistoryListViewModel(@Nullable HistoryListViewModel historyListViewModel);

  @Nullable
  public HistoryListViewModel getHistoryListViewModel() {
    return mHistoryListViewModel;
  }

  /**
   * With attachToRoot true, the new tree is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This passes the component straight through; the overloads without it use
   * DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  @Deprecated
  public static ActivityHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHistoryListBinding>inflateInternal(inflater, R.layout.activity_history_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, and the resulting tree is not attached anywhere.
   */
  @NonNull
  public static ActivityHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHistoryListBinding>inflateInternal(inflater, R.layout.activity_history_list, null, false, component);
  }

  /**
   * The result is cast to ActivityHistoryListBinding, so the view passed in must come from
   * activity_history_list.
   */
  public static ActivityHistoryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHistoryListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHistoryListBinding)bind(component, view, R.layout.activity_history_list);
  }
}
