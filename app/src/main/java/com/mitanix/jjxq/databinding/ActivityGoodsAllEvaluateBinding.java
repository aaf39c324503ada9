/*
 * Gives the evaluation-list screen typed handles to the ten views of the
 * activity_goods_all_evaluate layout, plus a slot for its GoodsAllEvaluateVM. Those views are a
 * back image, a current-goods row with two texts, a no-data container with its text, a refresh
 * layout and two RecyclerViews. The static inflate and bind methods pass the layout id to the
 * ViewDataBinding helpers and cast the built subclass back to this type. The overloads without a
 * component forward DataBindingUtil.getDefaultComponent(). The view fields are final and set once,
 * and the view model is assigned only through the abstract setter.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mitanix.jjxq.R;
import com.mitanix.jjxq.view.goodsdetail.GoodsAllEvaluateVM;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityGoodsAllEvaluateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayoutCompat llNoData;

  @NonNull
  public final RecyclerView recyclerViewGoods;

  @NonNull
  public final RecyclerView recyclerViewHead;

  @NonNull
  public final RelativeLayout rlCurrentGoods;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvApplauseRate;

  @NonNull
  public final TextView tvCurrentGoods;

  @NonNull
  public final TextView tvNoData;

  /**
   * Null until the subclass setter runs, and returned unchanged by getGoodsAllEvaluateVM.
   */
  @Bindable
  protected GoodsAllEvaluateVM mGoodsAllEvaluateVM;

  /**
   * Parameters follow alphabetical field order, not layout order. A subclass must pass each view
   * in the matching position, or a wrong view of the same type could land in a field unnoticed.
   */
  protected ActivityGoodsAllEvaluateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, LinearLayoutCompat llNoData,
      RecyclerView recyclerViewGoods, RecyclerView recyclerViewHead, RelativeLayout rlCurrentGoods,
      RelativeLayout rlHead, SmartRefreshLayout smartRefreshLayout, TextView tvApplauseRate,
      TextView tvCurrentGoods, TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.llNoData = llNoData;
    this.recyclerViewGoods = recyclerViewGoods;
    this.recyclerViewHead = recyclerViewHead;
    this.rlCurrentGoods = rlCurrentGoods;
    this.rlHead = rlHead;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvApplauseRate = tvApplauseRate;
    this.tvCurrentGoods = tvCurrentGoods;
    this.tvNoData = tvNoData;
  }

  /**
   * The subclass implements this and decides whether assigning the model affects any view.
   */
  public abstract void setGoodsAllEvaluateVM(@Nullable GoodsAllEvaluateVM goodsAllEvaluateVM);

  @Nullable
  public GoodsAllEvaluateVM getGoodsAllEvaluateVM() {
    return mGoodsAllEvaluateVM;
  }

  @NonNull
  public static ActivityGoodsAllEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoodsAllEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // left unattached.
    return ViewDataBinding.<ActivityGoodsAllEvaluateBinding>inflateInternal(inflater, R.layout.activity_goods_all_evaluate, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGoodsAllEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoodsAllEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned root has no parent yet.
    return ViewDataBinding.<ActivityGoodsAllEvaluateBinding>inflateInternal(inflater, R.layout.activity_goods_all_evaluate, null, false, component);
  }

  public static ActivityGoodsAllEvaluateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGoodsAllEvaluateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from the activity_goods_all_evaluate layout for the helper to yield this
    // binding type.
    return (ActivityGoodsAllEvaluateBinding)bind(component, view, R.layout.activity_goods_all_evaluate);
  }
}
