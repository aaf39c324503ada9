/*
 * Abstract data binding for the order detail screen. It holds one final, non-null reference to
 * each identified view of R.layout.activity_order_detail and one bindable OrderDetailViewModel
 * slot. Callers get an instance from the static inflate overloads, which inflate the layout, or
 * from bind, which wraps a view already inflated from it. Each path ends in a ViewDataBinding
 * helper that builds the concrete subclass. That subclass passes every view into the protected
 * constructor and implements setOrderDetailViewModel. Overloads without a component argument fill
 * in DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mitanix.jjxq.R;
import com.mitanix.jjxq.view.myorder.OrderDetailViewModel;

public abstract class ActivityOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clLogistics;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayoutCompat llAddressLogistics;

  @NonNull
  public final LinearLayout llCustomerService;

  @NonNull
  public final LinearLayoutCompat llDetail;

  @NonNull
  public final LinearLayoutCompat llGoods;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llPayTime;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout llTitleTop;

  @NonNull
  public final NestedScrollView nsContent;

  /**
   * None of the three RecyclerViews gets an adapter or layout manager in this class.
   */
  @NonNull
  public final RecyclerView recyclerViewGoods;

  @NonNull
  public final RecyclerView recyclerViewLike;

  @NonNull
  public final RecyclerView recyclerViewLogistics;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlCollage;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlDeducting;

  @NonNull
  public final RelativeLayout rlIntegral;

  @NonNull
  public final RelativeLayout rlPreferential;

  @NonNull
  public final RelativeLayout rlRedPacket;

  @NonNull
  public final TextView tvCancelOrder;

  @NonNull
  public final TextView tvCarriage;

  @NonNull
  public final TextView tvCollageStatus;

  @NonNull
  public final TextView tvConsigneeName;

  @NonNull
  public final TextView tvConsigneePhone;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvDeducting;

  @NonNull
  public final TextView tvDetailAddress;

  @NonNull
  public final TextView tvGoodsAmount;

  @NonNull
  public final TextView tvHeadButton;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvPayWay;

  @NonNull
  public final TextView tvPlaceOrderTime;

  @NonNull
  public final TextView tvPreferential;

  @NonNull
  public final TextView tvRealityPayMoney;

  @NonNull
  public final TextView tvRealityText;

  @NonNull
  public final TextView tvRedPacket;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWaitPayTime;

  @NonNull
  public final View vTitleLine;

  @NonNull
  public final View vTitleLine1;

  /**
   * Read by getOrderDetailViewModel and written only by the subclass setter. It is null until
   * setOrderDetailViewModel or setVariable stores a value.
   */
  @Bindable
  protected OrderDetailViewModel mOrderDetailViewModel;

  /**
   * Arguments bind by position, and many share a type, most of all the TextView parameters. A swap
   * in the subclass call still compiles but points a field at the wrong view, so the order must
   * match that call exactly. _localFieldCount goes straight to ViewDataBinding, and the subclass
   * shown passes 0.
   */
  protected ActivityOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clLogistics, ImageView ivBack, ImageView ivLocation, View line,
      LinearLayoutCompat llAddressLogistics, LinearLayout llCustomerService,
      LinearLayoutCompat llDetail, LinearLayoutCompat llGoods, LinearLayout llLike,
      LinearLayout llPayTime, LinearLayout llTitle, LinearLayout llTitleTop, NestedScrollView nsContent,
      RecyclerView recyclerViewGoods, RecyclerView recyclerViewLike, RecyclerView recyclerViewLogistics,
      RelativeLayout rlBottom, RelativeLayout rlCollage, RelativeLayout rlContent,
      RelativeLayout rlDeducting, RelativeLayout rlIntegral, RelativeLayout rlPreferential,
      RelativeLayout rlRedPacket, TextView tvCancelOrder, TextView tvCarriage, TextView tvCollageStatus,
      TextView tvConsigneeName, TextView tvConsigneePhone, TextView tvCopy, TextView tvDeducting,
      TextView tvDetailAddress, TextView tvGoodsAmount, TextView tvHeadButton, TextView tvIntegral,
      TextView tvOrderNumber, TextView tvOrderStatus, TextView tvPay, TextView tvPayTime,
      TextView tvPayWay, TextView tvPlaceOrderTime, TextView tvPreferential, TextView tvRealityPayMoney,
      TextView tvRealityText, TextView tvRedPacket, TextView tvTitle, TextView tvWaitPayTime, View vTitleLine,
      View vTitleLine1) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment copies the reference as given, with no null check. The @NonNull promise on
    // these fields therefore rests on the subclass supplying every view.
    this.clLogistics = clLogistics;
    this.ivBack = ivBack;
    this.ivLocation = ivLocation;
    this.line = line;
    this.llAddressLogistics = llAddressLogistics;
    this.llCustomerService = llCustomerService;
    this.llDetail = llDetail;
    this.llGoods = llGoods;
    this.llLike = llLike;
    this.llPayTime = llPayTime;
    this.llTitle = llTitle;
    this.llTitleTop = llTitleTop;
    this.nsContent = nsContent;
    this.recyclerViewGoods = recyclerViewGoods;
    this.recyclerViewLike = recyclerViewLike;
    this.recyclerViewLogistics = recyclerViewLogistics;
    this.rlBottom = rlBottom;
    this.rlCollage = rlCollage;
    this.rlContent = rlContent;
    this.rlDeducting = rlDeducting;
    this.rlIntegral = rlIntegral;
    this.rlPreferential = rlPreferential;
    this.rlRedPacket = rlRedPacket;
    this.tvCancelOrder = tvCancelOrder;
    this.tvCarriage = tvCarriage;
    this.tvCollageStatus = tvCollageStatus;
    this.tvConsigneeName = tvConsigneeName;
    this.tvConsigneePhone = tvConsigneePhone;
    this.tvCopy = tvCopy;
    this.tvDeducting = tvDeducting;
    this.tvDetailAddress = tvDetailAddress;
    this.tvGoodsAmount = tvGoodsAmount;
    this.tvHeadButton = tvHeadButton;
    this.tvIntegral = tvIntegral;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderStatus = tvOrderStatus;
    this.tvPay = tvPay;
    this.tvPayTime = tvPayTime;
    this.tvPayWay = tvPayWay;
    this.tvPlaceOrderTime = tvPlaceOrderTime;
    this.tvPreferential = tvPreferential;
    this.tvRealityPayMoney = tvRealityPayMoney;
    this.tvRealityText = tvRealityText;
    this.tvRedPacket = tvRedPacket;
    this.tvTitle = tvTitle;
    this.tvWaitPayTime = tvWaitPayTime;
    this.vTitleLine = vTitleLine;
    this.vTitleLine1 = vTitleLine1;
  }

  /**
   * In ActivityOrderDetailBindingImpl this only stores the reference. It does not refresh any
   * view.
   */
  public abstract void setOrderDetailViewModel(@Nullable OrderDetailViewModel orderDetailViewModel);

  /**
   * Returns whatever the setter last stored, possibly null. It reads nothing from the views.
   */
  @Nullable
  public OrderDetailViewModel getOrderDetailViewModel() {
    return mOrderDetailViewModel;
  }

  /**
   * Inflates under root with the default component. With attachToRoot true, the inflated tree is
   * also added to root.
   */
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every parent-taking inflate overload ends here. inflateInternal inflates the layout id and
   * returns the matching binding, typed by the type argument.
   */
  @NonNull
  @Deprecated
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the returned tree is detached.
   */
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_order_detail, using the default
   * component.
   */
  public static ActivityOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the result is cast. The layout id selects the
    // binding class that is built for the view.
    return (ActivityOrderDetailBinding)bind(component, view, R.layout.activity_order_detail);
  }
}
