/*
 * Holds typed references to every view on the refund detail screen and one bindable slot for its
 * view model. The views include the header, three lists, the goods card, the amount and reason
 * rows, and the bottom action texts. The inflate overloads build the view tree from
 * R.layout.activity_order_refund_detail, and bind wraps a tree already built from it. Every view
 * reference arrives through the protected constructor, which the concrete subclass calls after
 * looking the views up.
 */
package com.mitanix.jjxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mitanix.jjxq.R;
import com.mitanix.jjxq.view.myorder.OrderRefundDetailVM;

/**
 * Abstract because setOrderRefundDetailVM has no body here; instances come only from the static
 * factories, which return the concrete subclass.
 */
public abstract class ActivityOrderRefundDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clGoods;

  @NonNull
  public final CardView cvPic;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivGoodsPic;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayoutCompat llBootom;

  @NonNull
  public final LinearLayoutCompat llCustomerService;

  @NonNull
  public final LinearLayout llImgs;

  /**
   * recyclerView, recyclerViewImg and recyclerViewTips are three separate lists, each filled from
   * its own constructor argument.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewImg;

  @NonNull
  public final RecyclerView recyclerViewTips;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final RelativeLayout rlPayHandle;

  @NonNull
  public final RelativeLayout rlRefundProgress;

  @NonNull
  public final TextView tvAmountRefundMoney;

  @NonNull
  public final TextView tvApplyMoney;

  @NonNull
  public final TextView tvCanelApply;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvGoodsCount;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvHeadStatus;

  @NonNull
  public final TextView tvLogistics;

  @NonNull
  public final TextView tvLookLogistics;

  @NonNull
  public final TextView tvNextStatusTips;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvPayHandle;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvRefundMoneyTips;

  @NonNull
  public final TextView tvRefundMoneyType;

  @NonNull
  public final TextView tvRefundReasonTips;

  @NonNull
  public final TextView tvRefundTime;

  @NonNull
  public final TextView tvRefundType;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvReviseApply;

  @NonNull
  public final TextView tvReviseLogistics;

  @NonNull
  public final TextView tvStatusTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written by the subclass setter and returned by getOrderRefundDetailVM; it is null until a view
   * model is set.
   */
  @Bindable
  protected OrderRefundDetailVM mOrderRefundDetailVM;

  /**
   * Parameters come in alphabetical order of field name, so a subclass must pass each view in that
   * position rather than in layout order. Two views of the same type swapped by mistake would
   * still compile.
   */
  protected ActivityOrderRefundDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clGoods, CardView cvPic, ImageView ivBack,
      ImageView ivGoodsPic, View line, LinearLayoutCompat llBootom,
      LinearLayoutCompat llCustomerService, LinearLayout llImgs, RecyclerView recyclerView,
      RecyclerView recyclerViewImg, RecyclerView recyclerViewTips, RelativeLayout rlHead,
      RelativeLayout rlPayHandle, RelativeLayout rlRefundProgress, TextView tvAmountRefundMoney,
      TextView tvApplyMoney, TextView tvCanelApply, TextView tvCopy, TextView tvGoodsCount,
      TextView tvGoodsName, TextView tvHeadStatus, TextView tvLogistics, TextView tvLookLogistics,
      TextView tvNextStatusTips, TextView tvOrderNumber, TextView tvPayHandle, TextView tvReason,
      TextView tvRefundMoneyTips, TextView tvRefundMoneyType, TextView tvRefundReasonTips,
      TextView tvRefundTime, TextView tvRefundType, TextView tvRemark, TextView tvReviseApply,
      TextView tvReviseLogistics, TextView tvStatusTips, TextView tvTitle) {
    // The base class is set up first, with the root view and the number of observable fields,
    // before any view reference is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.clGoods = clGoods;
    this.cvPic = cvPic;
    this.ivBack = ivBack;
    this.ivGoodsPic = ivGoodsPic;
    this.line = line;
    this.llBootom = llBootom;
    this.llCustomerService = llCustomerService;
    this.llImgs = llImgs;
    this.recyclerView = recyclerView;
    this.recyclerViewImg = recyclerViewImg;
    this.recyclerViewTips = recyclerViewTips;
    this.rlHead = rlHead;
    this.rlPayHandle = rlPayHandle;
    this.rlRefundProgress = rlRefundProgress;
    this.tvAmountRefundMoney = tvAmountRefundMoney;
    this.tvApplyMoney = tvApplyMoney;
    this.tvCanelApply = tvCanelApply;
    this.tvCopy = tvCopy;
    this.tvGoodsCount = tvGoodsCount;
    this.tvGoodsName = tvGoodsName;
    this.tvHeadStatus = tvHeadStatus;
    this.tvLogistics = tvLogistics;
    this.tvLookLogistics = tvLookLogistics;
    this.tvNextStatusTips = tvNextStatusTips;
    this.tvOrderNumber = tvOrderNumber;
    this.tvPayHandle = tvPayHandle;
    this.tvReason = tvReason;
    this.tvRefundMoneyTips = tvRefundMoneyTips;
    this.tvRefundMoneyType = tvRefundMoneyType;
    this.tvRefundReasonTips = tvRefundReasonTips;
    this.tvRefundTime = tvRefundTime;
    this.tvRefundType = tvRefundType;
    this.tvRemark = tvRemark;
    this.tvReviseApply = tvReviseApply;
    this.tvReviseLogistics = tvReviseLogistics;
    this.tvStatusTips = tvStatusTips;
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass supplies the body; callers may pass null to clear the view model.
   */
  public abstract void setOrderRefundDetailVM(@Nullable OrderRefundDetailVM orderRefundDetailVM);

  @Nullable
  public OrderRefundDetailVM getOrderRefundDetailVM() {
    return mOrderRefundDetailVM;
  }

  /**
   * Uses DataBindingUtil's default component, which is null unless one was registered.
   */
  @NonNull
  public static ActivityOrderRefundDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderRefundDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates activity_order_refund_detail; with attachToParent false, the parent is used only
    // for layout params and the root is returned detached.
    return ViewDataBinding.<ActivityOrderRefundDetailBinding>inflateInternal(inflater, R.layout.activity_order_refund_detail, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityOrderRefundDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderRefundDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no layout params from a container and stays detached.
    return ViewDataBinding.<ActivityOrderRefundDetailBinding>inflateInternal(inflater, R.layout.activity_order_refund_detail, null, false, component);
  }

  /**
   * Binds a view that already exists, using the default component.
   */
  public static ActivityOrderRefundDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderRefundDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_order_refund_detail, because
    // the lookup is keyed by that layout id.
    return (ActivityOrderRefundDetailBinding)bind(component, view, R.layout.activity_order_refund_detail);
  }
}
