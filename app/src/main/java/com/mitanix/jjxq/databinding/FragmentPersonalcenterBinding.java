/*
 * Abstract data binding for the personal center fragment layout. It exposes one final, non-null
 * reference for each view with an id that the generated subclass pulls out of the inflated tree,
 * plus a @Bindable slot for the personal center view model. The constructor receives all of those
 * views in alphabetical field order and only stores them, so the subclass must pass its casts in
 * exactly that order. The static inflate and bind helpers go through the data binding library with
 * layout fragment_personalcenter, which returns the generated subclass.
 */
package com.mitanix.jjxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mitanix.jjxq.R;
import com.mitanix.jjxq.custormview.CircleImageView;
import com.mitanix.jjxq.custormview.PointImageView;
import com.mitanix.jjxq.view.personalcenter.PersonalCenterFragmentViewModel;

public abstract class FragmentPersonalcenterBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivAvatar;
  @NonNull
  public final ImageView ivBg;
  @NonNull
  public final ImageView ivIsVip;
  @NonNull
  public final ImageView ivSetting;
  @NonNull
  public final ImageView ivSettled;
  /**
   * The wait-pay, wait-take-delivery, wait-evaluate and aftermarket entries are typed FrameLayout,
   * while the all-order, coupon and QR code entries are LinearLayout. Changing a view's tag type
   * in the layout changes these generated field types.
   */
  @NonNull
  public final FrameLayout llAftermarket;
  @NonNull
  public final LinearLayout llAllOrder;
  @NonNull
  public final LinearLayout llCoupon;
  @NonNull
  public final LinearLayout llQrCode;
  @NonNull
  public final FrameLayout llWaitEvaluate;
  @NonNull
  public final FrameLayout llWaitPay;
  @NonNull
  public final FrameLayout llWaitTakeDelivery;
  @NonNull
  public final NestedScrollView nsHead;
  /**
   * Four CardView and AppCompatTextView pairs follow, one per order-count entry: after-sale, pay,
   * receive and review. The box and its text are separate fields, so each can be reached on its
   * own.
   */
  @NonNull
  public final CardView orderNumWaitAfterSaleBox;
  @NonNull
  public final AppCompatTextView orderNumWaitAfterSaleText;
  @NonNull
  public final CardView orderNumWaitPayBox;
  @NonNull
  public final AppCompatTextView orderNumWaitPayText;
  @NonNull
  public final CardView orderNumWaitReceiveBox;
  @NonNull
  public final AppCompatTextView orderNumWaitReceiveText;
  @NonNull
  public final CardView orderNumWaitReviewBox;
  @NonNull
  public final AppCompatTextView orderNumWaitReviewText;
  /**
   * Four fields use PointImageView, a custom view type from the app's custormview package, one for
   * each of the pi_ ids.
   */
  @NonNull
  public final PointImageView piDaifukuan;
  @NonNull
  public final PointImageView piDaipingjia;
  @NonNull
  public final PointImageView piDaishouhuo;
  @NonNull
  public final PointImageView piTuihuo;
  @NonNull
  public final LinearLayout redPacket;
  @NonNull
  public final RecyclerView rvFunctionList;
  @NonNull
  public final LinearLayout teamManager;
  /**
   * The tv fields are all AppCompatTextView except tvCodeTips, which is a plain TextView.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvAccountPhone;
  @NonNull
  public final TextView tvCodeTips;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvCouponNum;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvIncomeAmount;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvPointNum;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvRedPacketAmount;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvRegisterTime;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvSignOut;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTeamTips;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTitle;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvUsername;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvVipRights;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvWithdraw;
  /**
   * view1 is typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View view1;
  @NonNull
  public final LinearLayout vipIntegral;
  /**
   * Assigned only through the subclass's setter. The getter below returns whatever was stored
   * last, or null before any set.
   */
  @Bindable
  protected PersonalCenterFragmentViewModel mPersonalCenterViewModel;

  /**
   * _localFieldCount is passed straight to ViewDataBinding, and the subclass passes 0. Each view
   * argument is stored unchanged, so a wrong cast order in the subclass would put views into the
   * wrong fields or fail there with ClassCastException.
   */
  protected FragmentPersonalcenterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView ivAvatar, ImageView ivBg, ImageView ivIsVip,
      ImageView ivSetting, ImageView ivSettled, FrameLayout llAftermarket,
      LinearLayout llAllOrder, LinearLayout llCoupon, LinearLayout llQrCode,
      FrameLayout llWaitEvaluate, FrameLayout llWaitPay, FrameLayout llWaitTakeDelivery,
      NestedScrollView nsHead, CardView orderNumWaitAfterSaleBox,
      AppCompatTextView orderNumWaitAfterSaleText, CardView orderNumWaitPayBox,
      AppCompatTextView orderNumWaitPayText, CardView orderNumWaitReceiveBox,
      AppCompatTextView orderNumWaitReceiveText, CardView orderNumWaitReviewBox,
      AppCompatTextView orderNumWaitReviewText, PointImageView piDaifukuan,
      PointImageView piDaipingjia, PointImageView piDaishouhuo, PointImageView piTuihuo,
      LinearLayout redPacket, RecyclerView rvFunctionList, LinearLayout teamManager,
      AppCompatTextView tvAccountPhone, TextView tvCodeTips, AppCompatTextView tvCouponNum,
      AppCompatTextView tvIncomeAmount, AppCompatTextView tvPointNum,
      AppCompatTextView tvRedPacketAmount, AppCompatTextView tvRegisterTime,
      AppCompatTextView tvSignOut, AppCompatTextView tvTeamTips, AppCompatTextView tvTitle,
      AppCompatTextView tvUsername, AppCompatTextView tvVipRights, AppCompatTextView tvWithdraw,
      View view1, LinearLayout vipIntegral) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivBg = ivBg;
    this.ivIsVip = ivIsVip;
    this.ivSetting = ivSetting;
    this.ivSettled = ivSettled;
    this.llAftermarket = llAftermarket;
    this.llAllOrder = llAllOrder;
    this.llCoupon = llCoupon;
    this.llQrCode = llQrCode;
    this.llWaitEvaluate = llWaitEvaluate;
    this.llWaitPay = llWaitPay;
    this.llWaitTakeDelivery = llWaitTakeDelivery;
    this.nsHead = nsHead;
    this.orderNumWaitAfterSaleBox = orderNumWaitAfterSaleBox;
    this.orderNumWaitAfterSaleText = orderNumWaitAfterSaleText;
    this.orderNumWaitPayBox = orderNumWaitPayBox;
    this.orderNumWaitPayText = orderNumWaitPayText;
    this.orderNumWaitReceiveBox = orderNumWaitReceiveBox;
    this.orderNumWaitReceiveText = orderNumWaitReceiveText;
    this.orderNumWaitReviewBox = orderNumWaitReviewBox;
    this.orderNumWaitReviewText = orderNumWaitReviewText;
    this.piDaifukuan = piDaifukuan;
    this.piDaipingjia = piDaipingjia;
    this.piDaishouhuo = piDaishouhuo;
    this.piTuihuo = piTuihuo;
    this.redPacket = redPacket;
    this.rvFunctionList = rvFunctionList;
    this.teamManager = teamManager;
    this.tvAccountPhone = tvAccountPhone;
    this.tvCodeTips = tvCodeTips;
    this.tvCouponNum = tvCouponNum;
    this.tvIncomeAmount = tvIncomeAmount;
    this.tvPointNum = tvPointNum;
    this.tvRedPacketAmount = tvRedPacketAmount;
    this.tvRegisterTime = tvRegisterTime;
    this.tvSignOut = tvSignOut;
    this.tvTeamTips = tvTeamTips;
    this.tvTitle = tvTitle;
    this.tvUsername = tvUsername;
    this.tvVipRights = tvVipRights;
    this.tvWithdraw = tvWithdraw;
    this.view1 = view1;
    this.vipIntegral = vipIntegral;
  }

  /**
   * Implemented by the generated subclass, whose setVariable also routes to it.
   */
  public abstract void setPersonalCenterViewModel(
      @Nullable PersonalCenterFragmentViewModel PersonalCenterViewModel);

  @Nullable
  public PersonalCenterFragmentViewModel getPersonalCenterViewModel() {
    return mPersonalCenterViewModel;
  }

  @NonNull
  public static FragmentPersonalcenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil; attachToRoot decides whether the
    // inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings({"deprecation", "unchecked"})
  public static FragmentPersonalcenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPersonalcenterBinding>inflateInternal(inflater, R.layout.fragment_personalcenter, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPersonalcenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings({"deprecation", "unchecked"})
  public static FragmentPersonalcenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the returned binding's root is not yet in any
    // view hierarchy.
    return ViewDataBinding.<FragmentPersonalcenterBinding>inflateInternal(inflater, R.layout.fragment_personalcenter, null, false, component);
  }

  public static FragmentPersonalcenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static FragmentPersonalcenterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library returning the binding class generated for
    // fragment_personalcenter.
    return (FragmentPersonalcenterBinding)bind(component, view, R.layout.fragment_personalcenter);
  }
}
