/*
 * Gives typed access to the views of the activity_order_apply_service_one layout. The static
 * inflate and bind factories send that layout id to the ViewDataBinding base, which returns a
 * concrete subclass whose constructor fills the thirteen final view fields. Callers reach the
 * header, back icon, goods card with its picture, name and count, and the two option blocks clOne
 * and clTwo with their images and tips directly through these fields. An OrderApplyServiceOneVM is
 * attached through the abstract setter, and the getter reads back the protected field that setter
 * fills.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitanix.jjxq.R;
import com.mitanix.jjxq.view.myorder.OrderApplyServiceOneVM;

public abstract class ActivityOrderApplyServiceOneBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clGoods;

  @NonNull
  public final ConstraintLayout clOne;

  @NonNull
  public final ConstraintLayout clTwo;

  @NonNull
  public final CardView cvPic;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivGoodsPic;

  @NonNull
  public final ImageView ivImg1;

  @NonNull
  public final ImageView ivImg2;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final TextView tvGoodsCount;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvTips1;

  @NonNull
  public final TextView tvTips2;

  /**
   * Null until a subclass's setter stores a model. The getter returns it as is, so callers must
   * handle null.
   */
  @Bindable
  protected OrderApplyServiceOneVM mOrderApplyServiceOneVM;

  /**
   * Views arrive in field order, which is alphabetical by name. With four ImageView and four
   * TextView parameters, swapping two of the same type compiles but mislabels the views.
   */
  protected ActivityOrderApplyServiceOneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clGoods, ConstraintLayout clOne,
      ConstraintLayout clTwo, CardView cvPic, ImageView ivBack, ImageView ivGoodsPic,
      ImageView ivImg1, ImageView ivImg2, RelativeLayout rlHead, TextView tvGoodsCount,
      TextView tvGoodsName, TextView tvTips1, TextView tvTips2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clGoods = clGoods;
    this.clOne = clOne;
    this.clTwo = clTwo;
    this.cvPic = cvPic;
    this.ivBack = ivBack;
    this.ivGoodsPic = ivGoodsPic;
    this.ivImg1 = ivImg1;
    this.ivImg2 = ivImg2;
    this.rlHead = rlHead;
    this.tvGoodsCount = tvGoodsCount;
    this.tvGoodsName = tvGoodsName;
    this.tvTips1 = tvTips1;
    this.tvTips2 = tvTips2;
  }

  public abstract void setOrderApplyServiceOneVM(@Nullable OrderApplyServiceOneVM orderApplyServiceOneVM);

  @Nullable
  public OrderApplyServiceOneVM getOrderApplyServiceOneVM() {
    return mOrderApplyServiceOneVM;
  }

  @NonNull
  public static ActivityOrderApplyServiceOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default binding component and forwards to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderApplyServiceOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only shapes layout params and the new view is not added to
    // it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_apply_service_one, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderApplyServiceOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the parentless overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderApplyServiceOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach mean the caller owns placing the returned root view.
    return ViewDataBinding.<ActivityOrderApplyServiceOneBinding>inflateInternal(inflater, R.layout.activity_order_apply_service_one, null, false, component);
  }

  public static ActivityOrderApplyServiceOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderApplyServiceOneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for an existing view by this layout id. The cast narrows the base
    // return type.
    return (ActivityOrderApplyServiceOneBinding)bind(component, view, R.layout.activity_order_apply_service_one);
  }
}
