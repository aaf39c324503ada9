/*
 * Gives typed access to the views of the activity_order_apply_service_submit layout, 41 in all.
 * The static inflate and bind factories pass that layout id to the ViewDataBinding base, which
 * returns a concrete subclass whose constructor supplies every view to the protected constructor
 * below. Callers then use the final fields for the quantity buttons, address and goods blocks,
 * money and remark inputs, image list, header and the many price and reason rows instead of
 * searching the tree. An OrderApplyServiceSubmitVM is attached through the abstract setter and
 * read back with the getter.
 */
package com.mitanix.jjxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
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
import com.mitanix.jjxq.view.myorder.OrderApplyServiceSubmitVM;

public abstract class ActivityOrderApplyServiceSubmitBinding extends ViewDataBinding {
  /**
   * Each view field is final and marked non-null, and is set once by the constructor. The fields
   * appear in alphabetical name order, and the constructor's parameters repeat that order.
   */
  @NonNull
  public final ImageButton btnQuantityMinus;

  @NonNull
  public final ImageButton btnQuantityPlus;

  @NonNull
  public final ConstraintLayout clAddress;

  @NonNull
  public final ConstraintLayout clGoods;

  @NonNull
  public final CardView cvPic;

  /**
   * etMoney and etRemark are the only EditText fields, so they are the ones whose content the user
   * can type. Read their text from these fields when submitting.
   */
  @NonNull
  public final EditText etMoney;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivArrow1;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivGoodsPic;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivPen;

  @NonNull
  public final LinearLayoutCompat llContent;

  @NonNull
  public final LinearLayout llSkuQuantity;

  /**
   * The single RecyclerView here. An adapter must be set on it by the caller, since nothing in
   * this binding assigns one.
   */
  @NonNull
  public final RecyclerView recyclerViewImg;

  @NonNull
  public final RelativeLayout rlCoupon;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final RelativeLayout rlIntegral;

  @NonNull
  public final RelativeLayout rlPayCommission;

  @NonNull
  public final RelativeLayout rlRedPacket;

  @NonNull
  public final RelativeLayout rlRefundReason;

  @NonNull
  public final RelativeLayout rlTuikuan;

  /**
   * Eighteen TextView fields run from here to tvTitle. Because they share a type, only their
   * position in the constructor tells them apart.
   */
  @NonNull
  public final TextView tvConsigneeName;

  @NonNull
  public final TextView tvConsigneePhone;

  @NonNull
  public final TextView tvCouponMoney;

  @NonNull
  public final TextView tvDetailAddress;

  @NonNull
  public final TextView tvGoodsCount;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsQuantity;

  @NonNull
  public final TextView tvImportPrice;

  @NonNull
  public final TextView tvIntegralMoney;

  @NonNull
  public final TextView tvOnlinePayMoney;

  @NonNull
  public final TextView tvPayCommission;

  @NonNull
  public final TextView tvPayTotalMoney;

  @NonNull
  public final TextView tvRealityRefundPrice;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvRedPacketMoney;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until a subclass's setter stores a model. The getter returns it without any check.
   */
  @Bindable
  protected OrderApplyServiceSubmitVM mOrderApplyServiceSubmitVM;

  /**
   * The 41 views must come in exactly this order. With 18 TextView, 7 RelativeLayout and 6
   * ImageView parameters, a misordered pair of the same type still compiles but swaps the views
   * behind the fields.
   */
  protected ActivityOrderApplyServiceSubmitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnQuantityMinus, ImageButton btnQuantityPlus,
      ConstraintLayout clAddress, ConstraintLayout clGoods, CardView cvPic, EditText etMoney,
      EditText etRemark, ImageView ivArrow, ImageView ivArrow1, ImageView ivBack,
      ImageView ivGoodsPic, ImageView ivLocation, ImageView ivPen, LinearLayoutCompat llContent,
      LinearLayout llSkuQuantity, RecyclerView recyclerViewImg, RelativeLayout rlCoupon,
      RelativeLayout rlHead, RelativeLayout rlIntegral, RelativeLayout rlPayCommission,
      RelativeLayout rlRedPacket, RelativeLayout rlRefundReason, RelativeLayout rlTuikuan,
      TextView tvConsigneeName, TextView tvConsigneePhone, TextView tvCouponMoney,
      TextView tvDetailAddress, TextView tvGoodsCount, TextView tvGoodsName,
      TextView tvGoodsQuantity, TextView tvImportPrice, TextView tvIntegralMoney,
      TextView tvOnlinePayMoney, TextView tvPayCommission, TextView tvPayTotalMoney,
      TextView tvRealityRefundPrice, TextView tvReason, TextView tvRedPacketMoney,
      TextView tvSubmit, TextView tvTips, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnQuantityMinus = btnQuantityMinus;
    this.btnQuantityPlus = btnQuantityPlus;
    this.clAddress = clAddress;
    this.clGoods = clGoods;
    this.cvPic = cvPic;
    this.etMoney = etMoney;
    this.etRemark = etRemark;
    this.ivArrow = ivArrow;
    this.ivArrow1 = ivArrow1;
    this.ivBack = ivBack;
    this.ivGoodsPic = ivGoodsPic;
    this.ivLocation = ivLocation;
    this.ivPen = ivPen;
    this.llContent = llContent;
    this.llSkuQuantity = llSkuQuantity;
    this.recyclerViewImg = recyclerViewImg;
    this.rlCoupon = rlCoupon;
    this.rlHead = rlHead;
    this.rlIntegral = rlIntegral;
    this.rlPayCommission = rlPayCommission;
    this.rlRedPacket = rlRedPacket;
    this.rlRefundReason = rlRefundReason;
    this.rlTuikuan = rlTuikuan;
    this.tvConsigneeName = tvConsigneeName;
    this.tvConsigneePhone = tvConsigneePhone;
    this.tvCouponMoney = tvCouponMoney;
    this.tvDetailAddress = tvDetailAddress;
    this.tvGoodsCount = tvGoodsCount;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsQuantity = tvGoodsQuantity;
    this.tvImportPrice = tvImportPrice;
    this.tvIntegralMoney = tvIntegralMoney;
    this.tvOnlinePayMoney = tvOnlinePayMoney;
    this.tvPayCommission = tvPayCommission;
    this.tvPayTotalMoney = tvPayTotalMoney;
    this.tvRealityRefundPrice = tvRealityRefundPrice;
    this.tvReason = tvReason;
    this.tvRedPacketMoney = tvRedPacketMoney;
    this.tvSubmit = tvSubmit;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract, so each subclass decides what storing the model does. Callers should use this rather
   * than writing the protected field.
   */
  public abstract void setOrderApplyServiceSubmitVM(@Nullable OrderApplyServiceSubmitVM orderApplyServiceSubmitVM);

  @Nullable
  public OrderApplyServiceSubmitVM getOrderApplyServiceSubmitVM() {
    return mOrderApplyServiceSubmitVM;
  }

  @NonNull
  public static ActivityOrderApplyServiceSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderApplyServiceSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only for layout params and the view is not added to
    // it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_apply_service_submit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderApplyServiceSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the overload that has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderApplyServiceSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view has no parent until the caller
    // adds it.
    return ViewDataBinding.<ActivityOrderApplyServiceSubmitBinding>inflateInternal(inflater, R.layout.activity_order_apply_service_submit, null, false, component);
  }

  public static ActivityOrderApplyServiceSubmitBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderApplyServiceSubmitBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to the base bind with this layout id. The cast narrows the general binding to this
    // type.
    return (ActivityOrderApplyServiceSubmitBinding)bind(component, view, R.layout.activity_order_apply_service_submit);
  }
}
