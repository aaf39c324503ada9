/*
 * Abstract data binding for the order evaluation layout, R.layout.activity_order_evaluate. It
 * holds final, non-null references to the layout's identified views, among them a MyEditText and
 * three RatingBar views, plus one bindable OrderEvaluateVM slot. The static inflate and bind
 * methods go through ViewDataBinding.inflateInternal or ViewDataBinding.bind, which build the
 * concrete subclass. That subclass supplies every view to the protected constructor and implements
 * setOrderEvaluateVM. Overloads without a component use DataBindingUtil.getDefaultComponent().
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
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mitanix.jjxq.R;
import com.mitanix.jjxq.custormview.MyEditText;
import com.mitanix.jjxq.view.myorder.OrderEvaluateVM;
import com.hedgehog.ratingbar.RatingBar;

public abstract class ActivityOrderEvaluateBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvPic;

  @NonNull
  public final MyEditText etContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivGoodsPic;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final RatingBar ratingbar;

  @NonNull
  public final RatingBar rbLogisticsServe;

  @NonNull
  public final RatingBar rbStoreServe;

  @NonNull
  public final RecyclerView recyclerViewImg;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final TextView tvGoodsEvaluateTips;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvLogisticsServeTips;

  @NonNull
  public final TextView tvSpecs;

  @NonNull
  public final TextView tvStoreServeTips;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTextCount;

  /**
   * Null until setOrderEvaluateVM or setVariable stores a value. getOrderEvaluateVM returns it as
   * it is.
   */
  @Bindable
  protected OrderEvaluateVM mOrderEvaluateVM;

  /**
   * Arguments bind by position, and several share a type, for example three RatingBars and seven
   * TextViews. The subclass must pass them in exactly this order, because a swap compiles but
   * points a field at the wrong view.
   */
  protected ActivityOrderEvaluateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvPic, MyEditText etContent, ImageView ivBack, ImageView ivDelete,
      ImageView ivGoodsPic, ImageView ivVideo, RatingBar ratingbar, RatingBar rbLogisticsServe,
      RatingBar rbStoreServe, RecyclerView recyclerViewImg, RelativeLayout rlHead,
      RelativeLayout rlVideo, TextView tvGoodsEvaluateTips, TextView tvGoodsName,
      TextView tvLogisticsServeTips, TextView tvSpecs, TextView tvStoreServeTips, TextView tvSubmit,
      TextView tvTextCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvPic = cvPic;
    this.etContent = etContent;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.ivGoodsPic = ivGoodsPic;
    this.ivVideo = ivVideo;
    this.ratingbar = ratingbar;
    this.rbLogisticsServe = rbLogisticsServe;
    this.rbStoreServe = rbStoreServe;
    this.recyclerViewImg = recyclerViewImg;
    this.rlHead = rlHead;
    this.rlVideo = rlVideo;
    this.tvGoodsEvaluateTips = tvGoodsEvaluateTips;
    this.tvGoodsName = tvGoodsName;
    this.tvLogisticsServeTips = tvLogisticsServeTips;
    this.tvSpecs = tvSpecs;
    this.tvStoreServeTips = tvStoreServeTips;
    this.tvSubmit = tvSubmit;
    this.tvTextCount = tvTextCount;
  }

  /**
   * Implemented in ActivityOrderEvaluateBindingImpl, where it only stores the reference.
   */
  public abstract void setOrderEvaluateVM(@Nullable OrderEvaluateVM orderEvaluateVM);

  @Nullable
  public OrderEvaluateVM getOrderEvaluateVM() {
    return mOrderEvaluateVM;
  }

  /**
   * With attachToRoot true, the inflated layout is also added to root. The default component fills
   * the missing argument.
   */
  @NonNull
  public static ActivityOrderEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All parent-taking inflate overloads end here, with the layout id choosing the binding class.
    return ViewDataBinding.<ActivityOrderEvaluateBinding>inflateInternal(inflater, R.layout.activity_order_evaluate, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached: root is null and attachToRoot is false.
   */
  @NonNull
  @Deprecated
  public static ActivityOrderEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderEvaluateBinding>inflateInternal(inflater, R.layout.activity_order_evaluate, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_order_evaluate, using the default component.
   */
  public static ActivityOrderEvaluateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderEvaluateBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast because ViewDataBinding.bind returns the base type.
    return (ActivityOrderEvaluateBinding)bind(component, view, R.layout.activity_order_evaluate);
  }
}
